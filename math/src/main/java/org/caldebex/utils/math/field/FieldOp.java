package org.caldebex.utils.math.field;

import org.caldebex.utils.math.f.F;

/**
 * Operation defined on field elements, returns value 
 * of the same type of elements of the field.
 * 
 * 
 */
public interface FieldOp<ELT, OPIDT>
					extends F<ELT[], ELT>{

	/**
	 * Gets instance unique identifier. All instances should differ by this ID
	 * or if equal ID should imply that instances are equals (for example instances
	 * wrappers ove the same static data).
	 * 
	 * @return instance unique identifier.
	 */
	OPIDT getId();
	
	/**
	 * Field the operation belongs to; its parameters can change how the operation behaves.
	 */
	Field<ELT, OPIDT, ?> getField();
}
