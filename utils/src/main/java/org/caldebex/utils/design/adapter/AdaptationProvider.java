/*
 * Builds adapters of one adapter type for objects of one adaptee type.
 */
package org.caldebex.utils.design.adapter;

public interface AdaptationProvider {
	Object createAdapter(Object adaptee) throws Exception;
	Class getAdapteeT();
	Class getAdapterT();
}
