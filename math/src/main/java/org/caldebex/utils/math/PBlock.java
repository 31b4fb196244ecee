package org.caldebex.utils.math;

/**
 * Key-value parameter container. 
 * 
 * <p>During performing processing operations algorithms often use some params
 * taken outside. So such params may be used in differnet places and means 
 * of interfaces may be used during processing.</p>
 * 
 * <p>Simple examples are some filters: IIR and FIR filters. At least, o defining
 * these filter you must explicitly define it's order and weights of elelents. 
 * So most common implementation of Filter class may use PBlock interface to
 * set these paramters and reveal param container using Filter to class 
 * providing samples for this filter WITHOUT EXPOSING SETTERS methods!</p>
 * 
 * <p>Parameters are accessed using IDs. There are two ways to define ID: using 
 * some simple no object values (chars, ints, longs), or REAL objects, for example 
 * enumerators. Parameter value may be also stored in ANY type supproted by java. 
 * From this reason there is no common accessing methods knows at the design time 
 * just like setters and getters). Thats way each PBlock user MUST befor using it 
 * get all implemented PBlock parameter and their types at the runt time!</p>
 * 
 * <p>PBlock interface is intended to allow storing such parameters by the 
 * key-value pairs. In opposite to java Bean and some OO techniques here we do not 
 * neccesarily know value of the parameter during the implementation time. It should
 * be clear at thah time of usage!</p>
 * 
 * <p>PBlock elements have non busines related functionality but are used to 
 * configure/stule some part of bussines-related functionality.</p>
 * 
 * <p>PBlock may be thought as some kind of command interfaces but wiuthout and
 * aspects of execution time/subsequene. All available "commands" are predefined
 * in implemented datat type. PBlock is just a mechanism how to setup parts of 
 * classes which implement various interfaces.</p>
 * 
 */
public interface PBlock<PIDT> {

	/**
	 * Gets parameter param earlier set according to param paramId.
	 * @param paramId Parameter identifier.
	 * @return Parameter value.
	 */
	Object getParam(PIDT paramId);
	/**
	 * Sets parameter paramId to paramValue. Each implementation decides which ids and value types
	 * it accepts, and it may throw for values it rejects.
	 */
	void setParam(PIDT paramId, Object paramValue) throws Exception;
	
	
}
