/*
 * Base for sets that tie an owner to its elements, which are kept in a backing collection the
 * caller supplies. Queries go straight to that collection. Bulk changes and the iterator's remove
 * go through the subclass's add and remove, so each change also updates whatever link to the other
 * side the subclass keeps. retainAll is unsupported.
 */
package org.caldebex.utils.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractRelationalSet<OwnerT, OtherOwnerT>
	implements Set<OtherOwnerT>
{
	protected OwnerT owner;
	protected Collection<OtherOwnerT> buf;
	
	public AbstractRelationalSet(OwnerT owner, Collection<OtherOwnerT> buf) {
		super();
		this.owner = owner;
		this.buf = buf;
	}

	@Override
	public Iterator<OtherOwnerT> iterator() {
		// Iterates over a copy, so that removing through this set leaves the iteration intact.
		final Iterator<OtherOwnerT> iter = new ArrayList<OtherOwnerT>(buf).iterator();
		return new Iterator<OtherOwnerT>() {
			private OtherOwnerT last;

			@Override
			public boolean hasNext() {
				return iter.hasNext();
			}

			@Override
			public OtherOwnerT next() {
				return last = iter.next();
			}

			@Override
			public void remove() {
				// Removes the element last returned by next through the set itself, so the
				// subclass can unlink it from the other side.
				AbstractRelationalSet.this.remove(last);
			}
		};
	}
	
	@Override
	public boolean addAll(Collection<? extends OtherOwnerT> c) {
		@SuppressWarnings("unchecked")
		final OtherOwnerT [] childs = (OtherOwnerT[]) c
				.toArray(new Object[c.size()]);
		// res stays true only when every add succeeds, so a single element already present makes
		// the whole call return false.
		boolean res = true;
		for (final OtherOwnerT child: childs)
			if (!this.add(child))
				res = false;
		return res;
	}
	
	@Override
	public boolean removeAll(Collection<?> c) {
		// Copying into an array first lets c be this set itself, as clear passes it, without
		// iterating a collection that is shrinking.
		final Object [] childs = c.toArray(new Object[c.size()]);
		boolean res = true;
		for (final Object child: childs)
			if (!this.remove(child))
				res = false;
		return res;
	}
	
	@Override
	public void clear() {
		// Removing each element through remove, instead of clearing buf directly, lets the
		// subclass unlink every element.
		this.removeAll(this);	
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException();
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
	public boolean containsAll(Collection<?> c) {
		return buf.containsAll(c);
	}

	@Override
	public int size() {
		return buf.size();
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
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
