/*
 * First-in first-out buffer over a collection the caller supplies. insert adds at the tail,
 * extract takes from the head, and both are synchronized on this object.
 */
package org.caldebex.utils.collections.impl;

import java.util.Collection;
import java.util.List;
import java.util.Queue;

import org.caldebex.utils.collections.Buffer;
import org.caldebex.utils.collections.BufferDelegate;

public class FIFO<T> 
	extends BufferDelegate<T>
	implements Buffer<T>
{
	public FIFO(Collection<T> buf) {
		super(buf);
	}
	
	@Override
	public synchronized T extract() throws Exception {
		// An empty buffer yields null instead of throwing. A backing collection that is neither a
		// Queue nor a List makes extract throw.
		if (buf.isEmpty())
			return null;
		if (buf instanceof Queue<?>)
			return ((Queue<T>)buf).poll();
		if (buf instanceof List<?>)
			return ((List<T>)buf).remove(0);
		throw new UnsupportedOperationException();
	}
	
	@Override
	public synchronized void insert(T obj) throws Exception {
		// Queue.offer returns false rather than throwing when a bounded queue is full, so the
		// element is then not stored.
		if (buf instanceof Queue<?>)
			((Queue<T>)buf).offer(obj);
		else
			buf.add(obj);
	}
	
}
