/*
 * Tests how PlainAdapterFactory picks a registered provider for an object. When several providers'
 * adaptee types match, the test pins down which one wins. The requested adapter type may be the
 * provider's adapter type or a supertype of it.
 */
package org.caldebex.utils.design.adapter.impl;

import static org.junit.Assert.*;

import java.util.Collections;

import org.caldebex.utils.design.adapter.AdaptationProvider;
import org.junit.Test;

public class PlainAdapterFactoryTest {

	/**
	 * Each provider adapts to CharSequence by putting a prefix before the adaptee's string form,
	 * so the result shows which provider was used.
	 */
	private static AdaptationProvider provider(final Class adapteeT, final String prefix) {
		return new AdaptationProvider() {
			@Override public Object createAdapter(Object adaptee) { return prefix + adaptee; }
			@Override public Class getAdapteeT() { return adapteeT; }
			@Override public Class getAdapterT() { return CharSequence.class; }
		};
	}

	@Test
	public void adaptsThroughTheNearestProvider() throws Exception {
		final PlainAdapterFactory factory = new PlainAdapterFactory();
		factory.registerProvider(provider(Number.class, "num:"));
		assertEquals("num:5", factory.createAdapter(5, CharSequence.class));
		factory.registerProvider(provider(Integer.class, "int:"));
		factory.registerProvider(provider(Comparable.class, "cmp:"));
		// Registration order does not decide: for an Integer, the exact Integer provider beats
		// Number, registered before it, and Comparable, registered after it.
		assertEquals("int:5", factory.createAdapter(5, CharSequence.class));
		// For a Long, both the Number and the Comparable provider match, and Number's is chosen.
		assertEquals("num:5", factory.createAdapter(5L, CharSequence.class));
		// Asking for Object accepts the CharSequence adapter, since CharSequence is a subtype of
		// Object.
		assertEquals("int:5", factory.createAdapter(5, Object.class));
		assertNull(factory.createAdapter(5, Runnable.class));
		// No provider covers a plain Object, so the result is null.
		assertNull(factory.createAdapter(new Object(), CharSequence.class));
		// getSupportedAdapterTs lists the adapter types reachable for 5, which is only
		// CharSequence.
		assertEquals(Collections.singleton(CharSequence.class), factory.getSupportedAdapterTs(5));
	}
}
