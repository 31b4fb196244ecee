package org.caldebex.utils.math.filter.wh;

import java.util.List;

import org.caldebex.utils.collections.FixedSizeList;

/**
 * Working buffers of the WH filter.
 * 
 */
public interface WHBuffer {

	FixedSizeList<Double> getSamples();

	/**
	 * One approximation buffer per threshold level, ordered from the first level to the deepest.
	 */
	List<FixedSizeList<Double>> getA();
	
	List<FixedSizeList<Double>> getD();
}
