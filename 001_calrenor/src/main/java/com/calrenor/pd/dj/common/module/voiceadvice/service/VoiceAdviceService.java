package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.common.module.voiceadvice.condition.VoiceAdviceCondition;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleState;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.HandleType;
import com.calrenor.pd.dj.common.module.voiceadvice.constant.VoiceAdviceStepCode;

import java.util.List;

/**
 * The serviceName string identifies this interface to the proxy layer, so changing it changes how
 * callers reach it.
 */
@ProxyService(serviceName = "voiceAdviceService")
public interface VoiceAdviceService {
    /**
     * Table names behind this service: the advice, its type codes, its handling record and its
     * audit log.
     */
    String TABLE_VOICE_ADVICE = "voice_advice";
    String TABLE_VOICE_ADVICE_TYPE = "voice_advice_type";
    String TABLE_VOICE_ADVICE_HANDLE = "voice_advice_handle";
    String TABLE_VOICE_ADVICE_AUDIT = "voice_advice_audit";

    /**
     * 新建心声建议
     *
     * @param voiceAdvice
     * @param typeCodes
     */
    void addVoiceAdvice(VoiceAdvice voiceAdvice, String[] typeCodes);

    /**
     * 修改心声建议
     *
     * @param voiceAdvice
     * @param typeCodes
     */
    void updateVoiceAdvice(VoiceAdvice voiceAdvice, String[] typeCodes);

    /**
     * 获取心声建议
     *
     * @param voiceAdviceId
     * @return VoiceAdvice
     */
    VoiceAdvice getVoiceAdvice(String voiceAdviceId);

    /**
     * 获取心声建议类别
     *
     * @param adviceTypeId
     * @return List<VoiceAdviceType>
     */
    List<VoiceAdviceType> getVoiceAdviceType(String adviceTypeId);

    /**
     * 删除心声建议
     *
     * @param voiceAdviceId
     */
    void deleteVoiceAdvice(String voiceAdviceId);

    /**
     * 获取心声建议列表
     *
     * @param condition
     * @param page
     * @return List<VoiceAdvice>
     */
    List<VoiceAdvice> listVoiceAdvice(VoiceAdviceCondition condition, Page page);

    /**
     * 分页获取心声建议列表
     *
     * @param condition
     * @param page
     * @return Page
     */
    Page listVoiceAdvicePage(VoiceAdviceCondition condition, Page page);

    /**
     * 改变心声及建议状态
     *
     * @param voiceAdviceId
     * @param handleState
     */
    void updateHandleState(String voiceAdviceId, HandleState handleState);

    /**
     * 改变心声及建议处理类别
     *
     * @param voiceAdviceId
     * @param handleType
     */
    void updateHandleType(String voiceAdviceId, HandleType handleType);

    /**
     * 处理心声及建议
     *
     * @param handleType
     * @param voiceAdviceHandle
     * @param voiceAdviceId
     */
    void addVoiceAdviceHandle(HandleType handleType, VoiceAdviceHandle voiceAdviceHandle, String voiceAdviceId);

    void updateVoiceAdviceHandle(VoiceAdviceHandle voiceAdviceHandle);

    /**
     * 获取处理人
     *
     * @param voiceAdviceId
     * @return VoiceAdviceHandle
     */
    VoiceAdviceHandle getVoiceAdviceHandle(String voiceAdviceId);

    /**
     * 审核
     *
     * @param voiceAdviceAudit
     */
    void audit(VoiceAdviceAudit voiceAdviceAudit);

    /**
     * 审核日志
     *
     * @param stepCode
     * @param voiceAdviceId
     * @param userId        审核人id
     * @param userName      审核人姓名
     * @param orgId         审核人组织id
     * @param orgName       审核人组织
     * @param remark        审核意见
     */
    void addAuditLog(String voiceAdviceId, String userId, String userName, String orgId, String orgName, VoiceAdviceStepCode stepCode, String remark);

    /**
     * 获取审核列表
     *
     * @param voiceAdviceId
     * @return List<VoiceAdviceAudit>
     */
    List<VoiceAdviceAudit> listAudit(String voiceAdviceId);

    /**
     * 获取组织下指定岗位员工编码
     *
     * @param orgId
     * @param positionName
     * @return
     */
    List<String> listPositionUser(String orgId, String positionName);

    AuditOrgInfo getCurrentAuditUserInfo(String voiceAdviceId, String orgId);

    /**
     * 退审
     */
    void sendBack(String voiceAdviceId);

    /**
     * 领取
     */
    void receive(String voiceAdviceId,String receiveUserId,String receiveOrgId);
}
