package org.caldebex.utils.math.z;

/**
 * Complex number {@link Z} interface.
 *
 */
public interface Z {

    /**
     * Gets imaginary part.
     * 
     * @return imaginary part of this complex number.
     */
    double getIm();
    
    /**
     * Sets imaginary part.
     * 
     * @param im new imaginary part.
     */
    void setIm(double im);
    
    /**
     * Gets real part.
     * 
     * @return real part of this complex number.
     */
    double getRe();
    
    /**
     * Sets real part.
     * 
     * @param re new real part.
     */
    void setRe(double re);
    
    /**
     * Gets complex number absolute value.
     * @return complex number absolute value.
     */
    double getA();
    
    /**
     * Gets Phi of complex number.
     * 
     * @param e Phi's precision.
     * 
     * @return Phi of complex number.
     */
    double getPhi(double e);

}
