/*
 * Last-in first-out buffer over a collection the caller supplies. insert adds at the end and
 * extract takes from that same end, both synchronized on this object.
 */
package org.caldebex.utils.collections.impl;

import java.util.Collection;
import java.util.List;
import java.util.Stack;

import org.caldebex.utils.collections.Buffer;
import org.caldebex.utils.collections.BufferDelegate;

public class LIFO<T> 
	extends BufferDelegate<T>
	implements Buffer<T>
{
	public LIFO(Collection<T> buf) {
		super(buf);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public synchronized T extract() throws Exception {
		if (this.buf.isEmpty())
			return null;
		// Stack is checked before List because a Stack is also a List. pop removes the same last
		// element.
		if (this.buf instanceof Stack<?>)
			return ((Stack<T>)this.buf).pop();
		if (this.buf instanceof List<?>) {
			final List<T> list = (List<T>)this.buf;
			// The end of the list holds the newest element: after inserting 1, 2 and 3, this
			// returns 3.
			return list.remove(list.size() - 1);
		}
		throw new UnsupportedOperationException();
	}
	
	@Override
	public synchronized void insert(T obj) throws Exception {
		if (this.buf instanceof Stack<?>)
			((Stack<T>)this.buf).push(obj);
		else
			this.buf.add(obj);
	}
	
}
