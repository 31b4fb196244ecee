package org.caldebex.utils.math.vector;

/**
 * Multiplication of vector operation {@link VMulOp}&lt;{@link V},{@link VOPID}&gt;
 *
 */
class VMulOp extends VOp {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    VMulOp(VField field) {
        super(field);
    }
    
    @Override
    public VOPID getId() {
        return VOPID.MUL;
    }

    /**
     * Element by element product, the all-ones vector being its unit.
     */
    @Override
    public V f(V[] args) {
        V a = args[0];
        V b = args[1];
        int n = (int) field.getParam(VFieldPID.N);
        boolean ec = (boolean) field.getParam(VFieldPID.EC);
        // Both arguments must match the field's N, otherwise the result is null.
        if (a.getN() != n) {
            return null;
        }
        if (b.getN() != n) {
            return null;
        }
        // With EC set, a is overwritten with the product. Each index is read before it is written.
        V c = (ec) ? a : field.createEl();
        for (int i = 0; i < n; i++) {
            c.setV(i, (a.getV(i) * b.getV(i)));
        }
        return c;
    }

}
