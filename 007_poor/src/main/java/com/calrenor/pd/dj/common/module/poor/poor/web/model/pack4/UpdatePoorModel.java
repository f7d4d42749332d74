/*
 * Carries a create-or-update request made of one yearly record and its family member list, stored
 * under two keys in the map it extends. The getters do not hand back the stored objects as given:
 * they read each entry as a ValueMap or ValueMapList and convert it into new YearPoorData or
 * FamilyListData wrappers. Setters and the two-argument constructor store the typed objects under
 * the same keys.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 *
 * 新增或修改
 *
 * 
 */
public class UpdatePoorModel extends ValueMap {

    public static final String YEAR_POOR = "yearPoor";
    public static final String FAMILY_LIST = "familyList";

    public UpdatePoorModel(){}

    public UpdatePoorModel(ValueMap valueMap){
        if(valueMap != null)
            super.putAll(valueMap);
    }

    public UpdatePoorModel(Map map){
        super(map);
    }

    public UpdatePoorModel(YearPoorData yearPoor, List<FamilyListData> familyList){
        super.setValue(YEAR_POOR, yearPoor);
        super.setValue(FAMILY_LIST, familyList);
    }

    /**
     * 本年度人员信息
     * @param  yearPoor
     */
    public void setYearPoor(YearPoorData yearPoor){
        super.setValue(YEAR_POOR, yearPoor);
    }

    /**
     * 本年度人员信息
     * @return	YearPoorData
     */
    public YearPoorData getYearPoor(){
        // Returns null when there is no yearPoor entry; otherwise convert builds a YearPoorData
        // from it through the constructor reference.
        YearPoorData yearPoor = null;
        ValueMap valueMap = super.getValueAsValueMap(YEAR_POOR);
        if(valueMap != null)
            yearPoor = valueMap.convert(YearPoorData::new);
        return yearPoor;
    }

    /**
     * 家庭成员
     * @param  familyList
     */
    public void setFamilyList(List<FamilyListData> familyList){
        super.setValue(FAMILY_LIST, familyList);
    }

    /**
     * 家庭成员
     * @return	List<FamilyListData>
     */
    public List<FamilyListData> getFamilyList(){
        // A missing list and an empty list both give null, not an empty list, because
        // CollectionUtils.isEmpty is true for either.
        List<FamilyListData> familyList = null;
        ValueMapList valueMapList = super.getValueAsValueMapList(FAMILY_LIST);
        if(!CollectionUtils.isEmpty(valueMapList))
            familyList = valueMapList.convertList(FamilyListData.class);
        return familyList;
    }
}
