package com.calrenor.pd.dj.domain.partydelegate.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 党代表基本信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PartyDelegate extends Entity<PartyDelegate> {

	/**
	 * 党代表ID
	 */
    private String delegateId;

	/**
	 * 用户ID
	 */
    private String userId;

	/**
	 * 党内职务
	 */
    private String partyPosition;

	/**
	 * 党代表类别
	 */
    private String delegateCategory;

	/**
	 * 党代表类型
	 */
    private String delegateType;

	/**
	 * 所属支部
	 */
    private String orgName;

	/**
	 * 所属机构
	 */
    private String orgNameSupply;

	/**
	 * 届次
	 */
    private String sequenceNumber;

	/**
	 * 履职周期
	 */
    private Integer sequenceCycle;

	/**
	 * 履职开始时间
	 */
    private Date sequenceStartTime;

	/**
	 * 履职结束时间
	 */
    private Date sequenceEndTime;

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
	 * 多职位序号
	 */
    private Integer multiPositionSeq;

	/**
	 * 人员身份变更原因
	 */
    private String identityChangeReason;

	/**
	 * 终止资格原因
	 */
    private String endQualifierReason;

	/**
	 * 终止资格时间
	 */
    private Date endQualifierTime;

	/**
	 * 任职状态
	 */
    private String jobStatus;

	/**
	 * 顺序
	 */
    private Integer orderNum;

	/**
	 * 创建人ID
	 */
    private String createUserId;

	/**
	 * 创建时间
	 */
    private Date createTime;

	/**
	 * 更新人
	 */
    private String lastModifyUserId;

	/**
	 * 更新时间
	 */
    private Date lastModifyTime;

	/**
	 * 创建人机构数据权限
	 */
    private String createOrgDataPath;

}
