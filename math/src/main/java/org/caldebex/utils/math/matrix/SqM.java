package org.caldebex.utils.math.matrix;

/**
 * Square matrix interface.
 * 
 * 
 */
public interface SqM extends Cloneable {

	/**
	 * Returns number of rows and columns of the matrix.
	 * @return  Number of rows and columns of the matrix.
	 */
	public int getN();
	
	/**
	 * Gets element of matrix.
	 * @param i Index of row.
	 * @param j index of column.
	 * @return Value of elemen
	 */
	public double getA(int i, int j);
	
	/**
	 * Sets element of matrix.
	 * @param i Index of row.
	 * @param j Index of column.
	 * @param v New value of the element.
	 */
	public void setA(int i, int j, double v);

	/**
	 * Clones.
	 * @return Clone of this SqM.
	 */
	public SqM clone(); 
}
