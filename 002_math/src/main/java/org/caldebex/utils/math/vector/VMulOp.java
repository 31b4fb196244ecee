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
     * Always throws, even though VField.getMulOp hands out this operation.
     */
    @Override
    public V f(V[] args) {
        throw new UnsupportedOperationException();
    }

}
