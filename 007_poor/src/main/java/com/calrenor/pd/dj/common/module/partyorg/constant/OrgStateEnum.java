package com.calrenor.pd.dj.common.module.partyorg.constant;

/**
 * State of an organisation, stored in K_ORGANIZATION.ORG_STATE.
 */
public enum OrgStateEnum {
    /**
     * 正常
     */
    ACTIVE(1);

    private final Integer value;

    OrgStateEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
