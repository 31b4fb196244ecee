/*
 * Tests SimpleFSM driving State objects. run calls next on the current state until the chain ends
 * in null. A DecisionState picks among its child states, and exceptions go to the error handler
 * passed in. The test states log their names, so the order of steps can be checked.
 */
package org.caldebex.utils.design.fsm.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.caldebex.utils.design.fsm.AbstractState;
import org.caldebex.utils.design.fsm.State;
import org.junit.Test;

public class SimpleFSMTest {

	private final List<String> log = new ArrayList<String>();
	private final List<Exception> errors = new ArrayList<Exception>();

	/** Logs its name and moves to next; a null name throws instead. */
	private State state(final String name, final State next) {
		return new AbstractState(name) {
			@Override
			public State next() throws Exception {
				if (name == null)
					throw new IllegalStateException("bad");
				log.add(name);
				return next;
			}
		};
	}

	@Test
	public void runDrivesStatesThroughDecisionsAndRestarts() {
		final State c = state("c", null);
		// The first choice throws, so the decision falls through to b. That failure does not reach
		// the error handler.
		final State decision = new DecisionState("d", state(null, c), state("b", c));
		final SimpleFSM fsm = new SimpleFSM(state("a", decision), errors::add);
		fsm.run();
		assertEquals(Arrays.asList("a", "b", "c"), log);
		assertNull(fsm.getState());
		// A second run starts again from a rather than staying at null.
		fsm.run();
		assertEquals(Arrays.asList("a", "b", "c", "a", "b", "c"), log);
		assertTrue(errors.isEmpty());
	}

	@Test
	public void nullStateFromAnotherThreadStopsRun() throws Exception {
		final CountDownLatch stepping = new CountDownLatch(1), stopped = new CountDownLatch(1);
		// This state blocks inside next until released and then returns itself, so run would loop
		// forever unless the state is changed from outside.
		final SimpleFSM fsm = new SimpleFSM(new AbstractState("loop") {
			@Override
			public State next() throws Exception {
				stepping.countDown();
				stopped.await();
				return this;
			}
		}, errors::add);
		final Thread runner = new Thread(fsm);
		runner.setDaemon(true);
		runner.start();
		stepping.await();
		// The state is set to null while the runner is inside next. The run must still end, even
		// though next then returns this.
		fsm.setState(null);
		stopped.countDown();
		// Waits at most ten seconds, and a runner still alive then fails the test. As a daemon
		// thread, a stuck runner does not keep the JVM alive.
		runner.join(10000);
		assertFalse(runner.isAlive());
	}

	@Test
	public void decisionWithNoWorkingChildEnds() throws Exception {
		// When its only child fails, a decision returns null, which ends the machine.
		assertNull(new DecisionState("d", state(null, null)).next());
	}

	@Test
	public void exceptionReachesErrorHandler() {
		// a runs, then the next state throws. run stops there and passes the exception to the
		// handler instead of throwing it.
		new SimpleFSM(state("a", state(null, null)), errors::add).run();
		assertEquals(Arrays.asList("a"), log);
		assertEquals("bad", errors.get(0).getMessage());
	}
}
