package com.calrenor.pd.dj.domain.reportcomment.reportcomment.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
* 通报评语(Rpt_ReportComment)实体类
*/
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class ReportComment extends Entity<ReportComment> {

    /**
    * 通报评语id-pk(RPT_REPORT_COMMENT_ID)
    */
    private String reportCommentId;
    /**
    * 组织机构id(ORG_ID)
    */
    private String orgId;
    /**
    * 年份(YEAR)
    */
    private Integer year;
    /**
    * 开始日期(START_TIME)
    */
    private Date startTime;
    /**
    * 结束日期(END_TIME)
    */
    private Date endTime;
    /**
    * 报送截止日期(SUBMIT_STOP_TIME)
    */
    private Date submitStopTime;
    /**
    * 通报批评表现  通报批评项目通报批评(EMBODIMENT)
    */
    private String embodiment;
    /**
    * 备注(REMARK)
    */
    private String remark;
    /**
    * 所发附件附件组id(ATTACHMENT_GROUP_ID)
    */
    private String attachmentGroupId;
    /**
    * 发布状态(PUBLISH_STATE)
    */
    private Integer publishState;
    /**
    * 发布时间(发布/下发)(PUBLISH_TIME)
    */
    private Date publishTime;
    /**
    * 发布失效时间(PUT_OUT_TIME)
    */
    private Date putOutTime;
    /**
    * 是否不点评(IS_PUT_OUT_COMMENT)
    */
    private Integer isPutOutComment;
    /**
    * 是否存在问题(IS_HAS_PROJECT)
    */
    private Integer isHasProject;
    /**
    * 是否存在重点关注人员(IS_HAS_LEVEL)
    */
    private Integer isHasLevel;
    /**
    * 是否启用(IS_ENABLE)
    */
    private Integer isEnable;
    /**
    * 创建时间(CREATE_TIME)
    */
    private Date createTime;
    /**
    * 创建人id(CREATE_USER_ID)
    */
    private String createUserId;
    /**
    * 创建人名称(CREATE_USER_NAME)
    */
    private String createUserName;
    /**
    * 最后修改时间(LAST_MODIFY_TIME)
    */
    private Date lastModifyTime;
    /**
    * 最后修改人id(LAST_MODIFY_USER_ID)
    */
    private String lastModifyUserId;
    /**
    * 最后修改人名称(LAST_MODIFY_USER_NAME)
    */
    private String lastModifyUserName;
}
