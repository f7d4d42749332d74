package com.calrenor.pd.dj.common.module.dataimport;

import com.calrenor.kduck.service.ValueMap;

import java.util.ArrayList;
import java.util.List;

/**
 * One inspected row: the values to import, or the messages of what is wrong with it.
 */
public class ValueMapResult {

    private final ValueMap valueMap;
    private final List<String> erorMsg = new ArrayList<>();

    public ValueMapResult(ValueMap valueMap) {
        this.valueMap = valueMap;
    }

    public ValueMapResult addError(String message) {
        erorMsg.add(message);
        return this;
    }

    public boolean hasError() {
        return !erorMsg.isEmpty();
    }

    public List<String> getErorMsg() {
        return erorMsg;
    }

    public ValueMap getValueMap() {
        return valueMap;
    }
}
