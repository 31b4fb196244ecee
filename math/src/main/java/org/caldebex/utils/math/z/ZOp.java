package org.caldebex.utils.math.z;

import org.caldebex.utils.math.field.FieldOp;

/**
 * Abstract class for all complex number Fields Operations
 * ({@link ZOp}&lt;{@link Z},&nbsp;{@link ZOPID}&gt;).
 *
 */
abstract class ZOp implements FieldOp<Z, ZOPID> {

    /** Field. */
    protected ZField field;

    /**
     * Constructor of class.
     *
     * @param field field
     */
    ZOp(ZField field) {
        // Operations build their results through this field's createZ.
        this.field = field;
    }

    @Override
    public ZField getField() {
        return field;
    }

}
