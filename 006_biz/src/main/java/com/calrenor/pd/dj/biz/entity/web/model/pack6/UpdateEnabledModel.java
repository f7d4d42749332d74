/*
 * Pairs a list of entity ids with one Integer enabled flag. Both getters throw a RuntimeException
 * when their value is null.
 */
package com.calrenor.pd.dj.biz.entity.web.model.pack6;

import java.util.List;

public class UpdateEnabledModel {

    private List<String> entityIds;

    private Integer isEnabled;

    public void setEntityIds(List<String> entityIds) {
        this.entityIds = entityIds;
    }

    /**
     * Only null is rejected: an empty list passes, duplicate ids are kept, and the same list
     * reference the setter stored is returned.
     */
    public List<String> getEntityIds() {
        if (entityIds == null) {
            throw new RuntimeException("entityIds不能为null");
        }
        return entityIds;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getIsEnabled() {
        if (isEnabled == null) {
            throw new RuntimeException("isEnabled不能为null");
        }
        return isEnabled;
    }
}
