package org.caldebex.utils.design.fsm;

public interface ComplexState extends State
{

	/**
	 * Returns sub-states of the State side by side.</br>
	 * Actually, these are not sub-states in terms of strict FSM design, 
	 * but (in our case) the side-by-side available State<br>
	 *
	 */
	public State[] getChilds();
}
