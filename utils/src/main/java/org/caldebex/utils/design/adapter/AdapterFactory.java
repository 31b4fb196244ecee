/*
 * Registry of providers that creates adapters by requested type and lists the adapter types
 * available for an object.
 */
package org.caldebex.utils.design.adapter;

import java.util.Set;

public interface AdapterFactory {
	void registerProvider(AdaptationProvider provider);
	Object createAdapter(Object adaptee, Class adapterT) throws Exception;
	Set<Class> getSupportedAdapterTs(Object adaptee);
}
