/*
 * Field-free ItemCustomRule with value semantics: instances compare equal to one another unless a
 * subclass narrows canEqual, and every instance hashes to the constant 1, which keeps hashCode
 * consistent with that equality.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.nothing;

import com.calrenor.pd.dj.domain.task.fillingrule.ItemCustomRule;

public class NothingItemCustomRule implements ItemCustomRule {

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            return o instanceof NothingItemCustomRule && ((NothingItemCustomRule) o).canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NothingItemCustomRule;
    }

    public int hashCode() {
        byte result = 1;
        return result;
    }

    public String toString() {
        return "NothingItemCustomRule()";
    }
}
