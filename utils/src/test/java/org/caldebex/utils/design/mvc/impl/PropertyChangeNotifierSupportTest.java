/*
 * Tests PropertyChangeNotifierSupport, which fires property change events with a switch to mute
 * them and ways to hand its listeners to another notifier. Each notifier from notifier() has one
 * listener for all properties and one for "p" only. Both record what they hear in heard.
 */
package org.caldebex.utils.design.mvc.impl;

import static org.junit.Assert.*;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PropertyChangeNotifierSupportTest {

	private final List<String> heard = new ArrayList<String>();
	private final PropertyChangeListener any = e -> heard.add("any:" + e.getPropertyName());
	private final PropertyChangeListener named = e -> heard.add("named:" + e.getPropertyName());

	private PropertyChangeNotifierSupport notifier() {
		final PropertyChangeNotifierSupport n = new PropertyChangeNotifierSupport();
		n.addPropertyChangeListener(any);
		n.addPropertyChangeListener("p", named);
		return n;
	}

	@Test
	public void eventsStopWhileDisabled() {
		final PropertyChangeNotifierSupport n = notifier();
		// Both listeners hear the change of p, the general one first.
		n.firePropertyChange("p", 1, 2);
		n.disableEvents();
		n.firePropertyChange("p", 2, 3);
		// While events are disabled, plain and indexed events are both dropped.
		n.fireIndexedPropertyChange("p", 0, 2, 3);
		assertEquals(Arrays.asList("any:p", "named:p"), heard);
		n.enableEvents();
		// After enabling, a change of q reaches only the general listener.
		n.firePropertyChange("q", "a", "b");
		assertEquals(Arrays.asList("any:p", "named:p", "any:q"), heard);
	}

	@Test
	public void moveTakesEveryListenerAppendCopies() {
		final PropertyChangeNotifierSupport from = notifier();
		final PropertyChangeNotifierSupport to = new PropertyChangeNotifierSupport();
		// Appending copies the listeners: from keeps both, and to gains them, including the one
		// for p.
		from.appendAllListeners(to);
		assertEquals(2, from.getPropertyChangeListeners().length);
		assertTrue(to.hasListeners("p"));
		to.removeAllListeners();
		// Moving takes every listener away from from, so only to still notifies them.
		from.moveAllListeners(to);
		assertEquals(0, from.getPropertyChangeListeners().length);
		from.firePropertyChange("p", 1, 2);
		assertTrue(heard.isEmpty());
		to.firePropertyChange("p", 1, 2);
		assertEquals(Arrays.asList("any:p", "named:p"), heard);
	}
}
