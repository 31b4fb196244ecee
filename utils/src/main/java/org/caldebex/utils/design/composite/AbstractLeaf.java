/*
 * Base for leaf components: getComposite returns null, so path lookups stop here.
 */
package org.caldebex.utils.design.composite;

public abstract class AbstractLeaf<DataT, ChildT extends Component<DataT,ChildT>> 
	implements
		Component<DataT,ChildT>
{

	@Override
	public Composite<DataT, ChildT> getComposite()
	{
		return null;
	}

}
