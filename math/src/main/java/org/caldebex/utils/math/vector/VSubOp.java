/*
 * Subtracts the second vector from the first element by element, e.g. (5,3)-(2,4) = (3,-1), and
 * returns null if either dimension differs from the field's.
 */
package org.caldebex.utils.math.vector;

/**
 * Difference of vector operation {@link VSubOp}&lt;{@link V},{@link VOPID}&gt;.
 *
 */
class VSubOp extends VOp {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    VSubOp(VField field) {
        super(field);
    }
    
    @Override
    public VOPID getId() {
        return VOPID.SUB;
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
        // With EC set the result goes into a; each index is read before it is written, so one
        // vector passed twice gives zeros.
        V c = (ec) ? a : field.createEl();
        for (int i = 0; i < n; i++) {
            c.setV(i, (a.getV(i) - b.getV(i)));
        }
        return c;
    }

}
