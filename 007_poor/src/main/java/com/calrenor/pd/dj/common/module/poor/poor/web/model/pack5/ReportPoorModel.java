/*
 * Carries a list of year record IDs in a ValueMap under the yearPoorIds key. The constructors and
 * the setter store it, and the getter throws when the list is missing or empty.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack5;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 上报参数
 * Model fields: dynamic.yearPoorIds
 */
public class ReportPoorModel extends ValueMap {

    /**
     * This key is shared by the list constructor, the setter and the getter, so a value stored
     * under any other spelling is invisible to getYearPoorIds.
     */
    public static final String YEAR_POOR_IDS = "yearPoorIds";

    public ReportPoorModel() {
    }

    public ReportPoorModel(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ReportPoorModel(Map map) {
        super(map);
    }

    public ReportPoorModel(List<String> yearPoorIds) {
        super.setValue(YEAR_POOR_IDS, yearPoorIds);
    }

    public void setYearPoorIds(List<String> yearPoorIds) {
        super.setValue(YEAR_POOR_IDS, yearPoorIds);
    }

    /**
     * @return NotNull
     */
    public List<String> getYearPoorIds() {
        // Spring's CollectionUtils.isEmpty is true for both null and a zero-length list, so an
        // empty list throws the same RuntimeException as an absent one.
        List<String> yearPoorIds = super.getValueAsList(YEAR_POOR_IDS);
        if (CollectionUtils.isEmpty(yearPoorIds)) {
            throw new RuntimeException("yearPoorIds不能为null");
        }
        return yearPoorIds;
    }

}
