/*
 * Filters a stream of samples with a Haar wavelet. Each next call pushes one sample, splits it
 * level by level into approximation and detail coefficients stored in the shared DefaultWHBuffer,
 * and shrinks each detail by that level's threshold. Once the deepest approximation list is full,
 * it rebuilds an estimate from those lists. The length of the thresholds array sets the level
 * count, so changing it must rebuild the buffers.
 */
package org.caldebex.utils.math.filter.wh;

import java.util.List;

import org.caldebex.utils.collections.FixedSizeList;
import org.caldebex.utils.math.filter.Filter;

/**
 * Wavelet Haar filter.
 *
 */
public final class WH
implements Filter<WHBuffer, WHParamId> {

	/** Coefficient used in WH transform. */
	private static final double K = Math.sqrt(2.)/2.;

	/** Filtering thresholds. */
	private double[] thresholds = new double[1];

	/** Soft thresholding if true, hard thresholding otherwise. */
	private boolean st = true;

	/** Working buffers. */
	private DefaultWHBuffer buffer = new DefaultWHBuffer();

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public Object getParam(WHParamId paramId) {
		switch (paramId){
		case T:
			return thresholds;
		case ST:
			return st;
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public synchronized void setParam(WHParamId paramId, Object paramValue) throws Exception {

		if (paramValue == null)
			throw new Exception("Invalid paramValue");

		switch (paramId){
		case T:
			double[] newThresholds = (double[])paramValue;
			// An empty array is ignored, and the old thresholds and buffers are kept.
			if (newThresholds.length == 0)
				break;
			this.thresholds = newThresholds;
			// The level count may have changed, so the buffer lists are rebuilt and any collected
			// coefficients are dropped.
			this.reset();
			break;
		case ST:
			this.st = (Boolean)paramValue;
			break;

		default:
			throw new Exception("Invalid paramId");
		}

	}

	/**
	 * Computes soft threshold.
	 * @param x Original value
	 * @param threshold Threshold 
	 * @return Filtered value.
	 */
	private double softThreshold(double x, double threshold){
		// Shrinks toward zero by the threshold: x = -3 with threshold 1 gives h = 2 and returns
		// -2, while x = 0.5 returns 0.
		double h = Math.abs(x) - threshold;
		return h < 0 ? 0 : Math.signum(x)*h;
	}

	/**
	 * Computes hard threshold.
	 * @param x Original value
	 * @param threshold Threshold 
	 * @return Filtered value.
	 */
	private double hardThreshold(double x, double threshold){
		return Math.abs(x) < threshold ? 0 : x;
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public synchronized void reset() {
		buffer.reset(thresholds.length);
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public synchronized Double next(double sample) {

		FixedSizeList<Double> samples = buffer.samples;
		List<FixedSizeList<Double>> als = buffer.als;
		List<FixedSizeList<Double>> dls = buffer.dls;

		samples.fslAdd(sample);

		for (int t = 0; t < thresholds.length; t++){

			double threshold = this.thresholds[t];

			// Level 0 reads the two latest raw samples, and each deeper level reads the pair that
			// level t - 1 updated just above in this same call.
			FixedSizeList<Double> pal = t == 0 ? samples : als.get(t - 1);
			FixedSizeList<Double> cal = als.get(t);
			/* Detalizations buffer. Is size of thresholds + 1. */
			FixedSizeList<Double> cdl = dls.get(t);

			double a0 = pal.get(0);
			double a1 = pal.get(1);

			cal.fslAdd(K * (a0 + a1));

			double d0 = K * (-a0 + a1);
			d0 = st ?
				softThreshold(d0, threshold) :
					hardThreshold(d0, threshold);
				cdl.fslAdd(d0);
		}

		// The last approximation list holds thresholds.length + 1 values, so with one threshold
		// output starts on the second sample, and with three it starts on the fourth.
		if (buffer.isReady()){

			FixedSizeList<Double> lal = als.get(thresholds.length - 1);
			Double[] res = lal.toArray(new Double[lal.size()]);

			for (int t = this.thresholds.length - 1; t >= 0; t--){

				FixedSizeList<Double> cdl = dls.get(t);

				// res never shrinks; each level rewrites res[0] to res[length - 2] from
				// neighbouring pairs and that level's details.
				for (int i = 0; i < res.length - 1; i++){

					double a0 = res[i];
					double a1 = res[i + 1];
					double dt0 = cdl.get(i);
					double dt1 = cdl.get(i + 1);

					res[i] =  K  * (a0 + a1 + dt0 - dt1) / 2.0;				
				}
			}

			return res[0];

		} else {
			// Too few samples have been pushed to fill the deepest level.
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public WHBuffer getBuffer() {
		return buffer;
	}

}
