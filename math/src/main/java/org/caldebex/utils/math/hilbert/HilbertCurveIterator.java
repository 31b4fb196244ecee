/*
 * Walks Hilbert curve points in order of distance, from the start distance up to the last point.
 * Each next call converts the current distance with HilbertCurveUtil and then advances it.
 */
package org.caldebex.utils.math.hilbert;

import java.util.Iterator;

import org.caldebex.utils.collections.Pair;
import org.caldebex.utils.collections.impl.SimplePair;

/**
 * Iterator of hilbert curve points.
 * 
 * 
 */
final class HilbertCurveIterator implements Iterator<Pair<Integer>> {

	private byte degree;
	
	private int currentDistance;
	
	private int maxDistance;
	
	HilbertCurveIterator(byte degree, int startDistance) {
		
		this.degree = degree;
		currentDistance = startDistance;
		// The curve has 2^(2·degree) points, so degree 3 gives 64 and distances 0 to 63.
		maxDistance = (int)Math.pow(2, 2 * degree);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasNext() {
		return currentDistance < maxDistance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Pair<Integer> next() {
		
		// Post-increment converts the current distance first and then moves to the next one.
		int[] point = HilbertCurveUtil.getPointFromDistance(currentDistance++, degree);
		return new SimplePair<Integer>(point[0], point[1]);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void remove() {
	}
}
