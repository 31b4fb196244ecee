/*
 * Checks BitUtils, whose second argument is a mask rather than a bit index, and its iterator over
 * the set bits of a number.
 */
package org.caldebex.utils;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;

public class BitUtilsTest {

	@Test
	public void bitsAreCheckedSetAndCleared() {
		// 5 is 101 in binary: mask 4 is set, and mask 6 counts as set because it shares bit 4 with
		// 5. Mask 2 is clear, setting it gives 7, and clearing 4 gives 1.
		assertTrue(BitUtils.checkBit(5, 4));
		assertTrue(BitUtils.checkBit(5, 6));
		assertFalse(BitUtils.checkBit(5, 2));
		assertEquals(7, BitUtils.setBit(5, 2));
		assertEquals(1, BitUtils.clearBit(5, 4));
	}

	@Test
	public void bitIteratorYieldsEachSetBitLowToHigh() {
		// 12 is 1100 in binary, so the iterator yields the masks 4 then 8, and 0 yields nothing.
		final Iterator<Integer> it = BitUtils.createBitIterator(12);
		assertEquals(Integer.valueOf(4), it.next());
		assertEquals(Integer.valueOf(8), it.next());
		assertFalse(it.hasNext());
		assertFalse(BitUtils.createBitIterator(0).hasNext());
	}
}
