/*
 * Tests DefaultCommandStack's undo and redo history: a size limit on how many commands can be
 * undone, redo being cleared by a new command, and handling of commands that fail in execute or
 * undo. Every Add changes the shared value field, so each step's effect is read from value.
 */
package org.caldebex.utils.design.mvc.impl;

import static org.junit.Assert.*;

import org.caldebex.utils.design.mvc.Command;
import org.caldebex.utils.design.mvc.CommandExecException;
import org.junit.Test;

public class DefaultCommandStackTest {

	private int value;
	private CommandExecException rejected;

	/** Adds delta to value; fails in execute or undo when asked to. */
	private class Add implements Command {
		private final int delta;
		private final boolean failExecute, failUndo;

		Add(int delta, boolean failExecute, boolean failUndo) {
			this.delta = delta;
			this.failExecute = failExecute;
			this.failUndo = failUndo;
		}

		@Override public boolean canUndo() { return true; }
		@Override public boolean canRedo() { return true; }
		/**
		 * redo adds delta directly and never fails, unlike execute.
		 */
		@Override public void redo() { value += delta; }

		@Override public void execute() {
			if (failExecute)
				throw new IllegalStateException("execute");
			value += delta;
		}

		@Override public void undo() {
			if (failUndo)
				throw new IllegalStateException("undo");
			value -= delta;
		}

		/**
		 * The stack reports a failed execute through onReject rather than by throwing, and the
		 * exception is kept here for inspection.
		 */
		@Override public void onReject(CommandExecException e) { rejected = e; }
	}

	private Add add(int delta) {
		return new Add(delta, false, false);
	}

	@Test
	public void executeUndoRedo() throws Throwable {
		final DefaultCommandStack stack = new DefaultCommandStack(2);
		stack.execute(add(1));
		stack.execute(add(10));
		// Undoing the second command leaves value at 1 and makes that command redoable, and redo
		// brings value back to 11.
		stack.undo();
		assertEquals(1, value);
		assertTrue(stack.canRedo());
		stack.redo();
		assertEquals(11, value);
		assertFalse(stack.canRedo());
	}

	@Test
	public void historyIsBoundedByMaxSize() throws Throwable {
		final DefaultCommandStack stack = new DefaultCommandStack(2);
		stack.execute(add(1));
		stack.execute(add(10));
		// With a limit of 2, the third command pushes the first out of the history. Two undos take
		// value from 111 to 1, and a third undo does nothing.
		stack.execute(add(100));
		stack.undo();
		stack.undo();
		assertFalse(stack.canUndo());
		stack.undo();
		assertEquals(1, value);
	}

	@Test
	public void newCommandClearsRedo() throws Throwable {
		final DefaultCommandStack stack = new DefaultCommandStack(5);
		stack.execute(add(1));
		stack.undo();
		stack.execute(add(10));
		assertFalse(stack.canRedo());
		// Redo after the new command does nothing, so value stays at 10.
		stack.redo();
		assertEquals(10, value);
	}

	@Test
	public void failedExecuteIsRejectedAndNotRecorded() throws Throwable {
		final DefaultCommandStack stack = new DefaultCommandStack(5);
		stack.execute(add(1));
		stack.undo();
		// The failing execute reaches onReject as a CommandExecException holding the cause. It is
		// not put on the undo history, and the earlier redo entry stays in place.
		stack.execute(new Add(10, true, false));
		assertEquals("execute", rejected.getData().getMessage());
		assertFalse(stack.canUndo());
		assertTrue(stack.canRedo());
	}

	@Test
	public void failedUndoThrowsWithCauseAndKeepsHistory() throws Throwable {
		final DefaultCommandStack stack = new DefaultCommandStack(5);
		stack.execute(new Add(1, false, true));
		try {
			// A failing undo throws CommandExecException with the cause, and the command stays
			// undoable but not redoable.
			stack.undo();
			fail();
		} catch (CommandExecException e) {
			assertEquals("undo", e.getData().getMessage());
		}
		assertTrue(stack.canUndo());
		assertFalse(stack.canRedo());
	}
}
