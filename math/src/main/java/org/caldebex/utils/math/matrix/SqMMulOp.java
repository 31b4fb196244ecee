/*
 * Multiplies two n×n matrices of the field and returns the product as a new element, or null when
 * either size differs from N.
 */
package org.caldebex.utils.math.matrix;

/**
 * Matrix multiplication.
 * 
 * 
 */
class SqMMulOp extends SqMOp {

	SqMMulOp(SqMField field) {
		super(field);
	}
	
	@Override
	public SqMOPID getId() {
		return SqMOPID.MUL;
	}

	@Override
	public SqM f(SqM[] args){
		
		SqM a = args[0];
		SqM b = args[1];
		
		int n = (Integer)field.getParam(SqMFieldPID.N);
		if (a.getN() != n || b.getN() != n)
			return null;

		// EC is not consulted here, because writing into a would overwrite entries that later dot
		// products still need to read.
		SqM c = field.createEl();
		
		for (int i = 0; i < n; i++){
			for (int j = 0; j < n; j++){

				double v = 0.;
				
				// Cell (i, j) is the dot product of row i of a and column j of b.
				for (int k = 0; k < n; k ++){
					double ca = a.getA(i, k);
					double cb = b.getA(k, j);
					v += ca * cb;
				}
				
				c.setA(i, j, v);
			}
		}
		return c;
	}
}
