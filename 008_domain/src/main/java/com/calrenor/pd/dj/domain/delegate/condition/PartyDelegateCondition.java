package com.calrenor.pd.dj.domain.delegate.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import lombok.Data;

import java.util.Date;

/**
 * 党代表档案表查询条件类
 */
@Data
public class PartyDelegateCondition extends BaseCondition {
    /**
     * 党代表档案ID
     */
    @Condition(fieldName = "delegate_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String delegateId;

    /**
     * 党代表ID
     */
    @Condition(fieldName = "delegate_num_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String delegateNumId;

    /**
     * 档案管理关联记录表ID
     */
    @Condition(fieldName = "record_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String recordId;

    /**
     * 用户ID
     */
    @Condition(fieldName = "user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String userId;

    /**
     * 序号
     */
    @Condition(fieldName = "record_num", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer recordNum;

    /**
     * 统计标识
     */
    @Condition(fieldName = "statistical_identification", value = ConditionBuilder.ConditionType.EQUALS)
    private String statisticalIdentification;

    /**
     * 姓名
     */
    @Condition(fieldName = "user_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String userName;

    /**
     * 性别
     */
    @Condition(fieldName = "gender", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer gender;

    /**
     * 照片
     */
    @Condition(fieldName = "photo", value = ConditionBuilder.ConditionType.EQUALS)
    private String photo;

    /**
     * 组织id
     */
    @Condition(fieldName = "org_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    /**
     * 组织名称
     */
    @Condition(fieldName = "org_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgName;

    /**
     * 民族
     */
    @Condition(fieldName = "nation", value = ConditionBuilder.ConditionType.EQUALS)
    private String nation;

    /**
     * 籍贯
     */
    @Condition(fieldName = "native_place", value = ConditionBuilder.ConditionType.EQUALS)
    private String nativePlace;

    /**
     * 文化程度
     */
    @Condition(fieldName = "education", value = ConditionBuilder.ConditionType.EQUALS)
    private String education;

    /**
     * 学位
     */
    @Condition(fieldName = "degree", value = ConditionBuilder.ConditionType.EQUALS)
    private String degree;

    /**
     * 出生年月
     */
    @Condition(fieldName = "birthday", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date birthdayStart;

    /**
     * 出生年月
     */
    @Condition(fieldName = "birthday", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date birthdayEnd;

    /**
     * 年龄
     */
    @Condition(fieldName = "user_age", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer userAge;

    /**
     * 入党时间
     */
    @Condition(fieldName = "join_party_date", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date joinPartyDateStart;

    /**
     * 入党时间
     */
    @Condition(fieldName = "join_party_date", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date joinPartyDateEnd;

    /**
     * 工作时间
     */
    @Condition(fieldName = "job_date", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date jobDateStart;

    /**
     * 工作时间
     */
    @Condition(fieldName = "job_date", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date jobDateEnd;

    /**
     * 工作岗位
     */
    @Condition(fieldName = "work_post", value = ConditionBuilder.ConditionType.EQUALS)
    private String workPost;

    /**
     * 办公电话
     */
    @Condition(fieldName = "telphone", value = ConditionBuilder.ConditionType.EQUALS)
    private String telphone;

    /**
     * 用户标识/用户类别
     */
    @Condition(fieldName = "user_category", value = ConditionBuilder.ConditionType.EQUALS)
    private String userCategory;

    /**
     * 联系电话
     */
    @Condition(fieldName = "phone", value = ConditionBuilder.ConditionType.EQUALS)
    private String phone;

    /**
     * 身份证号码
     */
    @Condition(fieldName = "id_card_num", value = ConditionBuilder.ConditionType.EQUALS)
    private String idCardNum;

    /**
     * 党内职务
     */
    @Condition(fieldName = "party_duty", value = ConditionBuilder.ConditionType.EQUALS)
    private String partyDuty;

    /**
     * 职务
     */
    @Condition(fieldName = "hr_duty", value = ConditionBuilder.ConditionType.EQUALS)
    private String hrDuty;

    /**
     * 简历信息
     */
    @Condition(fieldName = "resume_info", value = ConditionBuilder.ConditionType.EQUALS)
    private String resumeInfo;

    /**
     * 奖励信息
     */
    @Condition(fieldName = "reward_info", value = ConditionBuilder.ConditionType.EQUALS)
    private String rewardInfo;

    /**
     * 免职信息
     */
    @Condition(fieldName = "resumption_info", value = ConditionBuilder.ConditionType.EQUALS)
    private String resumptionInfo;

    /**
     * 备注信息
     */
    @Condition(fieldName = "remark_info", value = ConditionBuilder.ConditionType.EQUALS)
    private String remarkInfo;

    /**
     * 代表类别
     */
    @Condition(fieldName = "delegate_type", value = ConditionBuilder.ConditionType.EQUALS)
    private String delegateType;

    /**
     * 工作状态
     */
    @Condition(fieldName = "job_status", value = ConditionBuilder.ConditionType.EQUALS)
    private String jobStatus;

    /**
     * 终止资格原因
     */
    @Condition(fieldName = "end_qualifier_reason", value = ConditionBuilder.ConditionType.EQUALS)
    private String endQualifierReason;

    /**
     * 终止资格时间
     */
    @Condition(fieldName = "end_qualifier_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date endQualifierTimeStart;

    /**
     * 终止资格时间
     */
    @Condition(fieldName = "end_qualifier_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date endQualifierTimeEnd;

    /**
     * 序号
     */
    @Condition(fieldName = "order_num", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer orderNum;

    /**
     * 单位名称
     */
    @Condition(fieldName = "dep_name", value = ConditionBuilder.ConditionType.EQUALS)
    private String depName;

    /**
     * 单位名称补充
     */
    @Condition(fieldName = "dep_name_supply", value = ConditionBuilder.ConditionType.EQUALS)
    private String depNameSupply;

    /**
     * 职务
     */
    @Condition(fieldName = "user_duty", value = ConditionBuilder.ConditionType.EQUALS)
    private String userDuty;

    /**
     * 当选届次序号
     */
    @Condition(fieldName = "duty_number", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer dutyNumber;

    /**
     * 赞成票数
     */
    @Condition(fieldName = "approve_ticket", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer approveTicket;

    /**
     * 反对票数
     */
    @Condition(fieldName = "oppose_ticket", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer opposeTicket;

    /**
     * 弃权票数
     */
    @Condition(fieldName = "abstain_ticket", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer abstainTicket;

    /**
     * 创建人id
     */
    @Condition(fieldName = "create_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String createUserId;

    /**
     * 创建时间
     */
    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    /**
     * 创建时间
     */
    @Condition(fieldName = "create_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    /**
     * 最后更新人id
     */
    @Condition(fieldName = "last_modify_user_id", value = ConditionBuilder.ConditionType.EQUALS)
    private String lastModifyUserId;

    /**
     * 最后更新时间
     */
    @Condition(fieldName = "last_modify_time", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;

    /**
     * 最后更新时间
     */
    @Condition(fieldName = "last_modify_time", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;
}
