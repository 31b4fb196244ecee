/*
 * Tests the WH filter through its T and ST parameters. The length of T sets how many leading nulls
 * come out and how far the output trails the input, and its values set how much a noisy signal is
 * smoothed. Each test builds a fresh filter, sets T, then feeds samples one at a time through
 * next.
 */
package org.caldebex.utils.math.filter.wh;

import static org.junit.Assert.*;

import org.junit.Test;

public class WHTest {

	/**
	 * Every sample lies within 0.2 of 5, so an unsmoothed, delayed output reaches a spread of 0.2
	 * from the 5.2 and 4.8 entries.
	 */
	private static final double[] NOISY = {5, 5.2, 4.9, 5.1, 5, 4.8, 5.2, 5, 4.9, 5.1};

	/** Largest distance from 5 of the outputs past the first two, which still see the start. */
	private static double spread(WH wh) {
		double res = 0;
		for (int i = 0; i < NOISY.length; i++) {
			// next is called for every sample, including the first two, so the filter state
			// advances even when the output is not measured.
			final Double out = wh.next(NOISY[i]);
			// Skipping indices 0 and 1 also avoids unboxing the null first output seen in
			// zeroThresholdDelaysInput.
			if (i > 1)
				res = Math.max(res, Math.abs(out - 5));
		}
		return res;
	}

	@Test
	public void zeroThresholdDelaysInput() throws Exception {
		final WH wh = new WH();
		wh.setParam(WHParamId.T, new double[] {0});
		// With one zero threshold the first call gives null and each later call returns the
		// previous input: 2 gives 1, 3 gives 2, and so on.
		assertNull(wh.next(1));
		for (int i = 2; i < 6; i++)
			assertEquals(i - 1, wh.next(i), 1e-9);
	}

	@Test
	public void twoLevelsDelayByTwo() throws Exception {
		final WH wh = new WH();
		wh.setParam(WHParamId.T, new double[] {0, 0});
		// Two thresholds give two entries in the buffer's A, two leading nulls, and an output that
		// trails the input by two.
		assertEquals(2, wh.getBuffer().getA().size());
		assertNull(wh.next(1));
		assertNull(wh.next(2));
		for (int i = 3; i < 7; i++)
			assertEquals(i - 2, wh.next(i), 1e-9);
	}

	@Test
	public void thresholdingSmoothsNoise() throws Exception {
		final WH wh = new WH();
		wh.setParam(WHParamId.T, new double[] {0.5});
		assertTrue(spread(wh) < 0.1);
		// ST is switched off and the filter reset, so the second pass starts from an empty state;
		// smoothing still holds with ST false.
		wh.setParam(WHParamId.ST, false);
		wh.reset();
		assertTrue(spread(wh) < 0.1);
		// With a zero threshold nothing is smoothed, so the 5.2 and 4.8 samples show through as a
		// spread of 0.2.
		wh.setParam(WHParamId.T, new double[] {0});
		assertTrue(spread(wh) >= 0.2 - 1e-9);
	}

	@Test
	public void badParamsAreRejectedOrIgnored() throws Exception {
		final WH wh = new WH();
		final double[] thresholds = {0.5};
		wh.setParam(WHParamId.T, thresholds);
		// An empty threshold array is ignored, and the earlier array object stays in place.
		wh.setParam(WHParamId.T, new double[0]);
		assertSame(thresholds, wh.getParam(WHParamId.T));
		try {
			// A null ST must throw and leave ST unchanged; it was never set, so the catch also
			// shows that its default is true.
			wh.setParam(WHParamId.ST, null);
			fail();
		} catch (Exception e) {
			assertEquals(Boolean.TRUE, wh.getParam(WHParamId.ST));
		}
	}
}
