/*
 * Bounded undo/redo history. Executed commands go on one stack and undone ones on another; redo
 * moves them back, and each successful execute clears the redo stack. Every method synchronizes on
 * the instance.
 */
package org.caldebex.utils.design.mvc.impl;

import java.util.Stack;

import org.caldebex.utils.design.mvc.Command;
import org.caldebex.utils.design.mvc.CommandExecException;
import org.caldebex.utils.design.mvc.CommandStack;

public class DefaultCommandStack implements CommandStack
{

	/**
	 * Limit on the undo history; once it is reached, the oldest command is dropped.
	 */
	private int maxSize;
	private Stack<Command> commands;
	private Stack<Command> undoneCommands;

	public DefaultCommandStack(int maxSize)
	{
		super();
		this.maxSize = maxSize;
		this.commands = new Stack<Command>();
		undoneCommands = new Stack<Command>();
	}

	@Override
	public synchronized boolean canUndo()
	{
		if (commands.size() == 0){
			return false;
		}
		return commands.peek().canUndo();
	}

	@Override
	public synchronized void undo() throws CommandExecException
	{
		if (!canUndo()){
			return;
		}
		Command command = commands.peek();
		try{
			command.undo();
			// The command is popped only after undo succeeds, so a failed undo leaves it on top.
			undoneCommands.push(commands.pop());
		}catch(Throwable t){
			throw new CommandExecException(t);
		}
	}

	@Override
	public synchronized boolean canRedo()
	{
		if (undoneCommands.size() == 0){
			return false;
		}
		return undoneCommands.peek().canRedo();
	}

	@Override
	public synchronized void redo() throws CommandExecException
	{
		if (!canRedo()){
			return;
		}
		Command command = undoneCommands.peek();
		try{
			command.redo();
			commands.push(undoneCommands.pop());
		}catch(Throwable t){
			throw new CommandExecException(t);
		}
	}

	@Override
	public synchronized void execute(Command command) throws Throwable
	{
		try{
			command.execute();
			// Example: with maxSize 3 and three commands stored, the bottom one is removed before
			// the push.
			if (commands.size() == maxSize){
				commands.remove(0);
			}
			commands.push(command);
			undoneCommands.clear();
		}catch(Throwable t){
			// A failed command is not recorded, the redo stack is kept, and the error goes to the
			// command's onReject.
			command.onReject(new CommandExecException(t));
		}
	}

}
