package org.caldebex.utils.math.z;

/**
 * Complex number operation ID's.
 *
 */
public enum ZOPID {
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
    MUL,
    /**
     * Division operation.
     */
    DIV
}
