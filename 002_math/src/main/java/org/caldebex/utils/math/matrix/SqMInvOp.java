package org.caldebex.utils.math.matrix;

/**
 * Inversion of SqM.
 * 
 * 
 */
public class SqMInvOp extends SqMOp {
	
	SqMInvOp(SqMField field){
		super(field);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SqMOPID getId() {
		return SqMOPID.INV;
	}

	/**
	 * {@inheritDoc}
	 * <p>The inverse is not computed yet; a copy of the argument is returned.</p>
	 */
	@Override
	public SqM f(SqM[] args){
		SqM a = args[0];
		
		int n = (Integer)this.field.getParam(SqMFieldPID.N);
		// A size mismatch returns null and does not throw.
		if (a.getN() != n)
			return null;
		// Always a new object, whatever EC says.
		SqM b = a.clone();
		
		return b;
	}
}
