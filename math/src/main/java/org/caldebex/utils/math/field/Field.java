package org.caldebex.utils.math.field;

import org.caldebex.utils.math.PBlock;

/**
 * Field data type. Field is a set with two operations: summation and product which
 * are associative and distributive and allow neutral 
 * elements.
 * 
 * <p>Technically, field is set for a which there are predefined elements: 0 and 1, and
 * defined operations of summation and multiplications. Each operation returns 
 * element of the same type as it's arguments (as result of operation <i>c</i> = <i>a</i> 
 * <b>op</b> <i>b</i>, element <i>c</i> is also defined in set <i>a</i>.</p>
 * 
 * <p>Operations are identified by IDs of type <i>OPIDT</i> (casualy some enumerator
 * type), field parameters by IDs of type <i>PIDT</i>.</p>
 * 
 * <p>The field mathematically consists of set and operations, but here field is defined
 * as Field object and set is defined by type of elements.</p>
 * 
 */
public interface Field<ELT, OPIDT, PIDT>
extends PBlock<PIDT>, FieldElFactory<ELT>{

	
	/**
	 * Neutral element of the sum operation.
	 */
	ELT getZero();
	/**
	 * Neutral element of the product operation.
	 */
	ELT getOne();
	
	/**
	 * May return null for an id that the field does not support.
	 */
	FieldOp<ELT, OPIDT> getOp(OPIDT id);
	
	/**
	 * Operation giving the additive opposite of an element.
	 */
	FieldOp<ELT, OPIDT> getOppOp();
	FieldOp<ELT, OPIDT> getSumOp();
	FieldOp<ELT, OPIDT> getMulOp();
}
