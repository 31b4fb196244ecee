package org.caldebex.utils.math.filter.wh;

/**
 * Filter parameters.
 * 
 */
public enum WHParamId {

	/** Thresholds, double[]. */
	T,
	/** Soft thresholding flag, Boolean. */
	ST;
}
