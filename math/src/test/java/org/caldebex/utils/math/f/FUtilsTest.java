/*
 * Checks the order of FUtils.combine: combine(twice, plusOne) on 3 gives 2 * (3 + 1) = 8, while
 * the other order would give 7.
 */
package org.caldebex.utils.math.f;

import static org.junit.Assert.*;

import org.junit.Test;

public class FUtilsTest {

	@Test
	public void combineAppliesSecondThenFirst() {
		final F<Integer, Integer> plusOne = x -> x + 1;
		final F<Integer, Integer> twice = y -> 2 * y;
		assertEquals(Integer.valueOf(8), FUtils.combine(twice, plusOne).f(3));
	}
}
