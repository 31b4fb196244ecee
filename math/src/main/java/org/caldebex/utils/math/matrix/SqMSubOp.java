/*
 * Subtracts b from a element by element, returning null when either size differs from N.
 */
package org.caldebex.utils.math.matrix;

/**
 * Matrix subtraction.
 * 
 * 
 */
class SqMSubOp extends SqMOp {
	
	SqMSubOp(SqMField field) {
		super(field);
	}
	
	@Override
	public SqMOPID getId() {
		return SqMOPID.SUB;
	}

	@Override
	public SqM f(SqM[] args){
		
		SqM a = args[0];
		SqM b = args[1];
		
		int n = (Integer)field.getParam(SqMFieldPID.N);
		boolean ec = (Boolean)field.getParam(SqMFieldPID.EC);
		
		if (a.getN() != n || b.getN() != n)
			return null;
		
		// With EC set, a is overwritten with the difference, because each cell of a is read just
		// before the same cell is written.
		SqM c = ec ? a : field.createEl();
		
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				c.setA(i, j, a.getA(i, j) - b.getA(i, j));
		
		return c;
	}
}
