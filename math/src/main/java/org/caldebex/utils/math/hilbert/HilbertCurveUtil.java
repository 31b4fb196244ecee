package org.caldebex.utils.math.hilbert;

import java.util.Iterator;

import org.caldebex.utils.collections.Pair;

/**
 * Utimities for Hilbert curve.
 * 
 * 
 */
public final class HilbertCurveUtil {
	
	/** Lookup table of x bits, indexed by row. */
	private static final int HILBERTX = 37740;
	
	/** Lookup table of y bits, indexed by row. */
	private static final int HILBERTY = 14790;
	
	/** Lookup table of next states (2 bits each) for distance to point. */
	private static final int HILBERTSTATE = 1047237825;
	
	/** Lookup table of distance digits (2 bits each) for point to distance. */
	private static final int HILBERTK = 907975860;
	
	/** Lookup table of next states (2 bits each) for point to distance. */
	private static final int HILBERTSTATE2 = -1880729551;
	
	/**
	 * Utility class constructor - not to be used/
	 */
	private HilbertCurveUtil(){
	}
	
	/**
	 * Creates iterator of Hilbert iterator points.
	 * 
	 * @param d Degree of the curve.
	 * @param startDistance Value of the domain of Hilbert function from which starts 
	 * return values. 
	 * 
	 * @return Iterator of hilbert points. Returns pairs where first value is <u>x</u>
	 * and second is <u>y</u> of the point.
	 */
	public static Iterator<Pair<Integer>> createHilbertCurveIterator(byte d, int startDistance){
		return new HilbertCurveIterator(d, startDistance);
	}
	
	/**
	 * Returns point on Hilbert curve of degree <tt>d</tt> for value
	 * of a function for a variable equals <tt>distance</tt>.
	 *  
	 * @param distance distance from the begin point of Hilbert curve along
	 * curve line.
	 * @param d Degree of the plane curve.
	 * @return Array of length 2 where first value is <i>x</i> value of the of
	 * point and second value is y.
	 */
	public static int[] getPointFromDistance(int distance, byte d) {
		
		// State variables.
		int state = 0, x = 0, y = 0;

		// Reads the distance two bits at a time, from the highest pair down. Each pair gives one
		// bit of x and one bit of y.
		for (int i = 2 * d - 2; i >= 0; i -= 2) {

			// The 4-bit row combines the current state with the distance digit and indexes all the
			// lookup tables.
			int row = (state << 2) | (distance >>> i) & 0x00000003; 

			x = (x << 1) | (HILBERTX >>> row) & 0x00000001; 
					
			y = (y << 1) | ((HILBERTY >>> row) & 0x00000001);
			
			// Each state entry takes 2 bits, hence the shift by 2 * row.
			state = (HILBERTSTATE >>> 2 * row) & 0x00000003; 
		}
		return new int[] { x, y };
	}
	
	
	/**
	 * Returns distance along Hilbert curve of degree <tt>d</tt> from its begin
	 * point to the point (<tt>x</tt>, <tt>y</tt>).
	 *  
	 * @param x x coordinate of the point.
	 * @param y y coordinate of the point.
	 * @param d Degree of the plane curve. 
	 * @return Distance from the begin point of Hilbert curve along curve line.
	 */
	public static int getDistanceFromPoint(int x, int y, byte d){
	
		int 
			state = 0, 
			distance = 0;

		// Reads one bit of x and one of y per level, from the most significant bit. Bits of x or y
		// at position d or above are ignored.
		for (int i = d - 1; i >= 0; i--) {

			// The x bit goes in position 1 and the y bit in position 0, beside the 2-bit state.
			int row = (state << 2) | ((x >>> i) & 0x00000001) << 1 | ((y >>> i) & 0x00000001);
					
			// Adds one base-4 digit per level, so the result lies in [0, 4^d).
			distance = (distance << 2) | (HILBERTK >>> (2 * row)) & 0x00000003;
			
			state = (HILBERTSTATE2 >>> (2 * row)) & 0x00000003;
		}
		return distance;
	}
}
