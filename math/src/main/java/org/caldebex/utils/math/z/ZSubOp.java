package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Difference operation {@link ZField}&lt;{@link Z},&nbsp;{@link ZOPID}&gt;.
 *
 */
class ZSubOp extends ZOp implements FieldOp<Z, ZOPID> {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    ZSubOp(ZField field) {
        super(field);
    }

    @Override
    public ZOPID getId() {
        return ZOPID.SUB;
    }

    @Override
    public Z f(Z arg[]) {
        Z z0 = arg[0];
        Z z1 = arg[1];
        // Always returns a new object and never modifies either argument.
        return field.createZ(z0.getRe() - z1.getRe(), z0.getIm() - z1.getIm());
    }

}
