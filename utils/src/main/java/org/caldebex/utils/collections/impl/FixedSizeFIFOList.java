/*
 * List with a capacity that works as a FIFO buffer. insert goes through fslAdd, which drops the
 * head when the list is full, and extract removes the head.
 */
package org.caldebex.utils.collections.impl;

import java.util.List;

import org.caldebex.utils.collections.Buffer;
import org.caldebex.utils.collections.FixedSizeList;
import org.caldebex.utils.collections.ListDelegate;

public class FixedSizeFIFOList<T>
	extends ListDelegate<T>
	implements FixedSizeList<T>, Buffer<T>
{

	private int maxSize;
	
	public FixedSizeFIFOList(List<T> buf, int maxSize) {
		super(buf);
		// Capacity is clamped to at least 1, so 0 or a negative value gives a one-element list.
		this.maxSize = Math.max(1, maxSize);
	}
	
	@Override
	public boolean isFull() {
		return this.size() >= this.maxSize;
	}

	@Override
	public int getMaxSize() {
		return this.maxSize;
	}

	@Override
	public synchronized T fslAdd(T e) {
		T res = null;
		// Evicts the oldest element first, so a full list does not grow.
		if (this.isFull())
			res = this.remove(0);
		this.add(e);
		return res;
	}
	
	@Override
	public synchronized T extract() throws Exception {
		if (buf.isEmpty())
			return null;
		// Returns null on an empty list instead of the IndexOutOfBoundsException that remove(0)
		// would throw.
		return buf.remove(0);
	}

	@Override
	public synchronized void insert(T e) throws Exception {
		// Inserting into a full list never fails, and the evicted element that fslAdd returns is
		// discarded.
		this.fslAdd(e);
	}

}
