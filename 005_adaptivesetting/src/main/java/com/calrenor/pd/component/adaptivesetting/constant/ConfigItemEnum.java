/*
 * Maps the integer codes stored with configuration items to a fixed set of item kinds. Any code
 * with no matching constant is logged as a warning and becomes UN_KNOW.
 */
package com.calrenor.pd.component.adaptivesetting.constant;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置项类型
 */
public enum  ConfigItemEnum {
    /**
     * 单行文本
     */
    TEXT(11),
    /**
     * 单选框
     */
    SINGLE_SELECT(21),
    /**
     * 复选框
     */
    MUTLI_SELECT(22),
    /**
     * 文件
     */
    FILE(31),
    /**
     * 未知
     */
    UN_KNOW(99);

    private int val;
    ConfigItemEnum(int val) {
        this.val = val;
    }
    public int val(){
        return val;
    }

    /**
     * Scans values() in order. For example, 22 returns MUTLI_SELECT, while 50 logs the supported
     * list 11,21,22,31,99 and returns UN_KNOW rather than null.
     */
    public static ConfigItemEnum getType(int val) {
        for (ConfigItemEnum itemEnum : values()) {
            if (itemEnum.val() == val) {
                return itemEnum;
            }
        }
        logger.warn(String.format("不支持的值[%s]，支持范围[%s]",val,
                Arrays.stream(values()).map(e -> String.valueOf(e.val)).collect(Collectors.joining(",")))
                );
        return UN_KNOW;
    }

    private static Log logger = LogFactory.getLog(ConfigItemEnum.class);
}
