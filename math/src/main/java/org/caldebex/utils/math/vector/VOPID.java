package org.caldebex.utils.math.vector;

/**
 * List of Doubles Vector operation ID's.
 *
 */
public enum VOPID {
    /**
     * Opposite operation.
     */
    OPP,
    /**
     * Summary operation.
     */
    SUM,
    /**
     * Difference operation.
     */
    SUB,
    /**
     * Multiplication operation.
     */
    MUL
}
