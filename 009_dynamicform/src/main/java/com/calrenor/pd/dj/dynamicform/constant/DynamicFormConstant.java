package com.calrenor.pd.dj.dynamicform.constant;

/**
 * Values the dynamic form stores in its flag and type columns.
 */
public final class DynamicFormConstant {

    private DynamicFormConstant() {
    }

    /**
     * Flag columns (isEnabled, isRequired, isBuiltIn): 1 yes, 0 no.
     */
    public enum YesOrNo {
        YES(1),
        NO(0);

        private final Integer value;

        YesOrNo(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * Group types: a form group holds single values (a group of type 2 holds rows, see
     * DynamicFormUtils).
     */
    public enum GroupType {
        FORM(1);

        private final Integer value;

        GroupType(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }
}
