/*
 * Filter for page-group queries, where each field names the column it constrains and the
 * comparison used; BaseCondition is the base that form-item queries use to build selects from such
 * conditions.
 */
package com.calrenor.pd.dj.domain.page.group.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageGroupCondition extends BaseCondition {
		 
    /**
     * Both this and pageGroupIds target PAGE_GROUP_ID: the single value as a contains match, the
     * array as an IN list.
     */
    @Condition(fieldName = "PAGE_GROUP_ID", value = ConditionType.CONTAINS)
    private String pageGroupId;
	 
    @Condition(fieldName = "PAGE_GROUP_ID", value = ConditionType.IN)
    private String[] pageGroupIds;
	 
    @Condition(fieldName = "GROUP_NAME", value = ConditionType.CONTAINS)
    private String groupName;
	 
    @Condition(fieldName = "GROUP_CODE", value = ConditionType.EQUALS)
    private String groupCode;
	 
    /**
     * Order number, code, type and page id are matched exactly, while name and single id use
     * contains.
     */
    @Condition(fieldName = "ORDER_NUMBER", value = ConditionType.EQUALS)
    private Integer orderNumber;
	 
    @Condition(fieldName = "GROUP_TYPE", value = ConditionType.EQUALS)
    private String groupType;
	 
    @Condition(fieldName = "PAGE_ID", value = ConditionType.EQUALS)
    private String pageId;
     
}
