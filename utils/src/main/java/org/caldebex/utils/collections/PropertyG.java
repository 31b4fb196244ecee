/*
 * Reads a property of type PropertyT from a given owner object.
 */
package org.caldebex.utils.collections;

public interface PropertyG<OwnerT, PropertyT> {
	PropertyT getProperty(OwnerT obj); 
}
