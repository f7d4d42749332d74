/*
 * Collects assessment search filters and builds a SelectBuilder over the assessment table (alias
 * t), left-joined to the assessment-organization table (alias o) on systemAccessId. Results come
 * newest CREATE_TIME first. Filter values are first placed in a map under named keys, and the
 * WHERE chain then refers to each key by name. Each condition and its map key must therefore stay
 * in step when either is renamed.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessState;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.Map;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
* @Title: SystemAccessCondition
* @Description:    实体类表示录
*/
@Data
public class SystemAccessCondition extends BaseCondition {
    // 制定一个考核在一年里的第几次
    private Integer accessTime;
    // 评估状态
    private AccessState accessStatus;
    // 指标体系ID
    private String accessStandardId;
    // 发布组织机构
    private String publishOrgId;
    // 考核标题
    @Condition(ConditionBuilder.ConditionType.CONTAINS)
    private String accessTitle;
    // 考核ID数组，使用IN查询
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "system_access_id")
    private String[] systemAccessIds;
    // 考核组织ID
    private String assOrgId;
    // 指标体系名称
    private String accessStandardName;

    /**
     * Matched by equality against t.CREATE_USER_ID.
     */
    private String createUserId;
    //非这个状态
    private String notPublishState;
    /**
    *@Description 根据查询条件建立sql语句，关联考核组织表查询
    */
    public SelectBuilder selectBuilder(BeanEntityDef accessEntityDef, BeanEntityDef indexOrgDef, BeanEntityDef orgDef) {
        // The enum is reduced to its integer value, because that raw value is what gets compared
        // with t.access_status; a null status stays null.
        AccessState accessStatus = this.accessStatus;
        Integer accessStatusValue = null;
        if(accessStatus != null){
            accessStatusValue = accessStatus.getValue();
        }
        // 组装查询参数
        Map<String, Object> paramMap = ParamMap.create().set("accessTime",accessTime)
            .set("accessStatus",accessStatusValue).set("accessTitle",accessTitle)
            .set("accessStandardId",accessStandardId).set("assOrgId", this.assOrgId)
                .set("accessStandardName",accessStandardName).set("createUserId",createUserId)
                .set("activeState","2").set("systemAccessIds",systemAccessIds).set("publishOrgId",publishOrgId).toMap();
        // Only a non-empty string is added. It is tested with NOT_EQUALS on the same access_status
        // column as accessStatus, so both tests can apply at once.
        if(StringUtils.isNotEmpty(this.notPublishState)){
            paramMap.put("notPublishState",this.notPublishState);
        }
        SelectBuilder builder = new SelectBuilder(paramMap,true);
        // Only the assessment table's fields are bound, under alias t, so joined o columns serve
        // for filtering and are not returned. The map always carries activeState "2", so rows
        // whose ACTIVE_STATE equals "2" are excluded from every query regardless of the caller's
        // filters.
        builder.bindFields("t",accessEntityDef.getFieldList())
                .from("t",accessEntityDef)
                  .leftJoinOn("o",indexOrgDef,"systemAccessId")//关联考核组织表
            .where().and("t.access_time", ConditionBuilder.ConditionType.EQUALS,"accessTime")
            .and("t.access_status", ConditionBuilder.ConditionType.EQUALS,"accessStatus")
            .and("t.access_status", ConditionBuilder.ConditionType.NOT_EQUALS,"notPublishState")
            .and("t.access_title", ConditionBuilder.ConditionType.CONTAINS,"accessTitle")
            .and("t.access_standard_id",ConditionBuilder.ConditionType.EQUALS, "accessStandardId")
            .and("t.ACCESS_STANDARD_NAME",ConditionBuilder.ConditionType.CONTAINS, "accessStandardName")
            .and("t.CREATE_USER_ID",ConditionBuilder.ConditionType.EQUALS, "createUserId")
            .and("t.SYSTEM_ACCESS_ID",ConditionBuilder.ConditionType.IN, "systemAccessIds")
            .and("t.ACTIVE_STATE",ConditionBuilder.ConditionType.NOT_EQUALS, "activeState")
            .and("t.PUBLISH_ORG_ID",ConditionBuilder.ConditionType.EQUALS, "publishOrgId")
            .and("o.org_id",ConditionBuilder.ConditionType.EQUALS,"assOrgId").orderBy().desc("t.CREATE_TIME");
        // The builder is returned without running it. When assOrgId is set, the o.org_id test sits
        // in WHERE, so assessments with no joined organization row are dropped even though the
        // join is LEFT.
        return builder;

}}
