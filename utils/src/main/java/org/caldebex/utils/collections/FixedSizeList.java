package org.caldebex.utils.collections;

import java.util.List;

/**
 * Fixed size list.
 * 
 *
 * @param <T> Elements
 */
public interface FixedSizeList<T> extends List<T> {
	/**
	 * Is this list full?
	 * @return Is full?
	 */
	public boolean isFull();
	
	/**
	 * Get max size of this list.
	 * @return Max size.
	 */
	public int getMaxSize();
	
	/**
	 * Add element in list of fixed size.
	 * If list is full, remove first element from the list.
	 * Don't break the contract.
	 * @param element Element to add.
	 * @return Deleted element (if there is if, null otherwise).
	 */
	public T fslAdd(T element);
}
