package com.calrenor.pd.dj.domain.heartTalk.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 类名: HeartTalk
 * 功能: 谈心谈话列表实体
 */
@Data
public class HeartTalk extends Entity<HeartTalk> {

    /**
     * 谈心谈话ID
     */
    private String talkId;

    /**
     * 谈话类别
     */
    private String talkCategory;

    /**
     * 关联会议ID
     */
    private String linkMeetingId;

    /**
     * 谈心谈话主题
     */
    private String talkSubject;

    /**
     * 谈话时间
     */
    private Date talkTime;

    /**
     * 谈话人次
     */
    private Integer talkCount;

    /**
     * 发起谈话人ID
     */
    private String launchTalkUserId;

    /**
     * 发起谈话人姓名
     */
    private String launchTalkUserName;

    /**
     * 发起谈话人单位ID
     */
    private String launchTalkOrgId;

    /**
     * 发起谈话人单位名称
     */
    private String launchTalkOrgName;

    /**
     * 谈话对象类型
     */
    private String talkObjectCategory;

    /**
     * 意见建议数量
     */
    private Integer opinionCount;

    /**
     * 组织意见建议数量
     */
    private Integer groupOpinionCount;

    /**
     * 个人意见建议数量
     */
    private Integer userOpinionCount;

    /**
     * 谈话内容摘要
     */
    private String primaryContent;

    /**
     * 记录人ID
     */
    private String recordId;

    /**
     * 记录人姓名
     */
    private String recordName;

    /**
     * 记录人单位ID
     */
    private String recordOrgId;

    /**
     * 记录时间
     */
    private Date recordTime;

    /**
     * 附件组ID
     */
    private String attachmentGroupId;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 最后编辑人ID
     */
    private String lastModifyUserId;

    /**
     * 最后编辑人姓名
     */
    private String lastModifyUserName;

    /**
     * 最后编辑时间
     */
    private Date lastModifyTime;

    /**
     *谈话开始时间
     */

    private Date talkStartTime;
    /**
     * 谈话结束时间
     */
    private Date talkEndTime;
}
