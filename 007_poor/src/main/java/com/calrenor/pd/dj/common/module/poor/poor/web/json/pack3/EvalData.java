/*
 * Describes one evaluation as a time, a state and an opinion kept under fixed keys in a key-value
 * map, and GetPoorResponse nests it under its eval key. Values go in through the full constructor
 * or the setters and come out through typed reads. Every field is required on read, so each getter
 * throws a RuntimeException when its key is absent or null.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class EvalData extends ValueMap {
	/** evalTime: Date */
	public static final String EVAL_TIME = "evalTime";
	/** evalState: String */
	public static final String EVAL_STATE = "evalState";
	/** evalOpinion: String */
	public static final String EVAL_OPINION = "evalOpinion";

	public EvalData() {
		super();
	}

	/**
	 * A null params leaves the map empty, because the implicit no-argument super constructor has
	 * already run.
	 */
	public EvalData(ValueMap params) {
		if (params != null) super.putAll(params);
	}

	public EvalData(Map map) {
		super(map);
	}

	/**
	 * Full constructor of EvalData.
	 */
	public EvalData(Date evalTime, String evalState, String evalOpinion) {
		super.setValue(EVAL_TIME, evalTime);
		super.setValue(EVAL_STATE, evalState);
		super.setValue(EVAL_OPINION, evalOpinion);
	}

	/**
	 * set evalTime: 
	 * <p>原始字段：Date</p>
	 * @param evalTime 
	 */
	public void setEvalTime(Date evalTime) {
		super.setValue(EVAL_TIME, evalTime);
	}

	/**
	 * get evalTime: 
	 * <p>原始字段：Date</p>
	 */
	public Date getEvalTime() {
		// Nothing checks evalTime when it is set, so a missing time surfaces only here, when it is
		// read through getValueAsDate.
		Date evalTime = super.getValueAsDate(EVAL_TIME);
		if (evalTime == null) throw new RuntimeException("evalTime不能为null");

		return evalTime;
	}

	/**
	 * set evalState: 
	 * <p>原始字段：String</p>
	 * @param evalState 
	 */
	public void setEvalState(String evalState) {
		super.setValue(EVAL_STATE, evalState);
	}

	/**
	 * get evalState: 
	 * <p>原始字段：String</p>
	 */
	public String getEvalState() {
		String evalState = super.getValueAsString(EVAL_STATE);
		if (evalState == null) throw new RuntimeException("evalState不能为null");

		return evalState;
	}

	/**
	 * set evalOpinion: 
	 * <p>原始字段：String</p>
	 * @param evalOpinion 
	 */
	public void setEvalOpinion(String evalOpinion) {
		super.setValue(EVAL_OPINION, evalOpinion);
	}

	/**
	 * get evalOpinion: 
	 * <p>原始字段：String</p>
	 */
	public String getEvalOpinion() {
		String evalOpinion = super.getValueAsString(EVAL_OPINION);
		if (evalOpinion == null) throw new RuntimeException("evalOpinion不能为null");

		return evalOpinion;
	}

}
