/*
 * Adds two vectors of the field's dimension element by element, e.g. (1,2)+(3,4) = (4,6), and
 * returns null if either has another dimension.
 */
package org.caldebex.utils.math.vector;

/**
 * Summary of vector operation {@link VSumOp}&lt;{@link V},{@link VOPID}&gt;.
 *
 */
class VSumOp extends VOp {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    VSumOp(VField field) {
        super(field);
    }
    
    @Override
    public VOPID getId() {
        return VOPID.SUM;
    }

    @Override
    public V f(V[] args) {
        V a = args[0];
        V b = args[1];
        int n = (int) field.getParam(VFieldPID.N);
        boolean ec = (boolean) field.getParam(VFieldPID.EC);
        if (a.getN() != n) {
            return null;
        }
        if (b.getN() != n) {
            return null;
        }
        // With EC set, a is overwritten with the sum and no new element is created.
        V c = (ec) ? a : field.createEl();
        for (int i = 0; i < n; i++) {
            c.setV(i, (a.getV(i) + b.getV(i)));
        }
        return c;
    }

}
