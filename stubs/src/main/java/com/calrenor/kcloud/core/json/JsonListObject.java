package com.calrenor.kcloud.core.json;

import java.util.List;

/**
 * Stand-in for the kcloud framework's success answer carrying a list.
 */
public class JsonListObject<T> extends JsonSuccessObject<List<T>> {

    public JsonListObject(List<T> list) {
        super(list);
    }
}
