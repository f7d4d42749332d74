/*
 * Holds one community committee member record as a mutable data object. The record carries
 * identity, personal, Party and tenure details, plus the unit it belongs to. Lombok's @Data
 * generates the accessors. The two constructors either set all eighteen fields in one call or
 * leave them null so the setters can fill them.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 实体：社区委员会成员
 */
@Data
public  class UnitCommunityTeam extends Entity<UnitCommunityTeam> {

    /**
     * 社区委员会成员编号
     */
    private String communityTeamId;

    /**
     * 用户编号
     */
    private String userId;

    /**
     * 是否共产党员
     */
    private Integer isPartyUser;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 性别
     */
    private String gender;

    /**
     * 身份证号码
     */
    private String idCardNum;

    /**
     * 出生日期
     */
    private Date birthday;

    /**
     * 学历
     */
    private String education;

    /**
     * 党内职务
     */
    private String hrDuty;

    /**
     * 任职时间
     */
    private Date dutyTime;

    /**
     * 离职时间
     */
    private Date quitTime;

    /**
     * 入党时间信息
     */
    private String partyTimeInfo;

    /**
     * 排序号
     */
    private Integer orderNum;

    /**
     * 单位编号
     */
    private String unitId;

    /**
     * 序号
     */
    private Integer seqNum;

    /**
     * 是否是本届委员会成员
     */
    private String isCurrent;

    /**
     * 届期
     */
    private String teamTerm;

    /**
     * 入党时间
     */
    private Date joinPartyDate;

    /**
     * Parameters follow field declaration order, so positional callers must keep that exact
     * sequence. Neighbouring parameters often share a type, such as the Date values dutyTime and
     * quitTime or the Integers orderNum and seqNum. Swapping them still compiles and only stores
     * wrong data.
     */
    public UnitCommunityTeam(String communityTeamId, String userId, Integer isPartyUser, String userName, String gender, String idCardNum, Date birthday, String education, String hrDuty, Date dutyTime, Date quitTime, String partyTimeInfo, Integer orderNum, String unitId, Integer seqNum, String isCurrent, String teamTerm, Date joinPartyDate) {
        this.communityTeamId = communityTeamId;
        this.userId = userId;
        // The Integer isPartyUser flag and the String isCurrent flag are stored exactly as passed,
        // with no conversion or range check.
        this.isPartyUser = isPartyUser;
        this.userName = userName;
        this.gender = gender;
        this.idCardNum = idCardNum;
        this.birthday = birthday;
        this.education = education;
        this.hrDuty = hrDuty;
        this.dutyTime = dutyTime;
        // No ordering is enforced between dutyTime and quitTime, and either may be null.
        this.quitTime = quitTime;
        this.partyTimeInfo = partyTimeInfo;
        this.orderNum = orderNum;
        this.unitId = unitId;
        this.seqNum = seqNum;
        this.isCurrent = isCurrent;
        this.teamTerm = teamTerm;
        this.joinPartyDate = joinPartyDate;
    }

    /**
     * Leaves all eighteen fields null, including the Integer flags and numbers, which do not
     * default to zero.
     */
    public UnitCommunityTeam() {
    }
}
