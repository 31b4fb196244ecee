/*
 * Stores a vector of fixed dimension n in a double array; clone copies the array, so a clone and
 * its source can be changed independently.
 */
package org.caldebex.utils.math.vector;

/**
 * Vector of real double numbers implementation class.
 *
 */
class VImpl implements V {

    /**
     * Equals the array length, fixed at construction.
     */
    private int n;
    private double[] v;

    @Override
    public int getN() {
        return n;
    }

    @Override
    public double getV(int i) {
        return v[i];
    }

    @Override
    public void setV(int i, double vi) {
        v[i] = vi;
    }

    /**
     * Constructor of class.
     *
     * @param n dimension
     */
    VImpl(int n) {
        // Dimensions below 1 are rejected with an unchecked exception.
        if (n < 1) {
            throw new RuntimeException();
        }
        this.n = n;
        v = new double[n];
    }

    @Override
    public V clone() {
        try {
            VImpl c = (VImpl) super.clone();
            c.v = v.clone();
            return c;            
        } catch (Exception e) {
            return null;
        }
    }

}
