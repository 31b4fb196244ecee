package org.caldebex.utils.math.field;

/**
 * <p>Factory of data elements of specific type. This interface is extended by
 * Field data type and produces elements belonging to the set where field
 * operations are defined.</p>
 *
 */
public interface FieldElFactory<ELT> {

	/**
	 * Produced and returns new element of field.
	 * 
	 * @return New element of field.
	 */
	ELT createEl();
}
