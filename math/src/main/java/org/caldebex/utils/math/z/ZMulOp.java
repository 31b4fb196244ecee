package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Multiplication operation {@link ZField}&lt;{@link Z},
 * {@link ZOPID}&gt;
 *
 */
class ZMulOp extends ZOp implements FieldOp<Z, ZOPID> {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    ZMulOp(ZField field) {
        super(field);
    }
    
    @Override
    public ZOPID getId() {
        return ZOPID.MUL;
    }

    @Override
    public Z f(Z arg[]) {
        Z z0 = arg[0];
        Z z1 = arg[1];
        // (a0 + i*b0) * (a1 + i*b1) = (a0*a1 - b0*b1) + i(a0*b1 + b0*a1)
        return field.createZ((z0.getRe() * z1.getRe()) - (z0.getIm() * z1.getIm()),
                (z0.getRe() * z1.getIm()) + (z0.getIm() * z1.getRe()));
    }

}
