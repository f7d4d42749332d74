package com.calrenor.pd.dj.domain.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * 集合取值工具类
 */
public class FunctionUtils {

    private FunctionUtils() {
    }

    /**
     * 取出列表中每个元素的一个值，按列表顺序组成数组
     */
    public static <T> String[] array(List<T> list, Function<T, String> function) {
        return list.stream().map(function).toArray(String[]::new);
    }

    /**
     * Brings the stored records (oldList) in line with the new ones: a new record whose key is
     * empty or not among the stored ones is added, one whose key is stored is updated (each with its
     * index in newList), and the stored records whose key no new record holds are deleted, in one
     * call, when there are any.
     */
    public static <T> void update(List<T> newList, List<T> oldList, Function<T, String> key,
                                  BiConsumer<T, Integer> add, BiConsumer<T, Integer> update, Consumer<List<T>> delete) {
        Set<String> oldKeys = new HashSet<>();
        for (T old : oldList) {
            oldKeys.add(key.apply(old));
        }
        Set<String> kept = new HashSet<>();
        for (int i = 0; i < newList.size(); i++) {
            T item = newList.get(i);
            String k = key.apply(item);
            if (k != null && !k.isEmpty() && oldKeys.contains(k)) {
                kept.add(k);
                update.accept(item, i);
            } else {
                add.accept(item, i);
            }
        }
        List<T> removed = new ArrayList<>();
        for (T old : oldList) {
            if (!kept.contains(key.apply(old))) {
                removed.add(old);
            }
        }
        if (!removed.isEmpty()) {
            delete.accept(removed);
        }
    }
}
