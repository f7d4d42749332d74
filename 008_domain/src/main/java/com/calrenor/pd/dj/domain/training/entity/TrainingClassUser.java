/*
 * Holds one enrolled person's record for a training class and converts it to and from
 * TrainingClassUserPO. toPO hands the base helper a PO factory and a list of property names to
 * leave alone. It then stores each enum as its constant name and flattens the nested audit object
 * into the PO's create columns. valueOf does the reverse on the current instance and returns it.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingStatus;
import com.calrenor.pd.dj.domain.training.entity.valueobject.UserState;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassUserPO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * @Description 培训班级报名人员明细
 * @ClassName TrainingClassUser
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TrainingClassUser extends BaseEntity<TrainingClassUser, TrainingClassUserPO> {
    /**
     * 班级报名人员iD
     */
    private String trainingClassUserId;

    /**
     * 社会人员ID
     */
    private String userId;

    /**
     * 人员编码（组织部统一编码）
     */
    private String userCode;

    /**
     * 人员姓名
     */
    private String userName;

    /**
     * 电话
     */
    private String phoneNumber;

    /**
     * 民族
     */
    private String nation;

    /**
     * 性别：1男2女
     */
    private String gender;

    /**
     * 人员类型：党员、群众、关系群众、积极分子、预备党员
     */
    private String userType;

    /**
     * 身份证
     */
    private String idCardNum;

    /**
     * 所在组织ID
     */
    private String orgUserId;

    /**
     * 报名审批暂缓报名状态：待报名、已报名、暂缓报名;申请中、审批通过、审批不通过
     */
    private UserState approvalHoldState;

    /**
     * 培训结果暂缓状态（是 否 待定）
     */
    private TrainingStatus resultTemporarilyState;

    /**
     * 培训结果暂缓原因描述
     */
    private String temporarilyStateDesc;

    /**
     * 培训结果暂缓申请反馈状态：申请中、审批通过、审批不通过、已暂缓
     */
    private UserState resultFeedbackState;

    /**
     * 暂缓反馈原因
     */
    private String feedbackPauseDesc;

    /**
     * 最近一次审批结果
     */
    private TrainingStatus lastResultState;

    /**
     * 用户与班级状态：未报名、已报名、培训中、已结业
     */
    private UserState userState;

    /**
     * 培训时长（学时）
     */
    private BigDecimal trainingHours;

    /**
     * 审核意见：是 否
     */
    private TrainingStatus trainingResult;

    /**
     * 审核意见描述
     */
    private String trainingResultDesc;

    /**
     * 审批结果反馈：反馈通过/不通过
     */
    private String resultFeedback;

    /**
     * 审批结果反馈原因
     */
    private String resultFeedbackDesc;

    /**
     * 最终培训结果：1通过、0不通过
     */
    private String finalTrainingResult;

    /**
     * 建设单位ID
     */
    private String traningClassUnitId;

    /**
     * 培训班级ID
     */
    private String traningClassId;

    /**
     * 培训人员分数（百分制）
     */
    private String userScore;

    /**
     * 证书上传文件 ID
     */
    private String certificateFileId;

    /**
     * 证书上传文件名称
     */
    private String certificateFileName;

    /**
     * 审计字段
     */
    private TrainingClassUserCreate trainingClassUserCreate;

    /**
     * 审计字段内部类
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class TrainingClassUserCreate {
        /**
         * The all-args constructor called in valueOf follows this field order: creator id, name,
         * org id, org name, time. Reordering these fields changes which PO value lands where.
         */
        private String createUserId; //创建人
        private String createUserName; //创建人名称
        private String createOrgId; //创建人组织
        private String createOrgName; //创建人组织名
        private Date createTime;
    }

    /**
     * Properties named in this list are set by hand below, because the PO keeps enum states as
     * strings and the audit data as separate columns.
     */
    public TrainingClassUserPO toPO() {
        TrainingClassUserPO po = super.toPO(TrainingClassUserPO::new, "userState", "approvalHoldState", "trainingClassUserCreate",
                "resultTemporarilyState", "resultFeedbackState", "lastResultState", "trainingResult");

        // Each enum is written as name(); for example, a constant named X becomes the string "X".
        // A null enum leaves the PO field as the new instance left it, rather than writing an
        // empty string.
        if (this.userState != null) {
            po.setUserState(this.userState.name());
        }
        if (this.approvalHoldState != null) {
            po.setApprovalHoldState(this.approvalHoldState.name());
        }
        if (this.resultTemporarilyState != null) {
            po.setResultTemporarilyState(this.resultTemporarilyState.name());
        }
        if (this.resultFeedbackState != null) {
            po.setResultFeedbackState(this.resultFeedbackState.name());
        }
        if (this.lastResultState != null) {
            po.setLastResultState(this.lastResultState.name());
        }
        if (this.trainingResult != null) {
            po.setTrainingResult(this.trainingResult.name());
        }
        // When the audit object is null, none of the five create columns are set here.
        if (this.trainingClassUserCreate != null) {
            po.setCreateOrgId(this.trainingClassUserCreate.getCreateOrgId());
            po.setCreateOrgName(this.trainingClassUserCreate.getCreateOrgName());
            po.setCreateTime(this.trainingClassUserCreate.getCreateTime());
            po.setCreateUserId(this.trainingClassUserCreate.getCreateUserId());
            po.setCreateUserName(this.trainingClassUserCreate.getCreateUserName());
        }

        return po;
    }

    /**
     * Mutates and returns this instance rather than building a new one. The exclusion list covers
     * every property that is assigned explicitly afterwards, including the flat create columns and
     * trainingHours.
     */
    public TrainingClassUser valueOf(TrainingClassUserPO po) {
        super.valueOf(po, "userState", "approvalHoldState", "trainingClassUserCreate", "createUserId", "createUserName", "createOrgId", "createOrgName", "createTime", "trainingHours",
                "resultTemporarilyState", "resultFeedbackState", "lastResultState", "trainingResult");

        String userState = po.getUserState();
        // isNotEmpty skips both null and "", so a blank column leaves the field as it was. A
        // non-empty string that matches no constant makes Enum.valueOf throw
        // IllegalArgumentException, which aborts the rest of the mapping.
        if (StringUtils.isNotEmpty(userState)) {
            this.setUserState(UserState.valueOf(userState));
        }
        String resultTemporarilyState = po.getResultTemporarilyState();
        if (StringUtils.isNotEmpty(resultTemporarilyState)) {
            this.setResultTemporarilyState(TrainingStatus.valueOf(resultTemporarilyState));
        }
        String resultFeedbackState = po.getResultFeedbackState();
        if (StringUtils.isNotEmpty(resultFeedbackState)) {
            // resultFeedbackState and approvalHoldState are parsed as UserState, while the other
            // three states use TrainingStatus. This matches the field types and the names toPO
            // writes.
            this.setResultFeedbackState(UserState.valueOf(resultFeedbackState));
        }
        String approvalHoldState = po.getApprovalHoldState();
        if (StringUtils.isNotEmpty(approvalHoldState)) {
            this.setApprovalHoldState(UserState.valueOf(approvalHoldState));
        }
        String lastResultState = po.getLastResultState();
        if (StringUtils.isNotEmpty(lastResultState)) {
            this.setLastResultState(TrainingStatus.valueOf(lastResultState));
        }
        String trainingResult = po.getTrainingResult();
        if (StringUtils.isNotEmpty(trainingResult)) {
            this.setTrainingResult(TrainingStatus.valueOf(trainingResult));
        }
        // Copied directly, so a null in the PO becomes a null here with no conversion.
        this.setTrainingHours(po.getTrainingHours());

        // The audit object is always created, even when every create column is null. After
        // valueOf, trainingClassUserCreate is therefore never null, although toPO still accepts a
        // null one.
        this.setTrainingClassUserCreate(new TrainingClassUser.TrainingClassUserCreate(po.getCreateUserId(),
                po.getCreateUserName(), po.getCreateOrgId(), po.getCreateOrgName(), po.getCreateTime()));
        return this;
    }
}
