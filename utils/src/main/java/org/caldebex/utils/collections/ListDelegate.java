/*
 * Implements List by forwarding every method, including the index-based ones, to buf, so a
 * subclass behaves as that list except where it overrides. Indexes, bounds checks, exceptions and
 * element order all come from buf.
 */
package org.caldebex.utils.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A List that hands every List method on to buf.
 */
public abstract class ListDelegate<T>
	implements List<T>
{
	/**
	 * The list is held as given, not copied, so edits made straight on it show through this
	 * object. It is protected and not final, so subclasses may use it or swap it.
	 */
	protected List<T> buf;

	public ListDelegate(List<T> buf) {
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
	public boolean addAll(int index, Collection<? extends T> c) {
		return buf.addAll(index, c);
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

	@Override
	public T get(int index) {
		return buf.get(index);
	}

	@Override
	public T set(int index, T element) {
		return buf.set(index, element);
	}

	@Override
	public void add(int index, T element) {
		// Inserting at an index goes straight to buf, so it passes by any size or order checks a
		// subclass applies in its own add methods.
		buf.add(index, element);
	}

	@Override
	public T remove(int index) {
		return buf.remove(index);
	}

	@Override
	public int indexOf(Object o) {
		return buf.indexOf(o);
	}

	@Override
	public int lastIndexOf(Object o) {
		return buf.lastIndexOf(o);
	}

	@Override
	public ListIterator<T> listIterator() {
		// Changes made through the list iterators act on buf directly, passing by any checks a
		// subclass adds.
		return buf.listIterator();
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		return buf.listIterator(index);
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		// The sublist is buf's own view, so edits through it change buf without passing through
		// any method a subclass overrides.
		return buf.subList(fromIndex, toIndex);
	}

}
