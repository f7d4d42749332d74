package com.calrenor.pd.dj.domain.hi.user.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 党员历史信息（hi_party_user）：离开本组织的党员，离开方式见 hiPartyUserVariable
 */
@Data
public class HiPartyUser extends Entity<HiPartyUser> {

    private String historyPartyUserId;

    private String userId;

    private String userName;

    private Integer gender;

    private String idCardNum;

    /** 离开时所在党组织 */
    private String orgId;

    private String orgName;

    /** 离开方式 */
    private String outType;

    /** 离开原因 */
    private String outReason;

    /** 离开时间 */
    private Date outTime;

    private String createUserId;

    private String createUserName;

    private Date createTime;
}
