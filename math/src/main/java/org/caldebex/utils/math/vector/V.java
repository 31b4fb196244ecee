package org.caldebex.utils.math.vector;

/**
 * Vector with double elements interface
 *
 */
public interface V extends Cloneable {

    /**
     * Gets vector dimension
     *
     * @return vector dimension
     */
    int getN();

    /**
     * Gets value of vector element at specified position
     *
     * @param i element position (0..n-1)
     * @return value of vector element at position {@code i}
     */
    double getV(int i);

    /**
     * Sets value of vector element at specified position
     *
     * @param i element position (0..n-1)
     * @param vi new value of vector element at position {@code i}
     */
    void setV(int i, double vi);

    /**
     * Clones vector object.
     *
     * @return new object of this vector's class having same state.
     */
    V clone();

}
