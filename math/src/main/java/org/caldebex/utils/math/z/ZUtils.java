package org.caldebex.utils.math.z;

import org.caldebex.utils.math.f.F;
import org.caldebex.utils.math.field.Field;
import org.caldebex.utils.math.field.FieldOp;

/**
 * Different useful calculations for {@link Z} numbers.
 *
 */
public final class ZUtils {

    /**
     * Tests equality of {@link Z} numbers with given precision {@code epsilon}.
     *
     * @param z0 first complex number
     *
     * @param z1 second complex number
     *
     * @param epsilon equality precision
     *
     * @return {@code true} means that difference of elements is less than {@code epsilon}; {@code false} otherwise
     */
    public static boolean equals(Z z0, Z z1, double epsilon) {
        // A strict comparison, so epsilon 0 never reports equality. The check is made per part,
        // not on modulus.
        return (Math.abs(z0.getRe() - z1.getRe()) < epsilon) && (Math.abs(z0.getIm() - z1.getIm()) < epsilon);
    }
    
    /**
     * Method to compute DFT for vector.
     * 
     * @param field complex numbers field
     * 
     * @param n serial number of DFT coeff
     * 
     * @param x function to get input elements
     * 
     * @param N number of DFT elements
     * 
     * @return n-th number of discrete Fourier transformation for a[0..N-1] vector
     */
    public static Z dFTF0(Field<Z,?,?> field, int n, F<Integer,Z> x, int N) {
        FieldOp<Z,?> sum = field.getSumOp();
        FieldOp<Z,?> mul = field.getMulOp();
        Z res = field.getZero();
        for (int k = 0; k < N; k++) {
            Z xk = x.f(k);
            // Angle 2πnk/N. For example, n=1, N=4, k=1 gives π/2, so e = 0-1i.
            double angle = 2.0*Math.PI*n*k/N;
            // Only works when createEl returns a settable instance. Both parts are overwritten, so
            // its starting value does not matter.
            Z e = field.createEl();
            e.setRe(Math.cos(angle));
            e.setIm(-Math.sin(angle));
            res = sum.f(new Z[] {res, mul.f(new Z[] {xk,e})});
        }
        return res;
    }
}
