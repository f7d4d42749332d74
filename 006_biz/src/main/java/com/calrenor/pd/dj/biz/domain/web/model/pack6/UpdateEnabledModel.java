/*
 * Carries a list of domain ids and the one enabled flag given with them. Both getters throw a
 * RuntimeException when their value is null. An empty list is not null, so it passes the check.
 */
package com.calrenor.pd.dj.biz.domain.web.model.pack6;

import java.util.List;

public class UpdateEnabledModel {

    private List<String> domainIds;

    private Integer isEnabled;

    public void setDomainIds(List<String> domainIds) {
        this.domainIds = domainIds;
    }

    public List<String> getDomainIds() {
        if (this.domainIds == null) {
            throw new RuntimeException("domainIds不能为null");
        }
        return this.domainIds;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getIsEnabled() {
        if (this.isEnabled == null) {
            throw new RuntimeException("isEnabled不能为null");
        }
        return this.isEnabled;
    }
}
