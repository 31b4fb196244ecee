package org.caldebex.utils.math.vector;

/**
 * Different useful calculations for vectors.
 *
 */
public final class VUtils {
    
    /**
     * Hide constructor.
     */
    private VUtils() {
    }

    /**
     * Checks whether vector contains at least one of elements NaN.
     * 
     * @param a vector
     * 
     * @return {@code true} means specified vector contains at least one of elements NaN; {@code false} otherwise.
     */
    public static boolean isNaN(V a) {        
        int n = a.getN();
        for (int i = 0; i < n; i++) {
            if (Double.isNaN(a.getV(i))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Tests equality of vectors with given precision {@code epsilon}.
     *
     * @param a first vector
     *
     * @param b second vector
     *
     * @param epsilon equality precision
     *
     * @return {@code true} means that difference of elements does not exceed {@code epsilon}; {@code false} otherwise
     */
    public static boolean equals(V a, V b, double epsilon) {
        // Vectors of different dimension are never equal, whatever epsilon is.
        if (a.getN() != b.getN()) {
            return false;
        }
        int n = a.getN();
        for (int i = 0; i < n; i++) {
            // Any NaN element makes this comparison false, so such vectors still count as equal.
            if (Math.abs(a.getV(i) - b.getV(i)) > epsilon) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes square of Euclidian length form of specified vector.
     *
     * @param a vector
     *
     * @return square of Euclidian length form of specified vector
     */
    public static double calcELengthSq(V a) {
        // For example, (3,4) gives 9+16 = 25.
        double d = 0.0;
        for (int i = 0; i < a.getN(); i++) {
            double vi = a.getV(i);
            d += (vi * vi);
        }
        return d;
    }
    
    /**
     * Computes Euclidian length form of specified vector.
     * 
     * @param a vector
     * 
     * @return Euclidian length form of specified vector
     */
    public static double calcELength(V a) {
        return Math.sqrt(calcELengthSq(a));
    }
    
    /**
     * Computes C-Norm length form of specified vector.
     * 
     * @param a vector
     * 
     * @return C-Norm length form of specified vector
     */
    public static double calcCLength(V a) {
        // Starting from 0 is correct because absolute values are never negative. For example,
        // (-5,2) gives 5.
        double d = 0.0;
        for (int i = 0; i < a.getN(); i++) {
            double modVi = Math.abs(a.getV(i));
            if (modVi > d) {
                d = modVi;
            }
        }
        return d;
    }
    
    /**
     * Dot product of specified vector at given constant (the vector is modified in place).
     * 
     * @param a vector
     * 
     * @param k given constant
     * 
     * @return dot product of specified vector and constant
     */
    public static V dot(V a, double k) {
        // Mutates a and returns the same object, not a copy.
        for (int i = 0; i < a.getN(); i++) {
            a.setV(i, a.getV(i)*k);
        }
        return a;
    }
    
    /**
     * Calculates scalar product of specified vectors.
     * 
     * @param a first vector
     * 
     * @param b second vector
     * 
     * @return scalar product of specified vectors.
     */
    public static double dot(V a, V b) {
        // Only the overlapping prefix is summed. For example, (1,2,3)·(4,5) gives 1*4+2*5 = 14.
        int n = Math.min(a.getN(), b.getN());
        double res = 0.0;
        for (int i = 0; i < n; i++) {
            res += a.getV(i) * b.getV(i);
        }
        return res;
    }

    /**
     * Normalize specified vector to it's Euclidian length form.
     * 
     * @param a vector
     * 
     * @return normalized vector
     */
    public static V eNorm(V a) {
        // Normalises in place. For example, (3,4) becomes (0.6,0.8). A zero vector has length 0,
        // so k is infinite and every element becomes NaN.
        return dot(a, 1.0/calcELength(a));
    }
    
    /**
     * Normalize specified vector to it's C-Norm length form.
     * 
     * @param a vector
     * 
     * @return normalized vector
     */
    public static V cNorm(V a) {
        // Normalises in place, so the largest absolute element becomes ±1. A zero vector gives NaN
        // elements.
        return dot(a, 1.0/calcCLength(a));
    }

}
