/*
 * Tests two kinds of linked collections. Container sets a back reference on each child and moves a
 * child away from its old owner when another owner adds it. TwoSidedSet keeps two sets on
 * different objects as mirror images of each other. Each is built from its owner, a function
 * reaching the matching collection on another object, and a backing store.
 */
package org.caldebex.utils.collections.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.caldebex.utils.collections.PropertyGS;
import org.junit.Test;

public class RelationsTest {

	static class Owner {
		/**
		 * The function maps an owner to its container, and the PropertyGS gets and sets a child's
		 * owner field.
		 */
		final Container<Owner, Child> children = new Container<Owner, Child>(this, o -> o.children,
			new PropertyGS<Child, Owner>() {
				@Override public Owner getProperty(Child c) { return c.owner; }
				@Override public void setProperty(Child c, Owner o) { c.owner = o; }
			}, new ArrayList<Child>());
	}

	static class Child {
		Owner owner;
	}

	/** left holds b exactly when b's right holds this. */
	static class Item {
		/**
		 * Each Item's left is paired with the other item's right and the other way round, so
		 * a.left.add(b) also puts a into b.right.
		 */
		final TwoSidedSet<Item, Item> left = new TwoSidedSet<Item, Item>(this, o -> o.right, new HashSet<Item>());
		final TwoSidedSet<Item, Item> right = new TwoSidedSet<Item, Item>(this, o -> o.left, new HashSet<Item>());
	}

	@Test
	public void containerKeepsOneOwner() {
		final Owner o1 = new Owner(), o2 = new Owner();
		final Child c = new Child(), d = new Child();
		assertTrue(o1.children.add(c));
		// Adding the same child twice returns false the second time.
		assertFalse(o1.children.add(c));
		assertSame(o1, c.owner);
		// Adding c to a second owner moves it: c leaves o1 and its owner becomes o2.
		assertTrue(o2.children.add(c));
		assertFalse(o1.children.contains(c));
		assertSame(o2, c.owner);
		assertTrue(o2.children.remove(c));
		// Removing clears the owner to null, and clear does the same for every child.
		assertNull(c.owner);
		o2.children.add(c);
		o2.children.add(d);
		o2.children.clear();
		assertTrue(o2.children.isEmpty());
		assertNull(c.owner);
		assertNull(d.owner);
	}

	@Test
	public void twoSidedSetMirrorsEveryChange() {
		final Item a = new Item(), b = new Item(), c = new Item();
		a.left.add(b);
		assertTrue(b.right.contains(a));
		b.right.add(c);
		assertTrue(c.left.contains(b));
		// Removing from one side also removes the mirror entry.
		a.left.remove(b);
		assertFalse(b.right.contains(a));
		a.left.add(b);
		a.left.add(c);
		final Iterator<Item> it = a.left.iterator();
		final Item removed = it.next();
		// Removal through the iterator is mirrored as well.
		it.remove();
		assertFalse(a.left.contains(removed));
		assertFalse(removed.right.contains(a));
		a.left.clear();
		assertTrue(a.left.isEmpty());
		assertFalse(b.right.contains(a) || c.right.contains(a));
		// Clearing a.left touches only links that involve a, so b and c stay linked.
		assertTrue(c.left.contains(b));
		a.left.add(b);
		a.left.add(c);
		// Each element is removed right after next, so every removal goes through the iterator,
		// and both back links are cleared.
		for (final Iterator<Item> all = a.left.iterator(); all.hasNext(); all.remove())
			all.next();
		assertTrue(a.left.isEmpty());
		assertFalse(b.right.contains(a) || c.right.contains(a));
	}

	@Test(expected = IllegalArgumentException.class)
	public void twoSidedSetIsNoBackingStore() {
		final Item a = new Item();
		// Passing another TwoSidedSet as the backing store is refused with
		// IllegalArgumentException.
		new TwoSidedSet<Item, Item>(a, o -> o.right, a.left);
	}
}
