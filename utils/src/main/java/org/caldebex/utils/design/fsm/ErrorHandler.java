/*
 * Callback that receives an exception, such as one ending a machine's run loop.
 */
package org.caldebex.utils.design.fsm;

public interface ErrorHandler
{

	public void onError(Exception e);
	
}
