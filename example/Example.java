import org.caldebex.utils.math.filter.wh.WH;
import org.caldebex.utils.math.filter.wh.WHParamId;

/**
 * Filters samples with the wavelet Haar filter.
 * Usage: java -cp utils/target/classes:math/target/classes example/Example.java THRESHOLD SAMPLE...
 */
public class Example {

	public static void main(String[] args) throws Exception {
		WH wh = new WH();
		// args[0] becomes the threshold of the only level.
		wh.setParam(WHParamId.T, new double[] {Double.parseDouble(args[0])});
		for (int i = 1; i < args.length; i++) {
			double sample = Double.parseDouble(args[i]);
			// The first sample prints null, because one level needs two samples before it gives
			// output.
			System.out.println(sample + " -> " + wh.next(sample));
		}
	}
}
