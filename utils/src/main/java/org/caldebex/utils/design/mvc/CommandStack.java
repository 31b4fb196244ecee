package org.caldebex.utils.design.mvc;

/**
 * Undo/redo history of executed commands.
 */
public interface CommandStack
{
	/**
	 * May the command undo it's execution successfully?
	 * @return
	 */
	public boolean canUndo(); 
	
	public void undo() throws CommandExecException;
	
	/**
	 * @see canUndo()
	 * @return
	 */
	public boolean canRedo();
	
	public void redo() throws CommandExecException;
	
	public void execute(Command command) throws Throwable;
	
}
