/*
 * Holds the filter fields for querying contact-point records, where each @Condition annotation
 * ties a field to a column and a comparison: equality, containment, or an inclusive lower or upper
 * bound. Two fields on one column, such as startTimeStart and startTimeEnd, give a closed range on
 * start_time, end_time or create_time. Lombok @Data generates the accessors.
 */
package com.calrenor.pd.dj.domain.contactpoint.point.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import lombok.Data;

import java.util.Date;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.CONTAINS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.GREATER_OR_EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.LESS_OR_EQUALS;

@Data
public class ContactPointCondition extends BaseCondition {

    @Condition(fieldName = "point_id", value = EQUALS)
    private String pointId;

    /**
     * Matches one whole year exactly; there is no year range.
     */
    @Condition(fieldName = "point_year", value = EQUALS)
    private Integer pointYear;

    @Condition(fieldName = "point_type", value = EQUALS)
    private String pointType;

    // 查询对象：组织
    @Condition(fieldName = "org_id", value = EQUALS)
    private String orgId;

    /**
     * Name fields match by containment, so part of a name finds it, while id fields need the exact
     * value.
     */
    @Condition(fieldName = "org_name", value = CONTAINS)
    private String orgName;

    // 查询对象：用户
    @Condition(fieldName = "user_id", value = EQUALS)
    private String userId;

    // 添加人
    @Condition(fieldName = "create_user_id", value = EQUALS)
    private String createUserId;
    @Condition(fieldName = "create_org_id", value = EQUALS)
    private String createOrgId;

    @Condition(fieldName = "user_name", value = CONTAINS)
    private String userName;

    // 开始时间
    @Condition(fieldName = "start_time", value = GREATER_OR_EQUALS)
    private Date startTimeStart;

    /**
     * Together with startTimeStart this bounds start_time on both sides, each bound included.
     */
    @Condition(fieldName = "start_time", value = LESS_OR_EQUALS)
    private Date startTimeEnd;

    // 结束时间
    @Condition(fieldName = "end_time", value = GREATER_OR_EQUALS)
    private Date endTimeStart;

    @Condition(fieldName = "end_time", value = LESS_OR_EQUALS)
    private Date endTimeEnd;

    // 联系工作描述
    @Condition(fieldName = "point_desc", value = EQUALS)
    private String pointDesc;

    // 联系记录附件
    @Condition(fieldName = "point_file", value = EQUALS)
    private String pointFile;

    // 创建时间
    @Condition(fieldName = "create_time", value = GREATER_OR_EQUALS)
    private Date createTimeStart;

    /**
     * A record created exactly at createTimeEnd still matches, since the bound is inclusive.
     */
    @Condition(fieldName = "create_time", value = LESS_OR_EQUALS)
    private Date createTimeEnd;

    /**
     * Compared as an Integer by equality.
     */
    @Condition(fieldName = "is_submit_achievement", value = EQUALS)
    private Integer isSubmitAchievement;

}
