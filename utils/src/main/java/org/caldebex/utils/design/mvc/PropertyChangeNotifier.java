/*
 * Contract for an object that keeps property change listeners and fires plain and indexed property
 * events, with a switch to suppress firing and operations to copy or move its listeners to another
 * notifier.
 */
package org.caldebex.utils.design.mvc;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public interface PropertyChangeNotifier
{
	
	/**
	 * Enables firing property events.
	 */
	public void enableEvents();

	/**
	 * Disables fireing property events in all cases.
	 */
	public void disableEvents();
	
	public PropertyChangeListener[] getPropertyChangeListeners();
	
	public PropertyChangeListener[] getPropertyChangeListeners(String propertyName);
	
	public boolean hasListeners(String propertyName);
	
	public void addPropertyChangeListener(PropertyChangeListener listener);
	
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
	
	public void removePropertyChangeListener(PropertyChangeListener listener);
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
	
	/**
	 * Indexed variants carry the changed element's index along with the old and new values.
	 */
	public void fireIndexedPropertyChange(String propertyName, int index,
 		boolean oldValue, boolean newValue);
	
	public void fireIndexedPropertyChange(String propertyName, int index,
 		int oldValue, int newValue);
	
	public void fireIndexedPropertyChange(String propertyName, int index,
 		Object oldValue, Object newValue);

	public void firePropertyChange(PropertyChangeEvent evt);
	
	public void firePropertyChange(String propertyName, boolean oldValue,
 		boolean newValue);
	
	public void firePropertyChange(String propertyName, int oldValue,
 		int newValue);
	
	public void firePropertyChange(String propertyName, Object oldValue,
 		Object newValue);
	
	/**
	 * Drops the registered listeners, leaving the notifier without listeners until new ones are
	 * added.
	 */
	public void removeAllListeners();
	
	/**
	 * Registers this notifier's listeners on the target as well, so both notify them.
	 */
	public void appendAllListeners(PropertyChangeNotifier to);
	
	/**
	 * Works like appendAllListeners followed by removeAllListeners: the listeners end up only on
	 * the target.
	 */
	public void moveAllListeners(PropertyChangeNotifier to);
	
}
