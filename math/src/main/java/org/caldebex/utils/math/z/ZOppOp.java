package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Opposite operation {@link ZField}&lt;{@link Z}, {@link ZOPID}&gt;
 * (returns the complex conjugate).
 *
 */
class ZOppOp extends ZOp implements FieldOp<Z, ZOPID> {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    ZOppOp(ZField field) {
        super(field);
    }
    
    @Override
    public ZOPID getId() {
        return ZOPID.OPP;
    }

    @Override
    public Z f(Z arg[]) {
        Z z = arg[0];
        // Conjugate: for example, 3+4i becomes 3-4i. The input is left unchanged.
        return field.createZ(z.getRe(), -z.getIm());
    }

}
