/*
 * Named machine state whose next() returns the state to move to.
 */
package org.caldebex.utils.design.fsm;

public interface State
{
	public String getName();
	
	public State next() throws Exception;
}
