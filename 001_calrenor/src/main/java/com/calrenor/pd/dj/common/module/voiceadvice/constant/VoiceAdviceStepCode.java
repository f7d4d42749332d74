package com.calrenor.pd.dj.common.module.voiceadvice.constant;

/**
 * 描述 心声建议处理节点、审核节点编码
 *
 */
public enum VoiceAdviceStepCode {

    /**
     * 描述 新增心声建议
     **/
    add("新增心声建议"),
    /**
     * 描述 接收心声建议
     **/
    receive("接收心声建议"),
    /**
     * 描述 处理心声建议
     **/
    handle("处理心声建议"),
    /**
     * 描述 分发处理人
     **/
    distribute("分发处理人"),
    /**
     * 描述 审核处理结果
     **/
    audit("审核处理结果");

    /**
     * Display name of the step. The constant's own name serves as the step code.
     */
    private String stepName;

    VoiceAdviceStepCode(String stepName) {
        this.stepName = stepName;
    }

    public String getStepName() {
        return stepName;
    }
}
