package org.caldebex.utils.math.vector;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Abstract class for all Doubles {@link V} Field's Operations
 * ({@link VOp}&lt;{@link V},{@link VOPID}&gt;).
 *
 */
abstract class VOp implements FieldOp<V, VOPID> {

    /** Field. */
    protected VField field;

    /**
     * Constructor of class.
     * 
     * @param field field
     */
    VOp(VField field) {
        // Operations read N and EC from this field on every call rather than caching them.
        this.field = field;
    }

    @Override
    public VField getField() {
        return field;
    }

}
