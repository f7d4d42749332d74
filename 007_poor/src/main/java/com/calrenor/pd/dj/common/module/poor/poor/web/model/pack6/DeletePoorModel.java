/*
 * Holds the year record IDs for a batch delete in a ValueMap under yearPoorIds. The getter only
 * returns a list with at least one element and throws otherwise.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack6;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 批量删除
 * Model fields: dynamic.yearPoorIds
 */
public class DeletePoorModel extends ValueMap {

    public static final String YEAR_POOR_IDS = "yearPoorIds";

    public DeletePoorModel() {
    }

    /**
     * A null source is skipped, leaving the model empty. A non-null source has all of its entries
     * copied, including keys other than yearPoorIds.
     */
    public DeletePoorModel(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public DeletePoorModel(Map map) {
        super(map);
    }

    public DeletePoorModel(List<String> yearPoorIds) {
        super.setValue(YEAR_POOR_IDS, yearPoorIds);
    }

    public void setYearPoorIds(List<String> yearPoorIds) {
        super.setValue(YEAR_POOR_IDS, yearPoorIds);
    }

    /**
     * @return NotNull
     */
    public List<String> getYearPoorIds() {
        // A list with size 0 fails the isEmpty check, so callers never receive an empty list from
        // this getter.
        List<String> yearPoorIds = super.getValueAsList(YEAR_POOR_IDS);
        if (CollectionUtils.isEmpty(yearPoorIds)) {
            throw new RuntimeException("yearPoorIds不能为null");
        }
        return yearPoorIds;
    }

}
