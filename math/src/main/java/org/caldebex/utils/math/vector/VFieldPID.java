package org.caldebex.utils.math.vector;

/**
 * List of Doubles Array field parameter ID's.
 *
 */
public enum VFieldPID {
    /**
     * Arrays dimension N.
     */
    N,
    /**
     * Store operation results in the first argument instead of creating new elements.
     */
    EC
}
