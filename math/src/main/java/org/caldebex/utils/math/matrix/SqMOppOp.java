/*
 * Negates every element of a matrix whose size matches the field's N, and returns null otherwise.
 */
package org.caldebex.utils.math.matrix;

/**
 * Operation of computing -1 * SqM.
 * 
 */
class SqMOppOp extends SqMOp {

	SqMOppOp(SqMField field){
		super(field);
	}
	
	@Override
	public SqMOPID getId() {
		return SqMOPID.OPP;
	}
	
	@Override
	public SqM f(SqM[] args){
		SqM a = args[0];
		int n = (Integer)this.field.getParam(SqMFieldPID.N);
		boolean ec = (Boolean)this.field.getParam(SqMFieldPID.EC);
		
		if (a.getN() != n)
			return null;
		
		// With EC set, the result overwrites a itself, which is consistent because each cell is
		// read just before it is written.
		SqM c = ec ? a : this.field.createEl();
		
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				c.setA(i, j, -a.getA(i, j));
		
		return c;
	}
}
