/*
 * Base class for matrix operations, holding the field whose N and EC parameters each operation
 * reads.
 */
package org.caldebex.utils.math.matrix;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Operation metainformation.
 * 
 * 
 */
abstract class SqMOp
implements FieldOp<SqM,SqMOPID>{

	protected SqMField field;
	
	SqMOp(SqMField field){
		this.field = field;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SqMField getField() {
		return this.field;
	}
}
