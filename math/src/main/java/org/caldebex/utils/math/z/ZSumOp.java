package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Summary operation {@link ZField}&lt;{@link Z},&nbsp;{@link ZOPID}&gt;.
 *
 */
class ZSumOp extends ZOp implements FieldOp<Z, ZOPID> {
    
    /**
     * Constructor of class.
     * 
     * @param field field
     */
    ZSumOp(ZField field) {
        super(field);
    }

    @Override
    public ZOPID getId() {
        return ZOPID.SUM;
    }

    @Override
    public Z f(Z arg[]) {
        Z z0 = arg[0];
        Z z1 = arg[1];
        // Always returns a new object and never modifies either argument.
        return field.createZ(z0.getRe() + z1.getRe(), z0.getIm() + z1.getIm());
    }

}
