package org.caldebex.utils.math.filter;

import org.caldebex.utils.math.PBlock;

/**
 * Contract for providing consecutive samples filtered as most recently received 
 * samples. This is often accomplished by applying <i>weights</i> in some way
 * to almost recently input samples as well as weights in some way applied outputs 
 * from this filter.
 * 
 */
public interface Filter<BUFT, PIDT> extends PBlock<PIDT> {

	/**
	 * Fiterate next value.
	 * @param sample Next value to implement.
	 * @return Filterad value.
	 */
	Double next(double sample);

	/**
	 * Resets filter.
	 */
	void reset();
	
	/**
	 * Return buffer to filter process.
	 * @return Buffer 
	 */
	BUFT getBuffer();
}
