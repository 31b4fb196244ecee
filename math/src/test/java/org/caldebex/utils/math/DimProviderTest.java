/*
 * Checks that DimProvider hands out one shared Dim per name, that the Dim keeps that name, and
 * that getRegistered lists every instance asked for so far.
 */
package org.caldebex.utils.math;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class DimProviderTest {

	@Test
	public void oneInstancePerName() {
		final Dim x = DimProvider.getInstance("x");
		assertSame(x, DimProvider.getInstance("x"));
		assertNotSame(x, DimProvider.getInstance("y"));
		assertEquals("x", x.getName());
		assertTrue(Arrays.asList(DimProvider.getRegistered()).containsAll(Arrays.asList(x, DimProvider.getInstance("y"))));
	}
}
