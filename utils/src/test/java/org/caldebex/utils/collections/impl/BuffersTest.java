/*
 * Tests the FIFO and LIFO buffers over different backing collections, their Collection view of
 * that store, and FixedSizeFIFOList, which holds at most a set number of items and drops the
 * oldest on overflow. Extracting from an empty buffer gives null. A HashSet store has no head or
 * top, so extracting from it throws.
 */
package org.caldebex.utils.collections.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

import org.caldebex.utils.collections.Buffer;
import org.junit.Test;

public class BuffersTest {

	/**
	 * Inserts a then b, expects the given extraction order, then null once the buffer is empty.
	 */
	private static void assertExtracts(Buffer<String> buf, String... expected) throws Exception {
		buf.insert("a");
		buf.insert("b");
		for (String e : expected)
			assertEquals(e, buf.extract());
		assertNull(buf.extract());
	}

	@Test
	public void fifoExtractsInInsertionOrder() throws Exception {
		assertExtracts(new FIFO<String>(new LinkedList<String>()), "a", "b");
		assertExtracts(new FIFO<String>(new ArrayList<String>()), "a", "b");
	}

	@Test
	public void lifoExtractsInReverseOrder() throws Exception {
		assertExtracts(new LIFO<String>(new Stack<String>()), "b", "a");
		assertExtracts(new LIFO<String>(new ArrayList<String>()), "b", "a");
	}

	@Test
	public void buffersAreCollectionsOverTheirStore() throws Exception {
		final LinkedList<String> store = new LinkedList<String>();
		final FIFO<String> fifo = new FIFO<String>(store);
		fifo.insert("a");
		// insert and the forwarded add both reach the same store, in order.
		fifo.add("b");
		assertEquals(2, fifo.size());
		assertTrue(fifo.contains("b"));
		final Iterator<String> it = fifo.iterator();
		assertEquals("a", it.next());
		assertEquals("b", it.next());
		fifo.clear();
		// clear on the buffer empties the store that was passed in, because the buffer wraps it
		// rather than copying it.
		assertTrue(store.isEmpty());
	}

	@Test
	public void setStoreHasNoHeadOrTop() throws Exception {
		for (Buffer<String> buf : Arrays.<Buffer<String>>asList(
				new FIFO<String>(new HashSet<String>()), new LIFO<String>(new HashSet<String>()))) {
			buf.insert("a");
			try {
				// extract throws UnsupportedOperationException and leaves the item in place.
				buf.extract();
				fail();
			} catch (UnsupportedOperationException e) {
				assertEquals(1, buf.size());
			}
		}
	}

	@Test
	public void fixedSizeListEvictsOldest() throws Exception {
		final FixedSizeFIFOList<Integer> list = new FixedSizeFIFOList<Integer>(new LinkedList<Integer>(), 2);
		// fslAdd returns the item it pushed out, or null while there is room. With max size 2,
		// adding 3 to [1, 2] evicts 1 and leaves [2, 3].
		assertNull(list.fslAdd(1));
		assertFalse(list.isFull());
		assertNull(list.fslAdd(2));
		assertEquals(Integer.valueOf(1), list.fslAdd(3));
		assertEquals(Arrays.asList(2, 3), new ArrayList<Integer>(list));
		assertTrue(list.isFull());
		// Index access follows insertion order, so index 0 holds the oldest item.
		assertEquals(Integer.valueOf(3), list.get(1));
		assertEquals(1, list.indexOf(3));
		assertEquals(Arrays.asList(2), list.subList(0, 1));
		// extract takes the oldest item first, then gives null once the list is empty.
		assertEquals(Integer.valueOf(2), list.extract());
		assertEquals(Integer.valueOf(3), list.extract());
		assertNull(list.extract());
	}

	@Test
	public void fixedSizeBelowOneBecomesOne() throws Exception {
		final FixedSizeFIFOList<Integer> list = new FixedSizeFIFOList<Integer>(new LinkedList<Integer>(), 0);
		// A max size of 0 is raised to 1, so each fslAdd after the first insert evicts the one
		// item held.
		assertEquals(1, list.getMaxSize());
		list.insert(1);
		assertEquals(Integer.valueOf(1), list.fslAdd(2));
		assertEquals(Arrays.asList(2), new ArrayList<Integer>(list));
	}
}
