/*
 * Complex number held as real and imaginary doubles, with modulus and angle computed on each call
 * rather than stored. Equality and hashing both use the exact bit patterns of the two parts, so
 * they stay consistent.
 */
package org.caldebex.utils.math.z;

/**
 * Complex number implementation class.
 *
 */
class ZImpl implements Z {

    /**
     * Real part.
     */
    private double re;

    @Override
    public double getRe() {
        return re;
    }

    @Override
    public void setRe(double re) {
        this.re = re;
    }

    /**
     * Imaginary part.
     */
    private double im;

    @Override
    public double getIm() {
        return im;
    }

    @Override
    public void setIm(double im) {
        this.im = im;
    }

    /**
     * Constructor of class.
     */
    ZImpl() {
        // The no-argument form starts at 1+0i, the multiplicative unit, not at zero.
        re = 1.0;
        im = 0.0;
    }

    /**
     * Constructor of class.
     *
     * @param re real part
     * 
     * @param im imaginary part
     */
    ZImpl(double re, double im) {
        this.re = re;
        this.im = im;
    }

    @Override
    public double getA() {
        // Modulus, e.g. 3+4i gives sqrt(9+16) = 5.
        return Math.sqrt((im * im) + (re * re));
    }

    @Override
    public double getPhi(double e) {
        // Parts whose absolute value is below e are treated as 0; the result lies in (-π, π], and 0
        // gives 0.
        return Math.atan2((Math.abs(im) < e) ? 0 : im, (Math.abs(re) < e) ? 0 : re);
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        long temp;
        // doubleToLongBits makes 0.0 and -0.0 hash differently and gives every NaN the same bits,
        // matching equals.
        temp = Double.doubleToLongBits(im);
        result = PRIME * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(re);
        result = PRIME * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ZImpl other = (ZImpl) obj;
        // Bit comparison treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike the ==
        // operator.
        if (Double.doubleToLongBits(im) != Double.doubleToLongBits(other.im)) {
            return false;
        }
        if (Double.doubleToLongBits(re) != Double.doubleToLongBits(other.re)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The angle is printed in degrees with parts below 1e-7 taken as 0, e.g. 0+1i shows
        // phi=90.0.
        return "re=" + re + ";im=" + im + ";a=" + getA() + ";phi=" + (getPhi(1e-7) * 180 / Math.PI);
    }

}
