/*
 * Collection with insert and extract operations, in an order each implementation decides.
 */
package org.caldebex.utils.collections;

import java.util.Collection;

public interface Buffer<T> 
	extends Collection<T>
{
	void insert(T obj) throws Exception;
	T extract()  throws Exception;
}
