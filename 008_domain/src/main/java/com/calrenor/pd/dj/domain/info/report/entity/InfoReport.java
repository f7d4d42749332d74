/*
 * Record for one report task. It holds the task's type, code, creator, state, finish time, result
 * and generated file ids. The string constants below are the allowed values for its type and state
 * fields.
 */
package com.calrenor.pd.dj.domain.info.report.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
* 智慧党建上报表entity
*
*/
@Data
public class InfoReport extends Entity<InfoReport> {

	/**
	 * reportType takes one of these three codes. An INCREMENT task also records lastReportId, the
	 * id of the previous report task.
	 */
	public final static String REPORT_TYPE_FULL = "FULL";//全量同步
	public final static String REPORT_TYPE_INCREMENT = "INCREMENT";//增量同步
	public final static String REPORT_TYPE_ASSIGN = "ASSIGN";//指定上报

	/**
	 * infoState takes one of these values. Queries on InfoReportCondition.infoState compare
	 * strings exactly, so these spellings must match the stored values.
	 */
	public final static String INFOSTATE_PACKAGING = "PACKAGING";//打包中
	public final static String INFOSTATE_SUCCESS = "SUCCESS";//上报成功
	public final static String INFOSTATE_FAIL = "FAIL";//上报失败

	//任务id
	private String reportId;
	//上报类型
	private String reportType;
	//任务编码
	private String reportInfoCode;
	//任务范围
	private String reportInfoId;
	//创建时间
	private Date createTime;
	//创建人id
	private String createUserId;
	//创建人名称
	private String createUserName;
	//上报状态
	private String infoState;
	//上报完成时间
	private Date endTime;
	//打包文件id
	private String reportFileId;
	//上报结果
	private String reportResult;
	//增量的上一次上报任务id
	private String lastReportId;
	//excel文件id
	private String reportExcelId;

}
