package org.caldebex.utils.search;

import java.util.Iterator;

import org.caldebex.utils.collections.Buffer;

/**
 * A simple tree iterator
 * 
 */

public abstract class TreeIterator<T> implements Iterator<T> {

	protected T rootNode;
	private Buffer<T> buf;

	public TreeIterator(T rootNode, Buffer<T> buf) {
		this.rootNode = rootNode;
		this.buf = buf;
		// Any buffer it is handed is emptied first, and failures here are swallowed, leaving the
		// iterator possibly empty.
		try {
			buf.clear();
			buf.insert(rootNode);
		} catch (Exception e) {

		}
	}

	/**
	 * Expand a node of the tree, yielding child nodes
	 * @param node the node to expand
	 * @return the child nodes, or null if the node has none
	 * @throws Exception
	 */
	public abstract T[] expandNode(T node) throws Exception;

	@Override
	public boolean hasNext() {
		return !buf.isEmpty();
	}

	@Override
	public T next() {
		try {
			// Visit order is whatever order the buffer's extract yields.
			T node = buf.extract();
			if (node == null) {
				return null;
			}
			// Children are queued only after their parent is returned, so each node is expanded
			// once.
			T[] childNodes = expandNode(node);
			if (childNodes != null) {
				for (T childNode : childNodes) {
					buf.insert(childNode);
				}
			}
			return node;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
