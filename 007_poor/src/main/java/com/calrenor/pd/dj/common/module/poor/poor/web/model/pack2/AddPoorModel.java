/*
 * Bundles one household's yearly record with its list of family members for an add request. Both
 * entries are stored as given by the setters. On read they are rebuilt from the map as
 * YearPoorData and FamilyListData objects, and an absent entry yields null rather than an
 * exception.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class AddPoorModel extends ValueMap {
	
	public static final String YEAR_POOR = "yearPoor";
	
	public static final String FAMILY_LIST = "familyList";
	
	public AddPoorModel(){
	}
	
	public AddPoorModel(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	public AddPoorModel(Map map){
		super(map);
	}
	
	/**
	 * 年度贫困户信息 
	 * 家庭成员列表 
	 */
	public AddPoorModel(YearPoorData yearPoor, List<FamilyListData> familyList){
		super.setValue(YEAR_POOR, yearPoor);
		super.setValue(FAMILY_LIST, familyList);
	}

	/**
	 * 年度贫困户信息 
	 */
	public void setYearPoor(YearPoorData yearPoor){
		super.setValue("yearPoor", yearPoor);
	}

	/**
	 * 年度贫困户信息 
	 */
	public YearPoorData getYearPoor(){
		YearPoorData yearPoor = null;
		// The entry is read as a generic ValueMap and converted, so the result is a YearPoorData
		// built from that map rather than necessarily the instance that was set.
		ValueMap valueMap = super.getValueAsValueMap("yearPoor");
		if(valueMap!=null){
			yearPoor = valueMap.convert(YearPoorData::new);
		}
		return yearPoor;
	}

	/**
	 * 家庭成员列表 
	 */
	public void setFamilyList(List<FamilyListData> familyList){
		super.setValue("familyList", familyList);
	}

	/**
	 * 家庭成员列表 
	 */
	public List<FamilyListData> getFamilyList(){
		List<FamilyListData> familyList = null;
		ValueMapList valueMapList = super.getValueAsValueMapList( "familyList");
		// An empty list is treated like a missing one, so storing an empty list makes this getter
		// return null, not an empty list.
		if(!CollectionUtils.isEmpty(valueMapList)){
			familyList = valueMapList.convertList(FamilyListData.class);
		}
		return familyList;
	}

}
