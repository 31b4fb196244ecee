package org.caldebex.utils.math.matrix;

/**
 * Square matrix implementation.
 * 
 */
class SqMImpl
implements SqM {

	private int n;
	private double[] a;
	
	@Override
	public int getN() {
		return n;
	}

	@Override
	public double getA(int i, int j) {
		// Elements are stored row-major. For n = 3, element (1, 2) is at index 5. Bounds are
		// checked only against the whole array of n * n values.
		return a[i * n + j];
	}

	@Override
	public void setA(int i, int j, double v) {
		a[i * n + j] = v;
	}

	SqMImpl(int n){
		if (n < 1)
			throw new RuntimeException();
		
		this.n = n;
		a = new double[n * n];
	}

	public SqM clone(){
		try{
			SqMImpl c = (SqMImpl)super.clone();
			// Copies the element array, so the clone and the original do not share storage.
			c.a = this.a.clone();
			return c;
		}catch (Exception e){
			// Cloning is supported, so this is not expected to happen.
			return null;
		}
	}
}
