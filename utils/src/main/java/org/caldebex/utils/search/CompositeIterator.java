package org.caldebex.utils.search;

import java.lang.reflect.Array;

import org.caldebex.utils.collections.Buffer;
import org.caldebex.utils.design.composite.Component;
import org.caldebex.utils.design.composite.Composite;

/**
 * Iterate over a Composite object and all its children
 */

public class CompositeIterator<DataT, ChildT extends Component<DataT, ChildT>> extends TreeIterator<ChildT> {
	
	public CompositeIterator(ChildT rootNode, Buffer<ChildT> buf) {
		super(rootNode, buf);
	}

	@SuppressWarnings("unchecked")
	@Override	
	public ChildT[] expandNode(ChildT node) throws Exception {
		Composite<DataT, ChildT> composite = node.getComposite();
		if (composite != null) {
	        // The array's element type is Component, which composites and leaves alike implement.
	        ChildT[] buf = (ChildT[])Array.newInstance(Component.class, composite.size());
			return composite.toArray(buf);
		}
		return null;
	}

	/**
	 * Removal is accepted but does nothing.
	 */
	@Override
	public void remove() {
		
	}
	
}
