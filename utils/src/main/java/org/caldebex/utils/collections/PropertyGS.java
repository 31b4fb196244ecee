/*
 * Adds writing that property to the read access of PropertyG.
 */
package org.caldebex.utils.collections;

public interface PropertyGS<OwnerT, PropertyT> 
		extends PropertyG<OwnerT, PropertyT> 
{
	void setProperty(OwnerT obj, PropertyT property);
}
