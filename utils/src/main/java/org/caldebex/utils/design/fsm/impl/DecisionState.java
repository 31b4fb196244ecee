/*
 * State whose next() tries each child in order and returns the state the first non-throwing child
 * moves to.
 */
package org.caldebex.utils.design.fsm.impl;

import org.caldebex.utils.design.fsm.AbstractComplexState;
import org.caldebex.utils.design.fsm.State;

public class DecisionState extends AbstractComplexState
{

	public DecisionState(String name, State... childs)
	{
		super(name, childs);
	}

	@Override
	public State next() throws Exception
	{
		State next = null;
		for(State child : childs){
			try{
				next = moveToOtherState(child);
			}catch(Exception e){
				// Throwing children are skipped; the first that does not throw ends the loop, even
				// with a null result.
				continue;
			}
			break;
		}
		return next;		
	}
	
}//class
