/*
 * Records one person's attendance at an organisation-life meeting or activity, linked to its item
 * by orgLifeItemId, with isJoin and isLeader stored as 1 or 0 using the constants defined here.
 * toPO and valueOf convert to and from a ValueMap persistence object by delegating to BaseEntity's
 * own toPO and valueOf.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * Description: [组织生活参与人员表]
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrgLifeUserPart extends BaseEntity<OrgLifeUserPart, ValueMap> {
    /**
     * 是领导
     */
    public static final int IS_LEADER_YES = 1;
    /**
     * 不是领导
     */
    public static final int IS_LEADER_NO = 0;
    /**
     * 参加
     */
    public static final int IS_JOIN_YES = 1;
    /**
     * 未参加
     */
    public static final int IS_JOIN_NO = 0;

    /**
     * 组织生活参与人员表ID
     */
    private String orgLifeUserPartId;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 所任岗位
     */
    private String dutyDisplayName;
    /**
     * 部门ID
     */
    private String orgId;
    /**
     * 部门名称
     */
    private String orgName;
    /**
     * 会议/活动时间
     */
    private Date meetingDate;
    /**
     * 显示顺序
     */
    private Integer orderNum;
    /**
     * 1参加/0未参加
     */
    private Integer isJoin;
    /**
     * 1是领导/0不是领导
     */
    private Integer isLeader;
    /**
     * 组织生活项ID
     */
    private String orgLifeItemId;

    /**
     * 获取持久层对象
     * @return po对象
     */
    public ValueMap toPO() {
        // Passes ValueMap::new as the factory, so the inherited conversion produces a ValueMap as
        // the persistence object.
        return super.toPO(ValueMap::new);
    }

    /**
     * 根据持久化对象给VO对象赋值
     * @param po 持久层对象
     */
    public void valueOf(ValueMap po) {
        // Adds no handling of its own; any field assignment comes from the inherited valueOf.
        super.valueOf(po);
    }

}
