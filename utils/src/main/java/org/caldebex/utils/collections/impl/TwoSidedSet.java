/*
 * One side of a many-to-many relation. Adding or removing an element here also adds or removes
 * this set's owner in the element's own TwoSidedSet, which is reached through otherSideG.
 */
package org.caldebex.utils.collections.impl;

import java.util.Collection;
import java.util.Set;

import org.caldebex.utils.collections.AbstractRelationalSet;
import org.caldebex.utils.collections.PropertyG;

public class TwoSidedSet<OwnerT, OtherOwnerT>
	extends AbstractRelationalSet<OwnerT, OtherOwnerT>
	implements Set<OtherOwnerT>
{

	private static final long serialVersionUID = 8286070578584404646L;

	protected PropertyG<OtherOwnerT, TwoSidedSet<OtherOwnerT, OwnerT>> otherSideG;
	
	public TwoSidedSet(OwnerT owner
			, PropertyG<OtherOwnerT, TwoSidedSet<OtherOwnerT, OwnerT>> otherSideG
			, Collection<OtherOwnerT> buf)
	{
		super(owner, buf);
		// A TwoSidedSet as the backing store would run its own linking on every buf change, so it
		// is rejected.
		if (buf instanceof TwoSidedSet)
			throw new IllegalArgumentException();
		this.otherSideG = otherSideG;
	}
	
	@Override
	public boolean add(OtherOwnerT o) {
		// Checking buf first ends the mutual recursion. The other side's add calls back here,
		// finds o already present and returns false.
		if (!this.buf.contains(o)) {
			if (this.buf.add(o)) {
				this.otherSideG.getProperty(o).add(this.owner);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean remove(Object o) {
		if (null == o)
			return false;
		if (this.buf.remove(o)) {
			@SuppressWarnings("unchecked")
			final OtherOwnerT oo = (OtherOwnerT)o;
			// buf has already dropped o, so when the other side's remove calls back here, it finds
			// nothing and stops.
			this.otherSideG.getProperty(oo).remove(this.owner);
			return true;
		}
		return false;
	}
}
