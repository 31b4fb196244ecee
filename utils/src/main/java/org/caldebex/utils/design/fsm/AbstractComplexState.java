/*
 * Base for states that hold child states and drive their next() chains.
 */
package org.caldebex.utils.design.fsm;

public abstract class AbstractComplexState 
	extends AbstractState
	implements ComplexState
{

	protected State[] childs;
	
	@Override
	public State[] getChilds()
	{
		return this.childs;
	}

	public AbstractComplexState(String name, State... childs)
	{
		super(name);
		this.childs = childs;
	}
	
	/**
	 * Follows next() until a state returns null, the end state.
	 */
	protected void moveToEndState(State state) throws Exception{
		while(state != null){
			state = state.next();
		}
	}
	
	protected State moveToOtherState(State state) throws Exception{
		State current = state;
		// Example: if next() returns the same state twice and then B, the loop returns B.
		while(current != null && current == state){
			current = current.next();
		}
		return current; //may be null - if so, we reached end-state
	}

}//class
