/*
 * Holds the selections list for a choice-type item's custom content and gives it value semantics:
 * equals, hashCode and toString all read the list through getSelections. equals first checks the
 * type, then asks the other object's canEqual so that a subclass narrowing canEqual can refuse the
 * match, then compares the lists null-safely. Two instances with null lists are equal and both
 * hash to 1*59+43 = 102.
 */
package com.calrenor.pd.dj.domain.task.fillingrule.choice;

import com.calrenor.pd.dj.domain.task.fillingrule.BaseItemCustomContent;

import java.util.List;

public class ChoiceItemCustomContent extends BaseItemCustomContent {
    private List<String> selections;

    public List<String> getSelections() {
        return selections;
    }

    public void setSelections(final List<String> selections) {
        this.selections = selections;
    }

    /**
     * Equality rests on selections alone and does not call the superclass equals; List equality is
     * order-sensitive, so [a, b] and [b, a] are not equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChoiceItemCustomContent)) {
            return false;
        } else {
            ChoiceItemCustomContent other = (ChoiceItemCustomContent) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$selections = this.getSelections();
                Object other$selections = other.getSelections();
                if (this$selections == null) {
                    if (other$selections == null) {
                        return true;
                    }
                } else if (this$selections.equals(other$selections)) {
                    return true;
                }

                return false;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChoiceItemCustomContent;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $selections = this.getSelections();
        result = result * PRIME + ($selections == null ? 43 : $selections.hashCode());
        return result;
    }

    public String toString() {
        return "ChoiceItemCustomContent(selections=" + this.getSelections() + ")";
    }
}
