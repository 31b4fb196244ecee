/*
 * Supplies complex elements and operations; every operation builds its result with createZ, so
 * results are ZImpl whatever element factory was given. Each getOp call returns a new operation
 * object, and the field keeps no parameters.
 */
package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.Field;
import org.caldebex.utils.math.field.FieldElFactory;
import org.caldebex.utils.math.field.FieldOp;

/**
 * Complex numbers field: {@link ZField}&lt;{@link Z},&nbsp;{@link ZOPID},&nbsp;{@link ZFieldPID}&gt;.   
 *
 */
public class ZField implements Field<Z, ZOPID, ZFieldPID> {
    
    private FieldElFactory<Z> elFactory;

    public ZField(FieldElFactory<Z> elFactory) {
        this.elFactory = elFactory;
    }
    
    public ZField() {
        this(null);
    }

    /**
     * Used by the operations and by getZero and getOne, so these ignore the factory.
     */
    protected Z createZ(double re, double im) {
        return new ZImpl(re, im);
    }
    
    @Override
    public Z createEl() {
        // Without a factory the new element is 1+0i, not zero, as the ZImpl no-argument
        // constructor sets it.
        return (elFactory != null) ? elFactory.createEl() : new ZImpl();
    }

    @Override
    public Z getZero() {
        return createZ(0.0, 0.0);
    }

    @Override
    public Z getOne() {
        return createZ(1.0, 0.0);
    }

    @Override
    public FieldOp<Z, ZOPID> getOppOp() {
        return getOp(ZOPID.OPP);
    }

    @Override
    public FieldOp<Z, ZOPID> getSumOp() {
        return getOp(ZOPID.SUM);
    }

    @Override
    public FieldOp<Z, ZOPID> getMulOp() {
        return getOp(ZOPID.MUL);
    }

    @Override
    public FieldOp<Z, ZOPID> getOp(ZOPID id) {
        switch (id) {
            case OPP:
                // OPP yields the complex conjugate, which ZDivOp combines with MUL to divide.
                return new ZOppOp(this);
            case SUM:
                return new ZSumOp(this);
            case SUB:
                return new ZSubOp(this);
            case MUL:
                return new ZMulOp(this);
            case DIV:
                return new ZDivOp(this);
            default:
                return null;
        }
    }

    @Override
    public Object getParam(ZFieldPID paramId) {
        // ZFieldPID has no constants, so there is nothing to read or store.
        return null;
    }

    @Override
    public void setParam(ZFieldPID paramId, Object paramValue) throws Exception {
    }

}
