package org.caldebex.utils.math.matrix;

/**
 * Metadata for operations on Square Matrixes. The operations are enumarated here.
 * 
 * 
 */
public enum SqMOPID {

	/**
	 * Ids resolved by SqMField.getOp. SUB and TRANSP have no shortcut getter there.
	 */
	OPP,
	TRANSP,
	INV,
	SUM,
	SUB,
	MUL;
}
