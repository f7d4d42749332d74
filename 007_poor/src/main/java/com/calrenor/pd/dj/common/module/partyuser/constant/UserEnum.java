package com.calrenor.pd.dj.common.module.partyuser.constant;

/**
 * Stored values of a user: USER_STATE of K_USER, USER_TYPE of K_ORGANIZATION_USER (the kind of
 * membership in an organisation) and the party-archive state of a member.
 */
public enum UserEnum {
    /**
     * 正常
     */
    USER_STATE_ACTIVE(1),
    /**
     * 已删除
     */
    USER_STATE_DELETE(0),
    /**
     * 正式关系
     */
    USER_TYPE_OFFICIAL(1),
    /**
     * 临时关系
     */
    USER_TYPE_TEMPORARY(2),
    /**
     * 正式党员
     */
    PARTY_ARCHIVE_STATE_OFFICIALMEMBER(1),
    /**
     * 预备党员
     */
    PARTY_ARCHIVE_STATE_READY(2);

    private final int value;

    UserEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
