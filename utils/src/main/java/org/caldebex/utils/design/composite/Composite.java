/*
 * Component that is also a collection of its children and can find a descendant by a path string.
 */
package org.caldebex.utils.design.composite;

import java.util.Collection;

public interface Composite<DataT, ChildT extends Component<DataT, ChildT>>
	extends
		Component<DataT,ChildT>,
		Collection<ChildT>
{

	
	public ChildT getByPath(String path);
}
