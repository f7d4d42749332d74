package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 心声建议常量类
 *
 */
public class VoiceAdviceConstant {

    /**
     * 描述 支部委员会机构类别code
     **/
    public static final String ORG_CATEGORY_DIVISION_MEETING_CODE = "63";
    /**
     * 描述 心声建议类别的字典code
     **/
    public static final String DICT_VOICE_ADVICE_CODE = "GG68";
}
