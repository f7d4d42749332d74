package com.calrenor.ms.api.excel.validator;

import java.util.List;

/**
 * Stand-in for a custom Excel import check named by {@link com.calrenor.ms.api.excel.validator.annotation.Custom}.
 */
public interface Validator {

    /**
     * Whether value of the column described as name is acceptable; beforeValidateList holds the
     * rows read before, current the row being read.
     */
    boolean isValid(String name, String value, List<?> beforeValidateList, Object current);
}
