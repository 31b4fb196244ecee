/*
 * Tests ZField's complex arithmetic through its operation ids, ZImpl's modulus and argument,
 * ZUtils.equals with an epsilon, and a discrete Fourier transform term from ZUtils.dFTF0. The
 * arguments of an operation keep their values afterwards.
 */
package org.caldebex.utils.math.z;

import static org.junit.Assert.*;

import org.junit.Test;

public class ZFieldTest {

	private static final double E = 1e-9;
	private final ZField field = new ZField();

	private static void assertZ(double re, double im, Z z) {
		assertTrue(z.toString(), ZUtils.equals(new ZImpl(re, im), z, E));
	}

	private Z op(ZOPID id, Z... args) {
		return field.getOp(id).f(args);
	}

	@Test
	public void arithmetic() {
		final Z a = new ZImpl(3, 4), b = new ZImpl(1, -2);
		assertZ(4, 2, op(ZOPID.SUM, a, b));
		assertZ(2, 6, op(ZOPID.SUB, a, b));
		// (3 + 4i)(1 - 2i) = 3 - 6i + 4i + 8 = 11 - 2i.
		assertZ(11, -2, op(ZOPID.MUL, a, b));
		// (3 + 4i)/(1 - 2i) = (3 + 4i)(1 + 2i)/5 = (3 + 10i - 8)/5 = -1 + 2i.
		assertZ(-1, 2, op(ZOPID.DIV, a, b));
		assertZ(3, -4, field.getOppOp().f(new Z[] {a}));
		assertZ(3, 4, a);
		// getA is the modulus: sqrt(9 + 16) = 5.
		assertEquals(5, a.getA(), 0);
	}

	@Test
	public void phiIsTheArgument() {
		assertEquals(-Math.PI / 4, new ZImpl(1, -1).getPhi(E), E);
		assertEquals(Math.PI, new ZImpl(-1, 0).getPhi(E), E);
		// An imaginary part below epsilon counts as zero, so (-1, -1e-12) still gets pi and not a
		// value near -pi.
		assertEquals(Math.PI, new ZImpl(-1, -1e-12).getPhi(E), E);
		assertEquals(3 * Math.PI / 4, new ZImpl(-1, 1).getPhi(E), E);
		// The zero number gets argument 0.
		assertEquals(0, new ZImpl(0, 0).getPhi(E), 0);
	}

	@Test
	public void equalsWithinEpsilon() {
		assertTrue(ZUtils.equals(new ZImpl(1, 1), new ZImpl(1 + 1e-3, 1), 1e-2));
		assertFalse(ZUtils.equals(new ZImpl(1, 1), new ZImpl(1, 1 + 1e-3), 1e-4));
		// With epsilon 0 even equal numbers compare unequal, so the comparison is a strict
		// less-than.
		assertFalse(ZUtils.equals(new ZImpl(1, 1), new ZImpl(1, 1), 0));
	}

	@Test
	public void dftOfFourSamples() {
		final double[] x = {1, 2, 3, 4};
		final double[][] expected = {{10, 0}, {-2, 2}, {-2, 0}, {-2, -2}};
		// For x = 1, 2, 3, 4 and N = 4, term 1 is 1 + 2(-i) + 3(-1) + 4(i) = -2 + 2i, which
		// matches the e^(-2 pi i n k / N) sign convention.
		for (int n = 0; n < 4; n++)
			assertZ(expected[n][0], expected[n][1], ZUtils.dFTF0(field, n, k -> new ZImpl(x[k], 0), 4));
	}
}
