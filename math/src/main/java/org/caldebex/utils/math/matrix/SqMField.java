package org.caldebex.utils.math.matrix;

import org.caldebex.utils.math.field.Field;
import org.caldebex.utils.math.field.FieldElFactory;
import org.caldebex.utils.math.field.FieldOp;

/**
 * Matrix metadata. This class is just a definition of
 * operations that are valid for matrix.
 * 
 * 
 */
public class SqMField 
implements Field<SqM, SqMOPID, SqMFieldPID> {
	
	private int n;
	private boolean ec;
	private FieldElFactory<SqM> elFactory;
	
	/**
	 * Creates field object defining operations in set of square matrixes.
	 * @param n Dimensionality of matrix (both row and col length.
	 * @param elFactory Factory of field elements, or null to use the default one.
	 * @throws Exception 
	 */
	public SqMField(int n, FieldElFactory<SqM> elFactory) throws Exception{
		// Goes through setParam, so n below 1 throws. Because of the fall-through in setParam, EC
		// is left false.
		this.setParam(SqMFieldPID.N, n);
		// With null, createEl builds a default SqMImpl of size n.
		this.elFactory = elFactory;
	}

	/**
	 * Creates field object defining operations in set of square matrixes.
	 * @param n Dimensionality of matrix (both row and col length.
	 * @throws Exception 
	 */
	public SqMField(int n) throws Exception{
		this(n, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SqM createEl() {
		// The factory's matrix size is not checked against n.
		return elFactory != null ? elFactory.createEl() : new SqMImpl(n);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SqM getZero() {
		// Returns a new matrix on each call, so callers may change it freely.
		return new SqMImpl(n);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SqM getOne() {
		SqM one = new SqMImpl(n);
		for (int i = 0; i < n; i++)
			one.setA(i, i, 1.);
		return one;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FieldOp<SqM, SqMOPID> getOppOp() {
		return this.getOp(SqMOPID.OPP);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FieldOp<SqM, SqMOPID> getSumOp() {
		return this.getOp(SqMOPID.SUM);
	}				

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FieldOp<SqM, SqMOPID> getMulOp() {
		return this.getOp(SqMOPID.MUL);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public FieldOp<SqM, SqMOPID> getOp(SqMOPID id) {

		// Returns a new operation object on each call; the object reads N and EC from this field
		// whenever it runs.
		switch (id){
		case OPP:
			return new SqMOppOp(this);
		case TRANSP:
			return new SqMTranspOp(this);
		case INV:
			return new SqMInvOp(this);
		case SUM:
			return new SqMSumOp(this);
		case SUB:
			return new SqMSubOp(this);
		case MUL:
			return new SqMMulOp(this);
		}
		return null;
	}	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getParam(SqMFieldPID paramId) {
		switch (paramId){
		case N:
			return this.n;
		case EC:
			return this.ec;		
		default:
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParam(SqMFieldPID paramId, Object paramValue)
			throws Exception {
		switch(paramId){
		case N:
			// A non-Integer value leaves n as it is and does not throw.
			if (paramValue != null && paramValue instanceof Integer){
				int v = (Integer)paramValue;
				if (v < 1)
					throw new Exception("Invalid value for N supplied!");
				this.n = v;
			}
		// N falls through to EC. That is harmless here, because a value that is an Integer cannot
		// also be a Boolean.
		case EC:
			if (paramValue != null && paramValue instanceof Boolean)
				this.ec = (Boolean)paramValue;
		}
		
	}


}
