package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Division operation {@link ZField}&lt;{@link Z},&nbsp;{@link ZOPID}&gt; 
 *
 */
class ZDivOp extends ZOp implements FieldOp<Z, ZOPID> {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    ZDivOp(ZField field) {
        super(field);
    }

    @Override
    public ZOPID getId() {
        return ZOPID.DIV;
    }

    @Override
    public Z f(Z arg[]) {
        Z z0 = arg[0];
        Z z1 = arg[1];
        //
        // (a0 + i*b0) / (a1 + i*b1) = ((a0 + i*b0) * (a1 - i*b1)) / ((a1*a1) + (b1*b1))
        //

        double k = z1.getA();
        // Equals 1/(a1²+b1²), the squared modulus. A zero divisor makes k infinite.
        k = 1.0 / (k * k);

        // OPP in this field returns the conjugate, not the negation, which is what the formula
        // above needs.
        FieldOp<Z, ZOPID> conj = field.getOp(ZOPID.OPP);
        FieldOp<Z, ZOPID> mul = field.getOp(ZOPID.MUL);

        return mul.f(new Z[]{ //
                mul.f(new Z[]{z0, conj.f(new Z[]{z1})}),
                field.createZ(k, 0.0)});
    }

}
