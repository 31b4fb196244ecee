/*
 * Negates each element of a vector of the field's dimension, e.g. (1,-2) becomes (-1,2); with EC
 * set it overwrites the argument, otherwise the result is a new element.
 */
package org.caldebex.utils.math.vector;

/**
 * Opposite operation {@link VOppOp}&lt;{@link V},{@link VOPID}&gt;
 *
 */
class VOppOp extends VOp {

    /**
     * Constructor of class.
     *
     * @param field field
     */
    VOppOp(VField field) {
        super(field);
    }
    
    @Override
    public VOPID getId() {
        return VOPID.OPP;
    }

    @Override
    public V f(V[] args) {
        V a = args[0];
        int n = (int) field.getParam(VFieldPID.N);
        boolean ec = (boolean) field.getParam(VFieldPID.EC);
        // A dimension other than the field's gives null.
        if (a.getN() != n) {
            return null;
        }
        V c = (ec) ? a : field.createEl();
        for (int i = 0; i < n; i++) {
            c.setV(i, (-a.getV(i)));
        }
        return c;
    }

}
