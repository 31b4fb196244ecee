/*
 * Tests VField's operations on 3-element vectors, the EC parameter that makes them write into
 * their first argument, and the VUtils helpers for lengths, dot products, normalising and
 * comparison. Multiplication is entry by entry, and the field's one leaves a vector unchanged
 * under it.
 */
package org.caldebex.utils.math.vector;

import static org.junit.Assert.*;

import org.junit.Test;

public class VFieldTest {

	private static V v(double... values) {
		final V res = new VImpl(values.length);
		for (int i = 0; i < values.length; i++)
			res.setV(i, values[i]);
		return res;
	}

	private static void assertV(V expected, V actual) {
		assertTrue(VUtils.equals(expected, actual, 1e-12));
	}

	@Test
	public void operationsMakeNewVectors() throws Exception {
		final VField field = new VField(3);
		final V a = v(1, 2, 3), b = v(10, 20, 30);
		assertV(v(-1, -2, -3), field.getOppOp().f(new V[] {a}));
		assertV(v(11, 22, 33), field.getSumOp().f(new V[] {a, b}));
		assertV(v(-9, -18, -27), field.getOp(VOPID.SUB).f(new V[] {a, b}));
		// Products go entry by entry: 1*10, 2*20, 3*30.
		assertV(v(10, 40, 90), field.getMulOp().f(new V[] {a, b}));
		assertV(a, field.getMulOp().f(new V[] {a, field.getOne()}));
		// a is unchanged after all the operations above, since EC is off by default.
		assertV(v(1, 2, 3), a);
		// A vector of the wrong length in either position gives null.
		assertNull(field.getMulOp().f(new V[] {a, v(1, 2)}));
		assertNull(field.getSumOp().f(new V[] {v(1, 2), a}));
	}

	@Test
	public void ecWritesIntoFirstArgument() throws Exception {
		final VField field = new VField(3);
		field.setParam(VFieldPID.EC, true);
		final V a = v(1, 2, 3), b = v(10, 20, 30);
		// With EC on, each operation returns a itself, so results pile up: a*b leaves 10, 40, 90
		// in a, and adding b then gives 20, 60, 120.
		assertSame(a, field.getMulOp().f(new V[] {a, b}));
		assertV(v(10, 40, 90), a);
		assertSame(a, field.getSumOp().f(new V[] {a, b}));
		assertV(v(20, 60, 120), a);
		assertSame(a, field.getOppOp().f(new V[] {a}));
		assertV(v(-20, -60, -120), a);
	}

	@Test(expected = Exception.class)
	public void dimensionBelowOneThrows() throws Exception {
		// A dimension below one makes the constructor throw.
		new VField(0);
	}

	@Test
	public void utils() {
		assertEquals(5, VUtils.calcELength(v(3, 4, 0)), 1e-12);
		// calcCLength is the largest absolute entry: 5 for (-5, 2, 0).
		assertEquals(5, VUtils.calcCLength(v(-5, 2, 0)), 0);
		// For vectors of lengths 3 and 2, dot uses only the shared entries: 1*4 + 2*5 = 14.
		assertEquals(14, VUtils.dot(v(1, 2, 3), v(4, 5)), 0);
		assertV(v(2, 4), VUtils.dot(v(1, 2), 2));
		assertV(v(0.6, 0.8), VUtils.eNorm(v(3, 4)));
		// cNorm divides by that largest absolute entry: (-5, 2) / 5 = (-1, 0.4).
		assertV(v(-1, 0.4), VUtils.cNorm(v(-5, 2)));
		// Normalising the zero vector yields NaN entries, which isNaN detects.
		assertTrue(VUtils.isNaN(VUtils.eNorm(v(0, 0))));
		assertFalse(VUtils.isNaN(v(1, 2)));
		assertFalse(VUtils.equals(v(1, 2), v(1, 2.1), 0.01));
		assertFalse(VUtils.equals(v(1, 2), v(1, 2, 0), 1));
	}
}
