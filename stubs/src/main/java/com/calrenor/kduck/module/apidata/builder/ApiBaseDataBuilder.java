package com.calrenor.kduck.module.apidata.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.calrenor.kduck.module.apidata.builder.model.BaseData;

/**
 * Stand-in for the kduck option list builder: items turned into title/value pairs.
 */
public class ApiBaseDataBuilder {

    private ApiBaseDataBuilder() {
    }

    /** One BaseData per item, in list order; a null list gives an empty one. */
    public static <T> List<BaseData> buildList(List<T> items, Function<T, String> title, Function<T, String> value) {
        List<BaseData> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                BaseData data = new BaseData();
                data.setTitle(title.apply(item));
                data.setValue(value.apply(item));
                result.add(data);
            }
        }
        return result;
    }
}
