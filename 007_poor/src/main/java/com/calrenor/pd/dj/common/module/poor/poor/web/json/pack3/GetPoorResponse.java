/*
 * Assembles the detail view for one record from three nested parts: a YearPoorData entry, a list
 * of FamilyListData members and an EvalData evaluation. Setters store the typed objects under
 * fixed keys. Getters read each key back as a ValueMap or ValueMapList and convert it into the
 * typed class. yearPoor and eval are required on read, while familyList is optional.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class GetPoorResponse extends ValueMap {
	/** yearPoor: YearPoorData */
	public static final String YEAR_POOR = "yearPoor";
	/** familyList: List<FamilyListData> */
	public static final String FAMILY_LIST = "familyList";
	/** eval: EvalData */
	public static final String EVAL = "eval";

	public GetPoorResponse() {
		super();
	}

	public GetPoorResponse(ValueMap params) {
		if (params != null) super.putAll(params);
	}

	public GetPoorResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of GetPoorResponse.
	 */
	public GetPoorResponse(YearPoorData yearPoor, List<FamilyListData> familyList, EvalData eval) {
		super.setValue(YEAR_POOR, yearPoor);
		super.setValue(FAMILY_LIST, familyList);
		super.setValue(EVAL, eval);
	}

	/**
	 * set yearPoor: 
	 * <p>原始字段：YearPoorData</p>
	 * @param yearPoor 
	 */
	public void setYearPoor(YearPoorData yearPoor) {
		super.setValue(YEAR_POOR, yearPoor);
	}

	/**
	 * get yearPoor: 
	 * <p>原始字段：YearPoorData</p>
	 */
	public YearPoorData getYearPoor() {
		YearPoorData yearPoor = null;

		ValueMap yearPoor_valueMap = super.getValueAsValueMap(YEAR_POOR);
		// The stored map is converted through the YearPoorData constructor reference, and a
		// missing entry leaves yearPoor null so the check below throws.
		if (yearPoor_valueMap != null) yearPoor = yearPoor_valueMap.convert(YearPoorData::new);

		if (yearPoor == null) throw new RuntimeException("yearPoor不能为null");

		return yearPoor;
	}

	/**
	 * set familyList: 
	 * <p>原始字段：List<FamilyListData></p>
	 * @param familyList 
	 */
	public void setFamilyList(List<FamilyListData> familyList) {
		super.setValue(FAMILY_LIST, familyList);
	}

	/**
	 * get familyList: 
	 * <p>原始字段：List<FamilyListData></p>
	 */
	public List<FamilyListData> getFamilyList() {
		List<FamilyListData> familyList = null;

		ValueMapList familyList_valueMapList = super.getValueAsValueMapList(FAMILY_LIST);
		// CollectionUtils.isEmpty covers both a missing key and a zero-length list, so either case
		// returns null rather than an empty list. A list with two members is turned into
		// FamilyListData objects by convertList.
		if (!CollectionUtils.isEmpty(familyList_valueMapList)) familyList = familyList_valueMapList.convertList(FamilyListData.class);

		return familyList;
	}

	/**
	 * set eval: 
	 * <p>原始字段：EvalData</p>
	 * @param eval 
	 */
	public void setEval(EvalData eval) {
		super.setValue(EVAL, eval);
	}

	/**
	 * get eval: 
	 * <p>原始字段：EvalData</p>
	 */
	public EvalData getEval() {
		EvalData eval = null;

		ValueMap eval_valueMap = super.getValueAsValueMap(EVAL);
		if (eval_valueMap != null) eval = eval_valueMap.convert(EvalData::new);

		if (eval == null) throw new RuntimeException("eval不能为null");

		return eval;
	}

}
