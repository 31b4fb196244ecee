/*
 * Drives DefaultProgressMonitor directly, through a SubProgressMonitor that maps a child task onto
 * part of a parent task, and through TaskSheduler. Tests check event type, payload and progress
 * fraction from the last recorded event or the monitor's current task info.
 */
package org.caldebex.utils.progress.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.caldebex.utils.progress.PMEvent;
import org.caldebex.utils.progress.ProgressMonitor;
import org.caldebex.utils.progress.RunnableWithProgress;
import org.junit.Test;

public class ProgressTest {

	private final List<PMEvent> events = new ArrayList<PMEvent>();
	private final DefaultProgressMonitor pm = new DefaultProgressMonitor((o, e) -> events.add((PMEvent) e));

	private PMEvent last() {
		return events.get(events.size() - 1);
	}

	@Test
	public void monitorSendsEachKindOfEvent() {
		// Progress sent before any task has started produces no event.
		pm.sendProgress(1);
		assertTrue(events.isEmpty());
		pm.startTask("t", 4);
		assertEquals(PMEvent.ET_START, last().getEventType());
		assertEquals("t", last().getTaskInfo().getTaskName());
		pm.sendProgress(1);
		assertEquals(PMEvent.ET_PROGRESS, last().getEventType());
		assertEquals(0.25, last().getProgress(), 0);
		pm.sendDescription("d");
		assertEquals(PMEvent.ET_DESCRIPTION, last().getEventType());
		assertEquals("d", last().getDescription());
		pm.endTask();
		assertEquals(PMEvent.ET_END, last().getEventType());
		// Ending the task reports 1.0 even though only 1 of its 4 units was sent.
		assertEquals(1.0, last().getProgress(), 0);
		final Exception error = new Exception();
		pm.sendError(error);
		assertEquals(PMEvent.ET_ERROR, last().getEventType());
		assertSame(error, last().getError());
	}

	@Test
	public void subMonitorScalesProgressToParent() {
		pm.startTask("p", 10);
		// The sub monitor spans 4 of the parent's 10 units. Step 1 of 2 is 2 units, so the parent,
		// as source, reports 0.2 and then 0.4.
		final SubProgressMonitor sub = new SubProgressMonitor(pm, 4);
		sub.startTask("s", 2);
		sub.sendProgress(1);
		assertSame(pm, last().getSource());
		assertEquals(0.2, last().getProgress(), 1e-9);
		sub.sendProgress(1);
		assertEquals(0.4, pm.getCurrentTaskInfo().getProgress(), 1e-9);
		// A new sub task maps onto the next 4 units from 0.4: 1 of 4 steps adds 1 unit for 0.5,
		// and ending it fills its share to 0.8.
		sub.startTask("s2", 4);
		sub.sendProgress(1);
		assertEquals(0.5, pm.getCurrentTaskInfo().getProgress(), 1e-9);
		sub.endTask();
		assertEquals(0.8, pm.getCurrentTaskInfo().getProgress(), 1e-9);
	}

	@Test
	public void shedulerReportsExceptionAsError() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final List<PMEvent> seen = new ArrayList<PMEvent>();
		final Exception error = new Exception("failed");
		TaskSheduler.run(new RunnableWithProgress() {
			@Override public void run() {}
			@Override public void run(ProgressMonitor m) throws Exception {
				m.startTask("t", 1);
				throw error;
			}
		}, (o, e) -> {
			seen.add((PMEvent) e);
			if (((PMEvent) e).getEventType() == PMEvent.ET_ERROR)
				done.countDown();
		});
		// countDown happens before await returns, so additions to seen made on any other thread
		// are visible here.
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// The start event comes first, and the thrown exception arrives as the same instance in
		// the second event.
		assertEquals(PMEvent.ET_START, seen.get(0).getEventType());
		assertSame(error, seen.get(1).getError());
	}
}
