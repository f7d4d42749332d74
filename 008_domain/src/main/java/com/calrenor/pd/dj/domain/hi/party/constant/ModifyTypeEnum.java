/*
 * Fixed set of modification type codes, each wrapping a numeric string. A static index built once
 * at class load maps each code back to its constant, so getModifyTypeEnum("502") yields
 * modifyType502.
 */
package com.calrenor.pd.dj.domain.hi.party.constant;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ModifyTypeEnum {
    modifyType200("200"),
    modifyType300("300"),
    modifyType400("400"),
    modifyType401("401"),
    modifyType502("502"),
    modifyType504("504"),
    modifyType510("510"),
    modifyType531("531"),
    modifyType600("600");

    private String value;

    private static Map<String, ModifyTypeEnum> map;
    static {
        map = new LinkedHashMap<String, ModifyTypeEnum>();
        try {
            Object [] objects = ModifyTypeEnum.class.getEnumConstants();
            for (Object obj : objects) {
                ModifyTypeEnum modifyType = (ModifyTypeEnum) obj;
                map.put(modifyType.getValue(), modifyType);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    ModifyTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
    /**
     * Returns null for any string that is not one of the nine codes, including null.
     */
    public static ModifyTypeEnum getModifyTypeEnum(String value) {
        return map.get(value);
    }
}
