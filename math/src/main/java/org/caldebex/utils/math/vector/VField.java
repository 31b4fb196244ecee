/*
 * Holds the dimension n and the EC flag that all vector operations share, and hands out elements
 * and operations for that dimension. Each operation reads n and EC from this field on every call,
 * so a later setParam change also affects operations obtained earlier.
 */
package org.caldebex.utils.math.vector;

import org.caldebex.utils.math.field.Field;
import org.caldebex.utils.math.field.FieldElFactory;
import org.caldebex.utils.math.field.FieldOp;

/**
 * Field of doubles vector: {@link VField}&lt;{@link V},{@link VOPID},{@link VFieldPID}&gt;.
 *
 */
public class VField implements Field<V, VOPID, VFieldPID> {

    /**
     * Set only through setParam, which rejects values below 1.
     */
    private int n;
    /**
     * Defaults to false; when true, operations put their result into the first argument instead of
     * a new element.
     */
    private boolean ec;

    /** Element factory. */
    private FieldElFactory<V> elFactory;

    /**
     * Constructor of class.
     *
     * @param n dimension of field elements.
     *
     * @param elFactory element factory ({@code null} can be supplied, see {@link #createEl()}).
     *
     * @throws Exception if n {@literal <} 1
     */
    public VField(int n, FieldElFactory<V> elFactory)
            throws Exception {
        // The int is boxed to Integer and so passes the type check in setParam; a value below 1
        // throws before the factory is stored.
        setParam(VFieldPID.N, n);
        this.elFactory = elFactory;
    }

    /**
     * Constructor of class.
     *
     * @param n dimension of field elements.
     *
     * @throws Exception if n {@literal <} 1
     */
    public VField(int n)
            throws Exception {
        this(n, null);
    }

    @Override
    public V createEl() {
        // Operations build their results here, while getZero and getOne bypass the factory and
        // always build VImpl.
        return (elFactory != null) ? elFactory.createEl() : new VImpl(n);
    }

    @Override
    public V getZero() {
        return new VImpl(n);
    }

    @Override
    public V getOne() {
        // All ones is the unit of the element-wise product, e.g. (2,3)*(1,1) = (2,3).
        V a = new VImpl(n);
        for (int i = 0; i < n; i++) {
            a.setV(i, 1.0);
        }
        return a;
    }

    @Override
    public FieldOp<V, VOPID> getOppOp() {
        return getOp(VOPID.OPP);
    }

    @Override
    public FieldOp<V, VOPID> getSumOp() {
        return getOp(VOPID.SUM);
    }

    @Override
    public FieldOp<V, VOPID> getMulOp() {
        return getOp(VOPID.MUL);
    }

    @Override
    public FieldOp<V, VOPID> getOp(VOPID id) {
        switch (id) {
            case OPP:
                return new VOppOp(this);
            case SUM:
                return new VSumOp(this);
            case SUB:
                return new VSubOp(this);
            case MUL:
                return new VMulOp(this);
            default:
                return null;
        }
    }

    @Override
    public Object getParam(VFieldPID paramId) {
        switch (paramId) {
            case N:
                return n;
            case EC:
                return ec;
            default:
                return null;
        }
    }

    @Override
    public void setParam(VFieldPID paramId, Object paramValue) throws Exception {
        switch (paramId) {
            case N:
                // A null or non-Integer value leaves n unchanged without an exception.
                if (paramValue != null && paramValue instanceof Integer) {
                    int v = (int) paramValue;
                    if (v < 1) {
                        throw new Exception("Invalid value for N supplied!");
                    }
                    n = v;
                }
            // With no break after N, setting N continues here, where an Integer fails the Boolean
            // check and ec stays as it was.
            case EC:
                if (paramValue != null && paramValue instanceof Boolean) {
                    ec = (boolean) paramValue;
                }
                break;
            default:
        }
    }

}
