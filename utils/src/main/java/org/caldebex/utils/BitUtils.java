/*
 * Static helpers that test, set and clear bits by mask, and iterate over the set bits of an int
 * from the lowest to the highest.
 */
package org.caldebex.utils;

import java.util.Iterator;

public final class BitUtils {
	private BitUtils() {/* avoide instances */}
	
	public static boolean checkBit(final int value, final int mask) {
		return (value & mask) != 0;
	}
	
	public static int setBit(final int value, final int mask) {
		return value | mask;
	}
	
	public static int clearBit(final int value, final int mask) {
		return value & (~mask);
	}
	
	public static Iterator<Integer> createBitIterator(final int value) {
		return new Iterator<Integer>() {
			private int bits = value;

			@Override public boolean hasNext() {
				return bits != 0;
			}
			
			@Override public Integer next() {
				// ~bits + 1 is -bits, and since & binds weaker than +, ANDing it with bits
				// isolates the lowest set bit: for bits = 12 (1100) this gives 4.
				final int  bit = ~bits + 1 & bits;    // hardcore two-complement magic!
				// bits - 1 & bits clears that lowest bit, so 12 becomes 8, and hasNext turns false
				// once every set bit has been returned.
				bits = bits - 1 & bits;
				return bit;
			}
			
			@Override public void remove() {
				// Nothing to do
			}

		};
	}
	
}
