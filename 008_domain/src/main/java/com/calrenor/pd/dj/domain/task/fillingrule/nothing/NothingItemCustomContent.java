/*
 * Custom content with no fields of its own: any two instances are equal unless a subclass's
 * canEqual refuses, and hashCode is the constant 1 widened from a byte, which keeps it consistent
 * with that equality. toString prints fixed text.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.nothing;

import com.calrenor.pd.dj.domain.task.fillingrule.BaseItemCustomContent;

public class NothingItemCustomContent extends BaseItemCustomContent {
    public NothingItemCustomContent() {
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            return o instanceof NothingItemCustomContent && ((NothingItemCustomContent) o).canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NothingItemCustomContent;
    }

    public int hashCode() {
        byte result = 1;
        return result;
    }

    public String toString() {
        return "NothingItemCustomContent()";
    }
}
