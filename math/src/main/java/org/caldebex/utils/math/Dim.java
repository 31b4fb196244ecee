package org.caldebex.utils.math;

/**
 * Dimension interface.
 * 
 */
public interface Dim {

	/**
	 * Returns name of Dim interface, for example it can be variable name.
	 * @return name of the instance.
	 */
	public String getName();

}
