/*
 * Transposes a matrix whose size matches N into a new element, and returns null on a size
 * mismatch.
 */
package org.caldebex.utils.math.matrix;

/**
 * Operation for matrix transponation.
 * 
 * 
 */
class SqMTranspOp extends SqMOp {

	SqMTranspOp(SqMField field) {
		super(field);
	}
	
	@Override
	public SqMOPID getId() {
		return SqMOPID.TRANSP;
	}

	@Override
	public SqM f(SqM[] args){
		SqM a = args[0];
		int n = (Integer)this.field.getParam(SqMFieldPID.N);
		if (a.getN() != n)
			return null;
		
		// EC is ignored, because transposing in place would overwrite a(j, i) before it is read.
		SqM b = this.field.createEl();
		
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				b.setA(i, j, a.getA(j, i));
		
		return b;
	}
}
