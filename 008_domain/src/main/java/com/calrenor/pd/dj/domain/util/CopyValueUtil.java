/*
 * Builds a new bean from a map through Spring's BeanWrapper, which converts each value to the type
 * of the property it is written to.
 */
package com.calrenor.pd.dj.domain.util;

import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.TypeMismatchException;

/**
 * 值拷贝工具类
 */
public class CopyValueUtil {

    private CopyValueUtil() {
    }

    /**
     * 新建一个 beanClass 对象，把 map 中与其可写属性同名的非空值拷贝进去（按属性类型转换，转换不了的值跳过）
     */
    public static <T> T copyBean(Class<T> beanClass, Map<String, ?> map) {
        // BeanUtils.instantiateClass throws BeanInstantiationException when the class has no
        // usable no-argument constructor.
        T bean = BeanUtils.instantiateClass(beanClass);
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        map.forEach((name, value) -> {
            // Null values and keys with no writable property are skipped, so the bean keeps its
            // defaults there. With no setter for x, {"name":"a","x":1} sets only name.
            if (value != null && wrapper.isWritableProperty(name)) {
                try {
                    // Only TypeMismatchException is swallowed; other BeansException types from the
                    // wrapper propagate to the caller.
                    wrapper.setPropertyValue(name, value);
                } catch (TypeMismatchException e) {
                    // 类型不符的值不拷贝，由调用方自行设置
                }
            }
        });
        return bean;
    }
}
