package org.caldebex.utils.math.filter.wh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.caldebex.utils.collections.FixedSizeList;
import org.caldebex.utils.collections.impl.FixedSizeFIFOList;

/**
 * Default working buffers of the WH filter.
 * 
 */
class DefaultWHBuffer implements WHBuffer {

	/** Original samples buffer. */
	FixedSizeList<Double> samples; 
	/** Approximational coeffs. */
	List<FixedSizeList<Double>> als;
	/** Detalisation coeffs. */
	List<FixedSizeList<Double>> dls;

	/**
	 * Initializes buffer.
	 * @param thresholdCount Number of filter thresholds.
	 */
	final void reset(int thresholdCount){
		// Values below 1 are raised to 1, so there is always at least one level.
		if (thresholdCount < 1)
			thresholdCount = 1;

		// Holds the two most recent samples. The seeded 0.0 stands in for the sample before the
		// first one, so the first call to next can already read two values.
		samples = new FixedSizeFIFOList<Double>(new LinkedList<Double>(), 2);
		samples.add(0.0);

		als = new ArrayList<FixedSizeList<Double>>(thresholdCount);
		dls = new ArrayList<FixedSizeList<Double>>(thresholdCount);

		for (int i = 0 ; i < thresholdCount; i++){

			// Only the last level keeps thresholdCount + 1 approximations. Its filling decides
			// isReady.
			boolean last = i == (thresholdCount - 1);

			FixedSizeList<Double> al =
				new FixedSizeFIFOList<Double>(
					new LinkedList<Double>(),
					last ? thresholdCount + 1: 2);
			// Inner levels keep a pair of values, seeded like samples so the next level can read
			// index 1 at once.
			if (last == false)
				// Initial a0 coeff for the next level.
				al.add(0.0);
			als.add(al);

			FixedSizeList<Double> dl =
				new FixedSizeFIFOList<Double>(
					new LinkedList<Double>(),
					thresholdCount + 1);
			dls.add(dl);	
		}
	}

	DefaultWHBuffer(){
		reset(1);
	}
	
	/**
	 * Check is it is time to output value.
	 * <p>Buffers contain all data required by algorithm and the algorithm is 
	 * able to output fitered result or not. Do not return current approximative
	 * value - only when time to output some value came.
	 * 
	 * @return true if algorithm can generate result, false otherwise
	 */
	boolean isReady() {
			// With one threshold, the first output comes on the second call to next, once the last
			// buffer holds 2 values.
			return als.get(als.size() - 1).isFull();
	}

	public FixedSizeList<Double> getSamples() {
		return samples;
	}

	public List<FixedSizeList<Double>> getA() {
		// The list views are read-only, but the FixedSizeList elements inside them can still be
		// changed.
		return Collections.unmodifiableList(this.als);
	}

	public List<FixedSizeList<Double>> getD() {
		return Collections.unmodifiableList(this.dls);
	}
}
