/*
 * Holds two values of the same type, fixed in the constructor. The class has no setters.
 */
package org.caldebex.utils.collections.impl;

import org.caldebex.utils.collections.Pair;

public class SimplePair<T> implements Pair<T> {
	private T first;
	
	@Override
	public T getFirst() {
		return first;
	}

	private T second;
	
	@Override
	public T getSecond() {
		return second;
	}
	
	public SimplePair(T first,T second) {
		this.first = first;
		this.second = second;
	}
}
