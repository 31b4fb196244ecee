package org.caldebex.utils.math.matrix;

/**
 * Utilitiy methods for Square Matrixes.
 * 
 * 
 */
public final class SqMUtils {

	/** Utility class */
	private SqMUtils(){}
	
	/**
	 * Checks if matrix got elements NaN.
	 * @param a Checked matrix
	 * @return true if matrix got any element Not a numbers, false otherwise.
	 */
	public static boolean isNaN(SqM a){
		int n = a.getN();
		for (int i = 0; i < n; i++)
			for (int j = 0; j < n; j++)
				if (Double.isNaN(a.getA(i, j)))
					return true;
		
		return false;
	}
	
	/**
	 * Compares two square matrixes. Matrixees are considered to be equal if they 
	 * have same dimensionality and correspoding elements differ by no more
	 * than epsilon.
	 * 
	 * @param a First matrix to check for equality.
	 * @param b Second matrix to check for equality.
	 * @param epsilon Accuracy to compare.
	 * @return True if square matrixes are similar.
	 */
	public static boolean equals(SqM a, SqM b, double epsilon){
		if (a.getN() != b.getN())
			return false;
		
		// Returns true for two matrices of the same size whose elements differ by at most epsilon;
		// NaN differences never fail the check.
		for (int i = 0, n = a.getN(); i < n; i++)
			for (int j = 0; j < n; j++)
				if (Math.abs(a.getA(i, j) - b.getA(i, j)) > epsilon)
					return false;
		
		return true;
	}
	
	/**
	 * Performs forward elimination bringing the matrix to upper triangular form.
	 * @param a Square Matrix to modify.
	 * @param epsilon Diagonal elements with smaller absolute value stop the
	 * transformation.
	 * @return Performs modifications on argument, returns true if transformation done
	 * false otherwise.
	 */
	public static boolean transform0(SqM a, double epsilon){
		
		for (int k0 = 0, n = a.getN(); k0 < n; k0++){
			
			double ak0k0 = a.getA(k0, k0);
			// No row pivoting is done. A small pivot stops the work and leaves a partly eliminated
			// matrix.
			if (Math.abs(ak0k0) < epsilon)
				return false;
			for (int k1 = k0 + 1; k1 < n; k1++){
				
				double ak1k0 = a.getA(k1, k0);
				
				// Columns left of k0 are already zero below the pivot, so each row update can
				// start at column k0.
				for (int j = k0; j < n; j++){
					double ak0j = a.getA(k0, j);
					double ak1j = a.getA(k1, j);
					// ak1k0 is taken before the loop, because the loop itself overwrites column k0
					// of row k1 when j = k0.
					a.setA(k1, j, ak1j - ak0j * ak1k0 / ak0k0);
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Matrix determinant.
	 * @param a Matrix to be calculated determinant, left unchanged.
	 * @param epsilon A pivot column whose largest absolute value is below it means singular.
	 * @return Determinant, 0 for a singular matrix.
	 */
	public static double calcDet(SqM a, double epsilon){
		return eliminate(new SqM[]{a.clone()}, epsilon);
	}

	/**
	 * Gauss-Jordan elimination with row exchanges: reduces ms[0] to the identity and does the
	 * same row operations on the other matrices of ms.
	 * @param ms Matrices of one size to modify, ms[0] the one that is reduced.
	 * @param epsilon A pivot column whose largest absolute value is below it means singular.
	 * @return Determinant of ms[0] as given, 0 if it is singular (then ms are left partly reduced).
	 */
	static double eliminate(SqM[] ms, double epsilon){

		SqM a = ms[0];
		double det = 1.;
		for (int k0 = 0, n = a.getN(); k0 < n; k0++){

			// The row with the largest absolute value in column k0 becomes the pivot row.
			int p = k0;
			for (int i = k0 + 1; i < n; i++)
				if (Math.abs(a.getA(i, k0)) > Math.abs(a.getA(p, k0)))
					p = i;
			double pivot = a.getA(p, k0);
			if (Math.abs(pivot) < epsilon)
				return 0.;
			// A row exchange changes the sign of the determinant.
			det *= p == k0 ? pivot : -pivot;

			// Exchanges rows p and k0, dividing the new pivot row by the pivot.
			for (SqM m : ms)
				for (int j = 0; j < n; j++){
					double v = m.getA(p, j);
					m.setA(p, j, m.getA(k0, j));
					m.setA(k0, j, v / pivot);
				}

			// Clears column k0 in every other row.
			for (int i = 0; i < n; i++){
				if (i == k0)
					continue;
				double aik0 = a.getA(i, k0);
				for (SqM m : ms)
					for (int j = 0; j < n; j++)
						m.setA(i, j, m.getA(i, j) - aik0 * m.getA(k0, j));
			}
		}

		return det;
	}
}
