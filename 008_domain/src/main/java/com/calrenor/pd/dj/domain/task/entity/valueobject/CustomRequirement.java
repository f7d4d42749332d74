/*
 * Maps each filling requirement to the integer code stored for it. getRequirement turns a stored
 * code back into its constant by a linear search over values().
 */
package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 任务条目的自定义填报要求；code 为填报规则表 ITEM_CUSTOM_RULE 中保存的值（-1 表示不覆盖任务原有设置）
 */
public enum CustomRequirement {
    /** 无要求 */
    nothing(0),
    /** 填写内容 */
    input(1),
    /** 选项 */
    choice(2),
    /** 选择组织 */
    org(3),
    /** 选择人员 */
    user(4);

    private final int code;

    CustomRequirement(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 按规则值取填报要求；null 或没有对应要求的值（如 -1）返回 null
     */
    public static CustomRequirement getRequirement(Integer code) {
        if (code == null) {
            return null;
        }
        for (CustomRequirement requirement : values()) {
            // requirement.code is an int, so code is unboxed here; the null check above prevents a
            // NullPointerException.
            if (requirement.code == code) {
                return requirement;
            }
        }
        return null;
    }
}
