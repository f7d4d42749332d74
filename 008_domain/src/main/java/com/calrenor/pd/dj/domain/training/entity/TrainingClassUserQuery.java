package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.training.entity.valueobject.SuspendSubmissionStatus;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserState;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 培训班学员基础信息查询model
 */
@Data
public class TrainingClassUserQuery {

    /** 组织ID */
    private String[] orgIds;

    /** 组织name */
    private String orgName;

    /** 学员ID */
    private String trainingClassUserId;
    
    /** 用户ID */
    private String userId;
    
    /** 用户编码 */
    private String userCode;
    
    /** 姓名 */
    private String userName;
    
    /** 手机号码 */
    private String phoneNumber;
    
    /** 民族 */
    private String nation;
    
    /** 性别 */
    private String gender;
    
    /** 用户类型 */
    private String userType;
    
    /** 身份证 */
    private String idCardNum;

    /** 组织用户ID */
    private String orgUserId;
    
    /** 审批暂缓状态
     * @see com.calrenor.pd.dj.domain.training.entity.valueobject.UserState
     * */
    private UserState approvalHoldState;

    /** 培训结果暂存状态
     * @see com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus */
    private TrainingStatus resultTemporarilyState;

    /** 学员暂缓提交到培训班描述 */
    private String temporarilyStateDesc;
    
    /** 结果反馈状态
     * @see com.calrenor.pd.dj.domain.training.entity.valueobject.SuspendSubmissionStatus */
    private SuspendSubmissionStatus resultFeedbackState;
    
    /** 反馈暂缓描述 */
    private String feedbackPauseDesc;
    
    /** 学员上一次的培训结果状态 */
	private TrainingStatus lastResultState;
    
    /** 学员状态 
    * @see com.calrenor.pd.dj.domain.training.entity.valueobject.UserState */
    private UserState  userState;

    /** 培训时长 */
    private BigDecimal trainingHours;

    /** 培训结果 
     * @see com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus */
    private TrainingStatus trainingResult;
    
    /** 培训结果描述 */
    private String trainingResultDesc;

    /** 培训结果反馈 */
    private String resultFeedback;
    
    /** 培训结果反馈描述 */
    private String resultFeedbackDesc;
    
    /** 最终的培训结果 */
    private String finalTrainingResult;
    
    /** 培训班单元id */
    private String traningClassUnitId;
    
    /** 培训班id */
    private String traningClassId;
    
    /** 排除的学员状态 */
    private String[] exceUserState;
    
    /** 是否非空 */
    private String isNotNull;
    
    /** 是否结果反馈 */
    private String isResultFeedback;

}
