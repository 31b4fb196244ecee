/*
 * Read-only access to two values of the same type.
 */
package org.caldebex.utils.collections;

public interface Pair<T> {
	T getFirst();
	T getSecond();
}
