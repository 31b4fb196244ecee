/*
 * Gives a Buffer every Collection method by forwarding each call unchanged to buf, so subclasses
 * only add insert and extract on top. All state lives in buf, so changes made through this object
 * or straight on buf are seen by both. Rules on ordering, duplicates and nulls are whatever buf
 * has, since no checks are added here.
 */
package org.caldebex.utils.collections;

import java.util.Collection;
import java.util.Iterator;

/**
 * A Buffer that hands every Collection method on to buf; subclasses choose the extraction order.
 */
public abstract class BufferDelegate<T>
	implements Buffer<T>
{
	/**
	 * The collection is used as given, without a copy. It is protected and not final, so
	 * subclasses may read it or replace it.
	 */
	protected Collection<T> buf;

	public BufferDelegate(Collection<T> buf) {
		super();
		this.buf = buf;
	}

	@Override
	public int size() {
		return buf.size();
	}

	@Override
	public boolean isEmpty() {
		return buf.isEmpty();
	}

	@Override
	public boolean contains(Object o) {
		return buf.contains(o);
	}

	@Override
	public Iterator<T> iterator() {
		// Removal through this iterator, where buf supports it, acts directly on buf.
		return buf.iterator();
	}

	@Override
	public Object[] toArray() {
		return buf.toArray();
	}

	@Override
	public <E> E[] toArray(E[] a) {
		return buf.toArray(a);
	}

	@Override
	public boolean add(T e) {
		return buf.add(e);
	}

	@Override
	public boolean remove(Object o) {
		return buf.remove(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return buf.containsAll(c);
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		return buf.addAll(c);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		return buf.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return buf.retainAll(c);
	}

	@Override
	public void clear() {
		buf.clear();
	}

}
