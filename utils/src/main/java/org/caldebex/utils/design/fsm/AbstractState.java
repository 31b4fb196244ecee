/*
 * Base state that stores the name given at construction and returns it.
 */
package org.caldebex.utils.design.fsm;

public abstract class AbstractState implements State
{

	protected String name;
	
	@Override
	public String getName()
	{
		return name;
	}

	public AbstractState(String name)
	{
		super();
		this.name = name;
	}

}//class
