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

	/** Pivots whose absolute value is below this mean the matrix is singular. */
	private static final double EPSILON = 1e-10;

	/**
	 * {@inheritDoc}
	 * <p>Returns the inverse, or null for a singular matrix.</p>
	 */
	@Override
	public SqM f(SqM[] args){
		SqM a = args[0];
		
		int n = (Integer)this.field.getParam(SqMFieldPID.N);
		// A size mismatch returns null and does not throw.
		if (a.getN() != n)
			return null;
		// Always a new object, whatever EC says: the identity, turned into the inverse by the
		// row operations that reduce a copy of a to the identity.
		SqM b = this.field.getOne();
		if (SqMUtils.eliminate(new SqM[]{a.clone(), b}, EPSILON) == 0.)
			return null;
		return b;
	}
}
