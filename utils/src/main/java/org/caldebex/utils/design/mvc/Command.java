package org.caldebex.utils.design.mvc;

/**
 * A reversible action managed by a CommandStack.
 */
public interface Command
{
	
	/**
	 * May the command undo it's execution successfully?
	 * @return
	 */
	public boolean canUndo(); 
	
	public void undo() throws Throwable;
	
	/**
	 * @see canUndo()
	 * @return
	 */
	public boolean canRedo();
	
	public void redo() throws Throwable;
	
	public void execute() throws Throwable;
	
	/**
	 * Called by the stack instead of recording the command when execute() throws.
	 */
	public void onReject(CommandExecException e) throws Throwable;
}
