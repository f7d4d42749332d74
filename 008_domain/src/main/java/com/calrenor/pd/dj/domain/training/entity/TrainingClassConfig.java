/*
 * Maps a training class configuration between its domain form and its flat persistence object.
 * Five fields are named to the base conversion in both directions and handled by hand: the org
 * range enum travels as its constant name, the two rule value objects travel as JSON strings
 * through Jackson, the creation time is copied only when present, and the class type list is not
 * copied by either method. A JSON failure is logged and that one field is skipped, so the rest of
 * the conversion still completes.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.entity.valueobject.EnterApprovalRule;
import com.calrenor.pd.dj.domain.training.entity.valueobject.OrgType;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingResultRule;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassConfigPO;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName TrainingClassConfig
 * @Description 培训班配置项实体
 */
@Data
public class TrainingClassConfig extends BaseEntity<TrainingClassConfig, TrainingClassConfigPO> {

	/**
	 * 日志
	 */
	private static final Logger log = LoggerFactory.getLogger(TrainingClassConfig.class);

	/**
	 * 培训班配置id
	 */
	private String trainingClassConfigId;

	/**
	 * 主要组织范围
	 */
	private OrgType mainOrgRange;

	/**
	 * 支持的培训类型
	 */
	private String supportTrainingType;

	/**
	 * 报名及审核规则
	 */
	private EnterApprovalRule enterApprovalRule;

	/**
	 * 培训结果录入规则
	 */
	private TrainingResultRule trainingResultRule;

	/**
	 * 培训班类别集合
	 */
	private List<TrainingClassType> trainingClassTypeList;

	/**
	 * 创建时间
	 */
	private Date createTime;

	public TrainingClassConfigPO toPO() {
		// The names passed here match the fields set by hand below; supportTrainingType and
		// trainingClassConfigId are not named and so go through the base call.
		TrainingClassConfigPO po = super.toPO(TrainingClassConfigPO::new, "mainOrgRange", "enterApprovalRule", "trainingResultRule",
				"createTime", "trainingClassTypeList");

		// createTime
		if (this.createTime!=null){
			// A null createTime leaves the PO field as its constructor set it.
			po.setCreateTime(this.createTime);
		}

		// mainOrgRange
		if (this.mainOrgRange!=null){
			// Stored as the enum constant name, the same string that OrgType.valueOf turns back
			// into the constant when reading.
			po.setMainOrgRange(this.mainOrgRange.name());
		}

		// enterApprovalRule
		if (this.enterApprovalRule!=null) {
			try {
				final String ENTER_APPROVAL_RULE_JSON;
				// 生成JSON字符串
				ENTER_APPROVAL_RULE_JSON = new ObjectMapper().writeValueAsString(this.enterApprovalRule);
				po.setEnterApprovalRule(ENTER_APPROVAL_RULE_JSON);
			} catch (JsonProcessingException e) {
				// The PO's rule column is left as its constructor set it and conversion goes on
				// with the next field.
				log.error("培训班报名及审核规则转换成Json时失败",e);
			}
		}

		// trainingResultRule
		if (this.trainingResultRule!=null) {
			try {
				final String TRAINING_RESULT_RULE_JSON;
				// 生成JSON字符串
				TRAINING_RESULT_RULE_JSON = new ObjectMapper().writeValueAsString(this.trainingResultRule);
				po.setTrainingResultRule(TRAINING_RESULT_RULE_JSON);
			} catch (JsonProcessingException e) {
				log.error("培训结果录入规则转换成Json时失败",e);
			}
		}

		return po;
	}

	/**
	 * Fills this instance in place and returns it; any field whose PO value is null or empty keeps
	 * what this object already held, so reusing an instance can carry stale values across calls.
	 */
	public TrainingClassConfig valueOf(TrainingClassConfigPO po) {
		super.valueOf(po, "mainOrgRange", "enterApprovalRule", "trainingResultRule", "createTime", "trainingClassTypeList");

		// createTime
		Date createTime = po.getCreateTime();
		if (createTime!=null){
			this.createTime = createTime;
		}

		// mainOrgRange
		String mainOrgRange = po.getMainOrgRange();
		if (StringUtils.isNotEmpty(mainOrgRange)){
			// OrgType.valueOf throws IllegalArgumentException for a name that matches no constant,
			// and nothing here catches it.
			this.mainOrgRange = OrgType.valueOf(po.getMainOrgRange());
		}


		// enterApprovalRule
		String enterApprovalRule = po.getEnterApprovalRule();
		if (StringUtils.isNotEmpty(enterApprovalRule)){
			// A new ObjectMapper is built on every call; on malformed JSON the error is logged and
			// enterApprovalRule keeps its previous value.
			try {
				final EnterApprovalRule ENTER_APPROVAL_RULE_DATA;
				// 解析JSON字符串
				ENTER_APPROVAL_RULE_DATA = new ObjectMapper().readValue(enterApprovalRule,
						new TypeReference<EnterApprovalRule>() {});
				this.enterApprovalRule = ENTER_APPROVAL_RULE_DATA;
			} catch (IOException e) {
				log.error("培训班报名及审核规则转换成对象时失败",e);
			}
		}

		// trainingResultRule
		String trainingResultRule = po.getTrainingResultRule();
		if (StringUtils.isNotEmpty(trainingResultRule)){
			// Same handling as the approval rule: failure is logged and trainingResultRule is left
			// unchanged.
			try {
				final TrainingResultRule TRAINING_RESULT_RULE_DATA;
				// 解析JSON字符串
				TRAINING_RESULT_RULE_DATA = new ObjectMapper().readValue(trainingResultRule,
						new TypeReference<TrainingResultRule>() {});
				this.trainingResultRule = TRAINING_RESULT_RULE_DATA;
			} catch (IOException e) {
				log.error("培训结果录入规则转换成对象时失败",e);
			}
		}

		return this;
	}

}
