package org.caldebex.utils.math.z;

/**
 * Complex numbers field parameter ID's.
 * 
 * <p>Currently no parameter id.</p>
 *
 */
public enum ZFieldPID {
   /**
    * The empty constant list keeps the Field type signature satisfied while offering no values.
    */
   ;
}
