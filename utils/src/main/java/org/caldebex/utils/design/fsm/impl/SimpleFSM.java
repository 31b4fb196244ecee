package org.caldebex.utils.design.fsm.impl;

import org.caldebex.utils.design.fsm.ErrorHandler;
import org.caldebex.utils.design.fsm.FSM;
import org.caldebex.utils.design.fsm.State;

/**
 * Simple linear single-state FSM. There is no "end" state, so this FSM will run
 * until instructed to STOP <b>from outside</b>, see {@link run()}. <br>
 * It is assumed, that each state component knows what is the next state.
 * 
 */
public class SimpleFSM implements FSM
{

	private volatile State currentState;
	private State firstState;
	private ErrorHandler errorHandler;
	
	@Override
	public State getState()
	{
		return currentState;
	}
	
	@Override
	public synchronized void setState(State state)
	{
		this.currentState = state;
	}

	public SimpleFSM(State firstState, ErrorHandler errorHandler)
	{
		super();
		this.firstState = firstState;
		this.errorHandler = errorHandler;
	}

	@Override
	public void reset()
	{
		setState(firstState);
	}
	
	@Override
	public void next() throws Exception
	{
		// Throws NullPointerException when the current state is already null. A state set
		// meanwhile, e.g. null from another thread, is kept.
		final State state = currentState;
		final State following = state.next();
		synchronized (this) {
			if (currentState == state)
				currentState = following;
		}
	}
	
	/**
	 * Internal {@link State} {@link Iterator} loop. Continues executing, until instructed to STOP, 
	 * by setting a null State, e.g.<br>
	 * <code>fsmInstance.setState(null);</code><br>
	 * or<br>
	 * <code>fsmInstance.setState(fsmInstance.getState().next()); //when the state has no more values left</code>
	 * 
	 */
	@Override
	public void run()
	{
		// Every run restarts from the first state.
		reset();
		try{
			// A null state, whether returned by a state or set from another thread, ends the loop.
			while(currentState != null ){
				next();
			}
		}catch (Exception e){
			// The first exception stops the run; the machine is not resumed after the handler.
			errorHandler.onError(e);
		}
		
	}
}
