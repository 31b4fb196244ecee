package org.caldebex.utils.math.f;

/**
 * Interface F methods.
 * 
 */
public final class FUtils {

	/** Utility class. */
	private FUtils(){}
	
	/**
	 * Connects tho functions in one combined function.
	 * @param f0 Last functions to apply .
	 * @param f1 First function to apply.
	 * @return Composition of provided functions.
	 */
	public static <VFT, DFT, MVFT> F<VFT, DFT> combine(
			final F<MVFT, DFT> f0, final F<VFT, MVFT> f1 ){

		return new F<VFT, DFT>(){
			public DFT f(VFT arg){
				// f1 runs first and its result feeds f0. For example, with f1(x) = x + 1 and f0(y)
				// = 2y, combine(f0, f1).f(3) gives 8.
				return f0.f(f1.f(arg));
			}
		};
		
	}
}
