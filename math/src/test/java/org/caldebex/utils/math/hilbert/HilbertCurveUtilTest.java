/*
 * Checks HilbertCurveUtil's mapping between a distance along the curve and a grid point for
 * degrees 1 to 3, where degree n covers 4^n points on a 2^n by 2^n grid, and its iterator over all
 * those points.
 */
package org.caldebex.utils.math.hilbert;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.caldebex.utils.collections.Pair;
import org.junit.Test;

public class HilbertCurveUtilTest {

	@Test
	public void degreeOneRunsThroughFourCells() {
		// Degree 1 visits (0,0), (0,1), (1,1), (1,0) in that order.
		final int[][] expected = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
		for (int d = 0; d < 4; d++)
			assertArrayEquals(expected[d], HilbertCurveUtil.getPointFromDistance(d, (byte) 1));
	}

	@Test
	public void distanceAndPointAreInverseAndStepsAreNeighbours() {
		for (byte deg = 1; deg <= 3; deg++) {
			int[] previous = null;
			// 1 << (2 * deg) is 4^deg, which is 4, 16 and 64 cells.
			for (int d = 0; d < 1 << (2 * deg); d++) {
				final int[] p = HilbertCurveUtil.getPointFromDistance(d, deg);
				assertEquals(d, HilbertCurveUtil.getDistanceFromPoint(p[0], p[1], deg));
				// Consecutive points differ by exactly one step along one axis, a Manhattan
				// distance of 1.
				if (previous != null)
					assertEquals(1, Math.abs(p[0] - previous[0]) + Math.abs(p[1] - previous[1]));
				previous = p;
			}
		}
	}

	@Test
	public void iteratorGivesEveryPoint() {
		int count = 0;
		// With second argument 0, the iterator must yield points in curve order from distance 0
		// on, 64 of them for the 8 by 8 grid.
		for (Iterator<Pair<Integer>> it = HilbertCurveUtil.createHilbertCurveIterator((byte) 3, 0); it.hasNext(); count++) {
			final Pair<Integer> p = it.next();
			assertEquals(count, HilbertCurveUtil.getDistanceFromPoint(p.getFirst(), p.getSecond(), (byte) 3));
		}
		assertEquals(64, count);
	}
}
