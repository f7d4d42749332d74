/*
 * Carries an evaluation request as a key-value map: a state code, an optional opinion text and the
 * list of per-year record ids it applies to. Values go in through the constructors or setters
 * without checks. They are validated only when read: getEvalState and getYearPoorIds throw a
 * RuntimeException for missing data, while getEvalOpinion may return null.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack10;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class ConfirmPoorModel extends ValueMap {
	
	public static final String EVAL_STATE = "evalState";
	
	public static final String EVAL_OPINION = "evalOpinion";
	
	/**
	 * Each key constant must stay identical to the string literal used in the matching setter and
	 * getter, since both address the same map entry.
	 */
	public static final String YEAR_POOR_IDS = "yearPoorIds";
	
	public ConfirmPoorModel(){
	}
	
	/**
	 * A null source is accepted and yields an empty model, so the problem only surfaces later when
	 * the required getters throw.
	 */
	public ConfirmPoorModel(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	public ConfirmPoorModel(Map map){
		super(map);
	}
	
	/**
	 * 处理阶段 必传
	 * 字典EVAL_STATE 
	 */
	public ConfirmPoorModel(String evalState, String evalOpinion, List<String> yearPoorIds){
		super.setValue(EVAL_STATE, evalState);
		super.setValue(EVAL_OPINION, evalOpinion);
		super.setValue(YEAR_POOR_IDS, yearPoorIds);
	}

	/**
	 * 处理阶段 必传
	字典EVAL_STATE 
	 */
	public void setEvalState(String evalState){
		super.setValue("evalState", evalState);
	}

	/**
	 * 处理阶段 必传
	字典EVAL_STATE 
	 */
	public String getEvalState(){
		String evalState = super.getValueAsString("evalState");
		if(evalState==null){
			throw new RuntimeException("evalState不能为null");
		}
		return evalState;
	}

	/**
	 * 反馈意见
	 */
	public void setEvalOpinion(String evalOpinion){
		super.setValue("evalOpinion", evalOpinion);
	}

	/**
	 * 反馈意见
	 */
	public String getEvalOpinion(){
		String evalOpinion = super.getValueAsString("evalOpinion");
		return evalOpinion;
	}

	/**
	 * 年贫困户id集合 必传
	 */
	public void setYearPoorIds(List<String> yearPoorIds){
		super.setValue("yearPoorIds", yearPoorIds);
	}

	/**
	 * 年贫困户id集合 必传
	 */
	public List<String> getYearPoorIds(){
		List<String> yearPoorIds = super.getValueAsList("yearPoorIds");
		// isEmpty is true for both null and an empty list, so a stored empty list throws here just
		// as a missing one does.
		if(CollectionUtils.isEmpty(yearPoorIds)){
			throw new RuntimeException("yearPoorIds不能为null");
		}
		return yearPoorIds;
	}

}
