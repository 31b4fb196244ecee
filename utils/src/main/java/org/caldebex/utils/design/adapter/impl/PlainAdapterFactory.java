package org.caldebex.utils.design.adapter.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.caldebex.utils.design.adapter.AdaptationProvider;
import org.caldebex.utils.design.adapter.AdapterFactory;

public class PlainAdapterFactory
	implements AdapterFactory
{

	private Map<Class, Map<Class, AdaptationProvider>> adapteeMap
		= new HashMap<>();
	
	@Override
	public Object createAdapter(Object adaptee, Class adapterT) 
			throws Exception {
		// Gathers providers for the adaptee's class, superclasses and interfaces.
		final Map<Class,AdaptationProvider> adapterMap = new HashMap<>();
		// For each adapter type the provider found first in the walk stays, so the class's own
		// wins over its superclasses' and interfaces'.
		this.collectSupportedAdapterTs(adaptee.getClass(), adapterMap);
		final AdaptationProvider provider = adapterMap.get(adapterT);
		if (null != provider) {
			return provider.createAdapter(adaptee);
		} else {
			// With no exact match, takes any provider whose adapter type is a subtype of the
			// requested one; with several matches, HashMap order decides.
			for(Class currentAdapterT : adapterMap.keySet()) {
				if(adapterT.isAssignableFrom(currentAdapterT)) {
					return adapterMap.get(currentAdapterT).createAdapter(adaptee);
				}
			}
		}
		// Null means no provider fits; a null adaptee throws on getClass.
		return null;
	}

	@Override
	public Set<Class> getSupportedAdapterTs(final Object adaptee) {
		final Map<Class,AdaptationProvider> res = new HashMap<>();
		this.collectSupportedAdapterTs(adaptee.getClass(), res);
		return res.keySet();
	}
	
	/**
	 * Collect all possible adaptations
	 * for given adapteeT and all it's superclasses and interfaces.
	 * @param adapteeT
	 * @param res Filled with map from adapterT to provider.
	 */
	private void collectSupportedAdapterTs(Class adapteeT
			, Map<Class,AdaptationProvider> res) 
	{
		final Map<Class, AdaptationProvider> 
			adapterMap = this.adapteeMap.get(adapteeT);
		if (null != adapterMap)
			adapterMap.forEach(res::putIfAbsent);
		final Class superClass = adapteeT.getSuperclass();
		if (null != superClass) {
			this.collectSupportedAdapterTs(superClass, res);
		}
		final Class [] interfaces = adapteeT.getInterfaces();
		if (null != interfaces) {
			for (final Class interf : interfaces) {
				this.collectSupportedAdapterTs(interf, res);
			}
		}
	}

	@Override
	public void registerProvider(AdaptationProvider provider) {
		Map<Class, AdaptationProvider> adapterMap = this.adapteeMap
				.get(provider.getAdapteeT());
		if (null == adapterMap) {
			adapterMap = new HashMap<>();
			this.adapteeMap.put(provider.getAdapteeT(), adapterMap);
		}
		// A second provider for the same adaptee and adapter types replaces the first.
		adapterMap.put(provider.getAdapterT(), provider);
	}

}
