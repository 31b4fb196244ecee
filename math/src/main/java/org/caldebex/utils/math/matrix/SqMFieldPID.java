package org.caldebex.utils.math.matrix;

/**
 * Square matrix field parameters. 
 * 
 * <ul>
 * 	<li>N - dimensionality of matrix, integer.</li>
 * 	<li>EC - write results into the first argument, boolean.</li>
 * </ul>
 * 
 * 
 */
public enum SqMFieldPID {

	/**
	 * &lt;Integer&gt; Dimensionality of all elements od field. Both rows and 
	 * columns should be equals to this value. 
	 * */
	N,
	
	/** 
	 * &lt;Boolean&gt; If enabled then computational operations write the result
	 * into their first argument and return it. If disabled then a new field
	 * element is created for the result. False is the default value
	 * of this parameter. */
	EC
	;
}
