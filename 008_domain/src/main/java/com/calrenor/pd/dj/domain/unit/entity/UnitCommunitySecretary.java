/*
 * Holds one community Party organization secretary record as a mutable data object. Lombok's @Data
 * generates its accessors, and the two constructors either fill all seven fields at once or leave
 * them null so the setters can fill them.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 实体：社区党组织书记信息
 */
@Data
public  class UnitCommunitySecretary extends Entity<UnitCommunitySecretary> {

    /**
     * 社区党组织书记编号
     */
    private String communitySecretaryId;

    /**
     * 用户编号
     */
    private String userId;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 身份证号码
     */
    private String idCardNum;

    /**
     * 任职时间
     */
    private Date dutyTime;

    /**
     * 任职届期
     */
    private String dutyYear;

    /**
     * 单位编号
     */
    private String unitId;

    /**
     * Parameters follow field declaration order, and most are Strings, so swapped positional
     * arguments still compile. Each argument is stored as given, with no validation, and the Date
     * reference is kept rather than copied.
     */
    public UnitCommunitySecretary(String communitySecretaryId, String userId, String userName, String idCardNum, Date dutyTime, String dutyYear, String unitId) {
        this.communitySecretaryId = communitySecretaryId;
        this.userId = userId;
        this.userName = userName;
        this.idCardNum = idCardNum;
        this.dutyTime = dutyTime;
        this.dutyYear = dutyYear;
        this.unitId = unitId;
    }

    /**
     * Leaves every field null, for building an instance empty and filling it through the generated
     * setters.
     */
    public UnitCommunitySecretary() {
    }
}
