/*
 * Turns its fields into a select over the given entity. selectBuilder copies the single id, the id
 * array and, when present, the submit status into a parameter map. It then chains an equals on
 * SYSTEM_ACCESS_ID, an equals on SUBMIT_STATUS and an IN on SYSTEM_ACCESS_ID.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessOrgState;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.Map;

import lombok.Data;

@Data
public class AssAccessOrgCondition extends BaseCondition {

    private String systemAccessId;

    private AccessOrgState submitStatus;

    /**
     * The annotation gives the column and IN match for this array, but selectBuilder does not read
     * it and names its own IN condition.
     */
    @Condition(fieldName = "system_access_id", value = ConditionType.IN)
    private String[] systemAccessIds;

    public SelectBuilder selectBuilder(BeanEntityDef entityDefine) {

        AccessOrgState submitStatus = this.submitStatus;

        Map<String, Object> query = ParamMap.create("systemAccessId", systemAccessId)
                .set("systemAccessIds", systemAccessIds).toMap();
        // The map takes the status's value, not the enum itself, and gets no submitStatus key when
        // the status is null.
        if (submitStatus != null) {

            query.put("submitStatus", submitStatus.getValue());
        }

        SelectBuilder selectBuilder = new SelectBuilder(entityDefine, query);
        selectBuilder.where("SYSTEM_ACCESS_ID", ConditionType.EQUALS, "systemAccessId")
                .and("SUBMIT_STATUS", ConditionType.EQUALS, "submitStatus")
                .and("SYSTEM_ACCESS_ID", ConditionType.IN, "systemAccessIds");

        return selectBuilder;
    }

}
