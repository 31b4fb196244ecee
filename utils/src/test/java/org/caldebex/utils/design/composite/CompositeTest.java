/*
 * Tests the composite tree built from AbstractComposite and AbstractLeaf. getByPath looks up a
 * node by dotted names, and CompositeIterator visits the tree in an order set by the buffer it is
 * given. Each Dir adds its children in its constructor, so tree() builds the whole tree in one
 * expression.
 */
package org.caldebex.utils.design.composite;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import org.caldebex.utils.collections.Buffer;
import org.caldebex.utils.collections.impl.FIFO;
import org.caldebex.utils.collections.impl.LIFO;
import org.caldebex.utils.search.CompositeIterator;
import org.junit.Test;

public class CompositeTest {

	/**
	 * Node ties the data type String to the node type itself, so Dir and Leaf can hold each other
	 * as children.
	 */
	interface Node extends Component<String, Node> {
	}

	static class Dir extends AbstractComposite<String, Node> implements Node {
		private final String name;

		Dir(String name, Node... children) {
			this.name = name;
			addAll(Arrays.asList(children));
		}

		@Override public String getData() { return name; }
		@Override public String toString() { return name; }
	}

	static class Leaf extends AbstractLeaf<String, Node> implements Node {
		private final String name;

		Leaf(String name) { this.name = name; }

		@Override public String getData() { return name; }
		@Override public String toString() { return name; }
	}

	/** r holds a and the leaf b; a holds the leaf c and d. */
	private static Dir tree() {
		return new Dir("r", new Dir("a", new Leaf("c"), new Dir("d")), new Leaf("b"));
	}

	/**
	 * A fresh tree is built for each call, so both orders below are taken on identical trees.
	 */
	private static List<String> iterate(Buffer<Node> buf) {
		final List<String> res = new ArrayList<String>();
		final CompositeIterator<String, Node> it = new CompositeIterator<String, Node>(tree(), buf);
		while (it.hasNext())
			res.add(String.valueOf(it.next()));
		return res;
	}

	@Test
	public void getByPathWalksNames() {
		final Dir r = tree();
		assertEquals("c", r.getByPath("a.c").getData());
		// An empty step between two dots is skipped, so "a..d" reaches d just as "a.d" would.
		assertEquals("d", r.getByPath("a..d").getData());
		// Going below a leaf, or naming a missing child, gives null.
		assertNull(r.getByPath("b.x"));
		assertNull(r.getByPath("a.x"));
		assertNull(r.getByPath("x"));
	}

	@Test
	public void iteratorVisitsEveryNodeOnceInBufferOrder() {
		// A FIFO buffer gives breadth-first order, level by level. A LIFO buffer gives depth-first
		// order, taking the later child b before a.
		assertEquals(Arrays.asList("r", "a", "b", "c", "d"), iterate(new FIFO<Node>(new LinkedList<Node>())));
		assertEquals(Arrays.asList("r", "b", "a", "d", "c"), iterate(new LIFO<Node>(new Stack<Node>())));
	}
}
