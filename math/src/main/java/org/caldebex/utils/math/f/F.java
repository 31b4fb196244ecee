package org.caldebex.utils.math.f;

/**
 * Math method definition contract.
 *  
 * Describes algorithm which takes some data from domain of some Value Field
 * and return data for Domain Field (domains may be the same).
 * 
 */
public interface F<VFT, DFT> {

	/**
	 * Executes method.
	 * @param arg Argument of method.
	 * @return Value returned by method.
	 */
	public DFT f(VFT arg);
}
