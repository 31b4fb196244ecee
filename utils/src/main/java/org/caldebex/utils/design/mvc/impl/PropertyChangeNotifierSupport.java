/*
 * Wraps a java.beans PropertyChangeSupport, forwards listener registration to it, and adds an
 * on/off switch for firing. Each fire method checks the flag and fires while holding a lock on the
 * support object, so a change to the flag cannot interleave with a fire in progress. The listener
 * copy and move operations also lock the support, and lock the target notifier as well.
 */
package org.caldebex.utils.design.mvc.impl;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.caldebex.utils.design.mvc.PropertyChangeNotifier;

public class PropertyChangeNotifierSupport implements PropertyChangeNotifier
{

	/**
	 * Also the monitor that guards eventsAllowed and all firing.
	 */
	private PropertyChangeSupport pSupport;
	/**
	 * True by default; while it is false, every fire method returns without notifying.
	 */
	private boolean eventsAllowed = true;

	public PropertyChangeNotifierSupport()
	{
		// Events name this wrapper as their source.
		pSupport = new PropertyChangeSupport(this);
	}

	public PropertyChangeNotifierSupport(Object owner)
	{
		// Events name the given owner as their source; PropertyChangeSupport rejects a null owner.
		pSupport = new PropertyChangeSupport(owner);
	}
	
	@Override
	public void enableEvents()
	{
		synchronized(pSupport){
			this.eventsAllowed = true;
		}
	}

	@Override
	public void disableEvents()
	{
		synchronized(pSupport){
			this.eventsAllowed = false;
		}
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners()
	{
		// In the standard support, this includes named-property listeners wrapped as
		// PropertyChangeListenerProxy.
		return pSupport.getPropertyChangeListeners();
	}

	@Override
	public PropertyChangeListener[] getPropertyChangeListeners(String propertyName)
	{
		return pSupport.getPropertyChangeListeners(propertyName);
	}

	@Override
	public boolean hasListeners(String propertyName)
	{
		return pSupport.hasListeners(propertyName);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		pSupport.addPropertyChangeListener(listener);
	}

	@Override
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		pSupport.addPropertyChangeListener(propertyName, listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		pSupport.removePropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		pSupport.removePropertyChangeListener(propertyName, listener);
	}

	@Override
	public void fireIndexedPropertyChange(String propertyName, int index, boolean oldValue, boolean newValue)
	{
		synchronized(pSupport){
			// The flag is checked under the same lock as enable/disable, so no fire starts after
			// disableEvents has returned.
			if(!eventsAllowed){
				return;
			}
			pSupport.fireIndexedPropertyChange(propertyName, index, oldValue, newValue);
		}
		
	}

	@Override
	public void fireIndexedPropertyChange(String propertyName, int index, int oldValue, int newValue)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			pSupport.fireIndexedPropertyChange(propertyName, index, oldValue, newValue);
		}
	}

	@Override
	public void fireIndexedPropertyChange(String propertyName, int index, Object oldValue, Object newValue)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			pSupport.fireIndexedPropertyChange(propertyName, index, oldValue, newValue);
		}
	}

	@Override
	public void firePropertyChange(PropertyChangeEvent evt)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			// The standard support skips delivery when the old and new values are equal and
			// non-null.
			pSupport.firePropertyChange(evt);
		}
	}

	@Override
	public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			pSupport.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	@Override
	public void firePropertyChange(String propertyName, int oldValue, int newValue)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			pSupport.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	@Override
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
	{
		synchronized(pSupport){
			if(!eventsAllowed){
				return;
			}
			pSupport.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	@Override
	public void removeAllListeners()
	{
		synchronized(pSupport){
			// Loops over a returned array, so removals do not disturb it; removing a proxy also
			// removes the listener from its named property.
			for(PropertyChangeListener l : pSupport.getPropertyChangeListeners()){
				pSupport.removePropertyChangeListener(l);
			}
		}
	}

	@Override
	public void appendAllListeners(PropertyChangeNotifier to)
	{
		synchronized(to){
			synchronized(pSupport){
					for(PropertyChangeListener l : getPropertyChangeListeners()){
						// Named-property listeners arrive as proxies; a
						// PropertyChangeNotifierSupport target unwraps them back under their
						// property names.
						to.addPropertyChangeListener(l);
					}
			}
		}
	}

	@Override
	public void moveAllListeners(PropertyChangeNotifier to)
	{
		synchronized(to){
			synchronized(pSupport){
				// Listeners are copied before they are cleared, so they are never absent from both
				// notifiers at once.
				appendAllListeners(to);
				removeAllListeners();
			}
		}
	}

}
