/*
 * State machine contract: runnable, with access to the current state, reset and a single-step
 * advance.
 */
package org.caldebex.utils.design.fsm;

public interface FSM extends Runnable
{

	public State getState();
	
	public void setState(State state);
	
	public void reset();
	
	public void next() throws Exception;
	
}
