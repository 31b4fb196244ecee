/*
 * Owning side of a one-to-many relation. Each element points back to at most one owner through
 * otherSideGS, and an owner's container is found through thisSideG. Adding an element held by
 * another owner first takes it out of that owner's container and then records the new owner.
 * Removing an element clears its owner.
 */
package org.caldebex.utils.collections.impl;

import java.util.Collection;
import java.util.Set;

import org.caldebex.utils.collections.AbstractRelationalSet;
import org.caldebex.utils.collections.PropertyG;
import org.caldebex.utils.collections.PropertyGS;

public class Container<OwnerT, OtherOwnerT>
	extends AbstractRelationalSet<OwnerT, OtherOwnerT>
	implements Set<OtherOwnerT>
{
	private static final long serialVersionUID = 2766892357407470318L;

	protected PropertyG<OwnerT, Container<OwnerT, OtherOwnerT>> thisSideG;
	protected PropertyGS<OtherOwnerT, OwnerT> otherSideGS;
	
	public Container(OwnerT owner
			, PropertyG<OwnerT, Container<OwnerT, OtherOwnerT>> thisSideG
			, PropertyGS<OtherOwnerT, OwnerT> otherSideGS
			, Collection<OtherOwnerT> buf)
	{
		super(owner, buf);
		this.thisSideG = thisSideG;
		this.otherSideGS = otherSideGS;
	}
	
	@Override
	public boolean add(OtherOwnerT o) {
		if (!this.buf.contains(o)) {
			final OwnerT oldContainer = this.otherSideGS.getProperty(o);
			// The identity check skips removing from this very container, whose buf does not hold
			// o at this point.
			if ((null != oldContainer) && (oldContainer != this.owner)) {
				this.thisSideG.getProperty(oldContainer).remove(o);
			}
			this.otherSideGS.setProperty(o, this.owner);
			this.buf.add(o);
			return true;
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
			// The back reference is cleared only when buf really held o, so removing an unknown
			// object leaves its owner untouched.
			this.otherSideGS.setProperty(oo, null);
			return true;
		}
		return false;
	}

}
