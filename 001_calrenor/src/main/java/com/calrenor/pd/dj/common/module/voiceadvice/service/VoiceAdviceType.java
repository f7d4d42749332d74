/*
 * Holds one link between a voice advice record and a category code, kept as map entries under
 * three string keys rather than as Java fields. Each getter and setter reads or writes the entry
 * for its key through the ValueMap base, and the map constructor wraps column data that has
 * already been loaded.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class VoiceAdviceType extends ValueMap {
    public VoiceAdviceType() {
    }

    /**
     * Wraps an existing key/value map, so the getters see whatever entries it already holds under
     * the keys below.
     */
    public VoiceAdviceType(Map<String, Object> map) {
        super(map);
    }

    /**
     * These strings are the map keys; changing one makes earlier stored entries unreachable
     * through the getters.
     */
    public static final String ADVICE_TYPE_ID = "adviceTypeId";
    public static final String TYPE_CODE = "typeCode";
    public static final String VOICE_ADVICE_ID = "voiceAdviceId";

    /**
     * 获取(VARCHAR)主键
     *
     * @return String
     */
    public String getAdviceTypeId() {
        return super.getValueAsString(ADVICE_TYPE_ID);
    }

    /**
     * 设置(VARCHAR)主键
     *
     * @param adviceTypeId 值
     */
    public void setAdviceTypeId(String adviceTypeId) {
        super.setValue(ADVICE_TYPE_ID, adviceTypeId);
    }

    /**
     * 获取(VARCHAR)类别编码
     *
     * @return String
     */
    public String getTypeCode() {
        return super.getValueAsString(TYPE_CODE);
    }

    /**
     * 设置(VARCHAR)类别编码
     *
     * @param typeCode 值
     */
    public void setTypeCode(String typeCode) {
        super.setValue(TYPE_CODE, typeCode);
    }

    /**
     * 获取(VARCHAR)心声建议id
     *
     * @return String
     */
    public String getVoiceAdviceId() {
        return super.getValueAsString(VOICE_ADVICE_ID);
    }

    /**
     * 设置(VARCHAR)心声建议id
     *
     * @param voiceAdviceId 值
     */
    public void setVoiceAdviceId(String voiceAdviceId) {
        super.setValue(VOICE_ADVICE_ID, voiceAdviceId);
    }
}
