/*
 * Checked Throwable that wraps a command's failure, kept as data rather than as the cause.
 */
package org.caldebex.utils.design.mvc;

public class CommandExecException extends Throwable
{

	private static final long serialVersionUID = 4291517331512892831L;
	
	private Throwable data;

	public Throwable getData()
	{
		return data;
	}
	
	
	public CommandExecException(Throwable data)
	{
		super();
		this.data = data;
	}

}//class
