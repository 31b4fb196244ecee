/*
 * Tests SqMField's square matrix operations (opposite, transpose, sum, difference, product,
 * inverse) and the SqMUtils helpers, using a, swap and singular as 2 by 2 fixtures. By default the
 * operations leave their arguments alone. With the EC parameter set, sum writes into its first
 * argument.
 */
package org.caldebex.utils.math.matrix;

import static org.junit.Assert.*;

import org.junit.Test;

public class SqMFieldTest {

	/** A square matrix from its rows. */
	private static SqM m(double[]... rows) {
		// Only the first rows.length entries of each row are read, so every row must be at least
		// that long.
		final SqM res = new SqMImpl(rows.length);
		for (int i = 0; i < rows.length; i++)
			for (int j = 0; j < rows.length; j++)
				res.setA(i, j, rows[i][j]);
		return res;
	}

	private static double[] r(double... values) {
		return values;
	}

	private static void assertM(SqM expected, SqM actual) {
		assertTrue(SqMUtils.equals(expected, actual, 1e-12));
	}

	/**
	 * a has determinant 2*3 - 1*1 = 5, swap has -1, and singular has 1*4 - 2*2 = 0, so it has no
	 * inverse.
	 */
	private final SqM a = m(r(2, 1), r(1, 3)), swap = m(r(0, 1), r(1, 0)), singular = m(r(1, 2), r(2, 4));

	@Test
	public void operations() throws Exception {
		final SqMField field = new SqMField(2);
		final SqM b = m(r(1, 2), r(3, 4));
		assertM(m(r(-2, -1), r(-1, -3)), field.getOppOp().f(new SqM[] {a}));
		assertM(m(r(1, 3), r(2, 4)), field.getOp(SqMOPID.TRANSP).f(new SqM[] {b}));
		assertM(m(r(3, 3), r(4, 7)), field.getSumOp().f(new SqM[] {a, b}));
		assertM(m(r(1, -1), r(-2, -1)), field.getOp(SqMOPID.SUB).f(new SqM[] {a, b}));
		// First row of a times the columns of b: 2*1 + 1*3 = 5 and 2*2 + 1*4 = 8.
		assertM(m(r(5, 8), r(10, 14)), field.getMulOp().f(new SqM[] {a, b}));
		// a is unchanged after all the operations above, since EC is still off.
		assertM(m(r(2, 1), r(1, 3)), a);
		// Operands of different sizes give null rather than an exception.
		assertNull(field.getSumOp().f(new SqM[] {a, new SqMImpl(3)}));
		field.setParam(SqMFieldPID.EC, true);
		// With EC on, the sum is written into a and a itself is returned, so a now holds a + b.
		assertSame(a, field.getSumOp().f(new SqM[] {a, b}));
		assertM(m(r(3, 3), r(4, 7)), a);
	}

	@Test
	public void inverse() throws Exception {
		final SqMField field = new SqMField(2);
		field.setParam(SqMFieldPID.EC, true);
		final SqM inv = field.getOp(SqMOPID.INV).f(new SqM[] {a});
		// Even with EC on, INV returns a new matrix.
		assertNotSame(a, inv);
		// The inverse of [[2,1],[1,3]] is its adjugate [[3,-1],[-1,2]] divided by the determinant
		// 5.
		assertM(m(r(0.6, -0.2), r(-0.2, 0.4)), inv);
		assertM(field.getOne(), field.getMulOp().f(new SqM[] {a, inv}));
		assertM(swap, field.getOp(SqMOPID.INV).f(new SqM[] {swap}));
		// A singular matrix, or a zero 3 by 3 matrix given to a field of size 2, inverts to null.
		assertNull(field.getOp(SqMOPID.INV).f(new SqM[] {singular}));
		assertNull(field.getOp(SqMOPID.INV).f(new SqM[] {new SqMImpl(3)}));
	}

	@Test
	public void determinant() {
		assertEquals(5, SqMUtils.calcDet(a, 1e-10), 1e-12);
		// calcDet leaves its argument unchanged.
		assertM(m(r(2, 1), r(1, 3)), a);
		assertEquals(-1, SqMUtils.calcDet(swap, 1e-10), 1e-12);
		assertEquals(0, SqMUtils.calcDet(singular, 1e-10), 0);
		// Expanding along the first row: 1*(0 - 24) - 2*(0 - 20) + 3*(0 - 5) = -24 + 40 - 15 = 1.
		assertEquals(1, SqMUtils.calcDet(m(r(1, 2, 3), r(0, 1, 4), r(5, 6, 0)), 1e-10), 1e-12);
	}

	@Test
	public void utils() {
		final SqM t = a.clone();
		// transform0 works in place on the clone: subtracting half of row one from row two gives
		// [0, 3 - 0.5] = [0, 2.5], and it reports true.
		assertTrue(SqMUtils.transform0(t, 1e-10));
		assertM(m(r(2, 1), r(0, 2.5)), t);
		// transform0 reports false for swap, whose top-left entry is zero.
		assertFalse(SqMUtils.transform0(swap.clone(), 1e-10));
		assertFalse(SqMUtils.isNaN(a));
		assertTrue(SqMUtils.isNaN(m(r(1, Double.NaN), r(0, 0))));
		// a and swap differ by more than 0.5, and matrices of different size compare unequal even
		// with epsilon 10.
		assertFalse(SqMUtils.equals(a, swap, 0.5));
		assertFalse(SqMUtils.equals(a, new SqMImpl(3), 10));
	}
}
