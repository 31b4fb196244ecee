package org.caldebex.utils.math;

import java.util.HashMap;
import java.util.Map;

/**
 * Dim interface provider stores instances of defined Dim interface. 
 * These instances may used in multi tread environments. But not this provider.
 */
public class DimProvider implements Dim {

	/** Map to stores defined Dims.*/
	private static Map<String, Dim> map = new HashMap<String, Dim>();
	
	/**
	 * Returns all registered instances of Dim.
	 * @return Array of all registered instances of Dim.
	 */
	public static Dim[] getRegistered(){
		// Not synchronized, unlike getInstance, so it must not run while another thread registers
		// a name. The array order follows the HashMap and is not stable.
		return map.values().toArray(new Dim[map.size()]);
	}

	/**
	 * Returns instance of Dim interface with provided name.
	 * @param name Name of desired Dim.
	 * @return Instance of Dim interface.
	 */
	public static synchronized Dim getInstance(String name) {
		// At most one Dim exists per name, so callers may compare instances by identity. A null
		// name is allowed as a HashMap key.
		Dim dim = map.get(name);
		if (dim == null) {
			dim = new DimProvider(name);
			map.put(name, dim);
		}
		return dim;
	}

	/** Name of dimension. */
	private String name;
	
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Creates instance of Dim.
	 * @param name Name of desired Dim.
	 */
	private DimProvider(String name) {
		this.name = name;
	}

	@Override
	public String toString(){
		return name;
	}
	
	@Override
	public boolean equals(Object o){
		// Any object whose toString equals the name counts as equal, so a plain String can be
		// equal to a Dim.
		if (name != null && o != null)
			return name.equals(o.toString());
		else
			// name or o is null: equal only if both are null.
			return name == o;
	}
	
	@Override
	public int hashCode(){
		// Throws NullPointerException for the Dim registered under a null name.
		return name.hashCode();
	}
	
}
