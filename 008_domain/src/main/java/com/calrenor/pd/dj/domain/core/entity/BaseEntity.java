/*
 * Copies values between a subclass instance and a ValueMap by reflection over the subclass's
 * declared fields and their get and set methods. toPO gathers non-null getter values, leaves out
 * the named fields, and passes the map to a caller-supplied function that builds the result.
 * valueOf goes the other way: it converts each map entry according to the target field's type
 * before calling the setter. Both methods wrap reflection failures in a RuntimeException.
 */
package com.calrenor.pd.dj.domain.core.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.StringUtils;
import com.google.common.base.Function;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

/**
 * 系统中所有的PO/VO抽象父类
 */
@Deprecated
public abstract class BaseEntity<E, P> {

    /**
     * entity2PO辅助类
     *
     * @param function         创建PO的函数
     * @param ignoredProNames 不需要传递给PO的值
     */
    public P toPO(Function<Map, P> function, String... ignoredProNames) {
//        1、获取entity对象的属性
//        2、遍历所有属性
//        3、获取值
//        4、组装在ValueMap容器中


        Field[] declaredFields = this.getClass().getDeclaredFields();
        ValueMap valueMap = new ValueMap();
        try {
            for (Field field : declaredFields) {
                String fieldName = field.getName();
                Method getMethod = null;
                try {
                    // A field with no declared getter has its name printed to standard output and
                    // is skipped, without failing the conversion.
                    getMethod = this.getClass().getDeclaredMethod(("get" + StringUtils.upperFirstChar(field.getName())));
                    Object value = getMethod.invoke(this);
                    // Null values and ignored names never reach the map, so the function sees only
                    // present values.
                    if (!ArrayUtils.contains(ignoredProNames, fieldName) && value != null) {
                        valueMap.put(fieldName, value);
                    }
                } catch (NoSuchMethodException e) {
                    System.out.println(fieldName);
                }

            }

        } catch (Exception e) {
            // Any other reflection error, such as a getter throwing, aborts the whole conversion.
            throw new RuntimeException("entity转po失败", e);
        }

        return function.apply(valueMap);
    }


    /**
     * po2entity辅助类
     * <p>
     * 只传递需要的字段,
     * ignoredProNames 还有两个默认字段 rnum, secretLevel
     * <p>
     * 默认拷贝全部
     *
     * @param po                po对象
     * @param ignoredProNames 不需要更新的字段
     */
    public void valueOf(ValueMap po, String... ignoredProNames) {
//        1、获取entity对象的属性
//        2、遍历po中的值
//        3、找到对应的set方法
//        4、赋值给entity
        try {
            // These keys are removed from the caller's own map, so they are gone after the call as
            // well.
            po.remove("rnum");
            po.remove("secretLevel");
            Method setMethod;
            Field field;
            // Each remaining key must name a field declared on the subclass that has a setter
            // taking the field's type. Otherwise the lookup throws, and the call fails with
            // entries already processed left applied.
            for (Map.Entry<String, Object> entry : po.entrySet()) {
                if (ArrayUtils.contains(ignoredProNames, entry.getKey())) {
                    continue;
                }
                field = this.getClass().getDeclaredField(entry.getKey());
                if (field == null) {
                    continue;
                }
                setMethod = this.getClass().getDeclaredMethod(("set" + StringUtils.upperFirstChar(field.getName())), field.getType());

                //枚举类的 set 方法接收的是一个枚举，如果将字符串传递过去会出现异常
                if (field.getType().isEnum()) {
                    Object value = po.get(entry.getKey());
                    // A null or empty value leaves the enum field unchanged.
                    if (value == null || "".equals(value)) {
                        continue;
                    }
                    // The enum's static valueOf turns a string into the constant with exactly that
                    // name. A value that is not a string matching a constant makes the conversion
                    // fail.
                    Method enumOf = field.getType().getMethod("valueOf", String.class);
                    Object invoke = enumOf.invoke(value, value);
                    setMethod.invoke(this, invoke);
                } else {
                    try {
                        // Date, Integer, String and Double fields go through the ValueMap's typed
                        // getters, and any other type receives the raw value.
                        if (field.getType() == Date.class) {
                            setMethod.invoke(this, po.getValueAsDate(entry.getKey()));
                        } else if (field.getType() == Integer.class) {
                            setMethod.invoke(this, po.getValueAsInteger(entry.getKey()));
                        } else if (field.getType() == String.class) {
                            setMethod.invoke(this, po.getValueAsString(entry.getKey()));
                        } else if (field.getType() == Double.class) {
                            setMethod.invoke(this, po.getValueAsDouble(entry.getKey()));
                        } else {
                            setMethod.invoke(this, po.get(entry.getKey()));
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("po转entity失败", e);
        }
    }
}
