package com.calrenor.pd.dj.domain.delegate.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 代表信息
 *
 */
@Data
public class PartyDelegate extends Entity<PartyDelegate> {

    /**
     * 是否在职状态-1 在职
     */
    public static final String JOB_STATUS_ONLINE = "1";
    /**
     * 是否在职状态-0 不在职
     */
    public static final String JOB_STATUS_OFFLINE = "0";
    /**
     * 信息id，用于数据库表信息唯一标识
     */
    private String delegateId;
    /**
     * 代表id
     */
    private String delegateNumId;
    /**
     * 届id
     */
    private String recordId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 当前届第几次选举
     */
    private Integer recordNum;
    /**
     * 统计认定
     */
    private String statisticalIdentification;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 性别
     */
    private Integer gender;
    /**
     * 照片
     */
    private String photo;
    /**
     * 所在单位id
     */
    private String orgId;
    /**
     * 所在单位
     */
    private String orgName;
    /**
     * 民族
     */
    private String nation;
    /**
     * 籍贯
     */
    private String nativePlace;
    /**
     * 学历
     */
    private String education;
    /**
     * 学位
     */
    private String degree;
    /**
     * 出生日期
     */
    private Date birthday;
    /**
     * 年齡
     */
    private Integer userAge;
    /**
     * 入党日期
     */
    private Date joinPartyDate;
    /**
     * 参加工作时间
     */
    private Date jobDate;
    /**
     * 从事专业
     */
    private String workPost;
    /**
     * 固定电话
     */
    private String telphone;
    /**
     * 干部类别
     */
    private String userCategory;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 身份证号码
     */
    private String idCardNum;
    /**
     * 任现职务
     */
    private String partyDuty;
    /**
     * 所任职务
     */
    private String hrDuty;
    /**
     * 简历
     */
    private String resumeInfo;
    /**
     * 奖励
     */
    private String rewardInfo;
    /**
     * 何时何地受过何种组织处理//党纪政纪
     */
    private String resumptionInfo;
    /**
     * 备注
     */
    private String remarkInfo;
    /**
     * 代表类型
     */
    private String delegateType;
    /**
     * 在职状态
     */
    private String jobStatus;
    /**
     * 资格终止原因
     */
    private String endQualifierReason;
    /**
     * 资格终止时间
     */
    private Date endQualifierTime;
    /**
     * 排列顺序
     */
    private Integer orderNum;
    /**
     * 当前部门名称
     */
    private String depName;
    /**
     * 当前部门名称补充
     */
    private String depNameSupply;
    /**
     * 委员职务
     */
    private String userDuty;
    /**
     * 委员职数
     */
    private Integer dutyNumber;
    /**
     * 赞成票
     */
    private Integer approveTicket;
    /**
     * 反对票
     */
    private Integer opposeTicket;
    /**
     * 弃权票
     */
    private Integer abstainTicket;
    /**
     * 创建人id
     */
    private String createUserId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 最后修改人id
     */
    private String lastModifyUserId;
    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

}
