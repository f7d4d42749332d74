/*
 * Record of a party member leaving an organization: who left, from which organization, the
 * category, manner and time of leaving, and the record's creation and modification times. @Data
 * makes it a plain bean.
 */
package com.calrenor.pd.dj.domain.hi.user.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 党员历史信息（hi_party_user）：党员离开本组织的记录，离开类别见 hiPartyUserVariable
 */
@Data
public class HiPartyUser extends Entity<HiPartyUser> {

    private String historyPartyUserId;

    private String userId;

    private String userName;

    /** 离开时所在党组织 */
    private String orgId;

    private String orgName;

    /** 离开类别 */
    private String outCategory;

    /** 离开方式 */
    private String outType;

    /** 离开时间 */
    private Date outTime;

    private Date createTime;

    private Date modifyTime;
}
