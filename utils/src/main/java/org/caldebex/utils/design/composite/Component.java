/*
 * Tree node that gives its data and, for containers, a composite view.
 */
package org.caldebex.utils.design.composite;

public interface Component<DataT, ChildT extends Component<DataT, ChildT>>
{
	public DataT getData();
	
	public Composite<DataT, ChildT> getComposite();
	
}
