/*
 * Splits two lists, matched by a key taken from each item, into items only in the new list, items
 * in both, and items only in the old list.
 */
package com.calrenor.pd.dj.domain.core.infrastructure.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 将最新的列表与旧的进行比较，得到一份新的增量和删除的比较结果
 * T 即适用于entity 和vo等
 */
public class ListComparator<T> {

    /**
     * @param before 转化前的列表
     * @param after  转化后的列表
     * @param keyFun 使用当前模块中entity/vo/module中的那个字段进行比较
     * @return 新增、已存在、不再存在三类结果
     */
    public <R> ComparisonResult<T> compare(List<T> before, List<T> after, Function<T, R> keyFun) {
        ComparisonResult<T> result = new ComparisonResult<>();
        // Collectors.toMap throws IllegalStateException if two items in before share a key.
        Map<R, T> keyBefore = before.stream().collect(Collectors.toMap(s -> keyFun.apply(s), Function.identity()));
        for (T t : after) {
            R key = keyFun.apply(t);
            if (keyBefore.containsKey(key)) {
                // The existed list holds the item from after, not the one from before.
                result.addExisted(t);
                // The matched key is removed, so a second item in after with the same key counts
                // as new. For example, before [a] and after [a1, a2] with equal keys give existed
                // [a1] and new [a2].
                keyBefore.remove(key);
            } else {
                result.addNew(t);
            }
        }
        // Keys left unmatched are items that disappeared. They are added in HashMap iteration
        // order, not in the order of before.
        keyBefore.values().forEach(s -> result.addNotExisted(s));
        return result;
    }


    /**
     * The getters return the live internal lists, not copies.
     */
    public static class ComparisonResult<T> {
        private List<T> newList = new ArrayList<>(16);
        private List<T> existedList = new ArrayList<>(16);
        private List<T> notExistedList = new ArrayList<>(16);

        public void addNew(T t) {
            this.newList.add(t);
        }

        public void addExisted(T t) {
            this.existedList.add(t);
        }

        public void addNotExisted(T t) {
            this.notExistedList.add(t);
        }

        public List<T> getNewList() {
            return newList;
        }

        public List<T> getExistedList() {
            return existedList;
        }

        public List<T> getNotExistedList() {
            return notExistedList;
        }
    }

}
