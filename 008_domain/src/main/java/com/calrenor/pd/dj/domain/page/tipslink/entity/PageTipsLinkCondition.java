/*
 * Query filter for tips links. Each field carries a Condition annotation that names the column to
 * compare and the match type to apply, from CONTAINS and IN to EQUALS.
 */
package com.calrenor.pd.dj.domain.page.tipslink.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PageTipsLinkCondition extends BaseCondition{
	/*
	链接ID
	*/
	@Condition(fieldName = "LINK_ID",value = ConditionBuilder.ConditionType.CONTAINS)
	private String linkId;
	/**
	 * Both linkId and linkIds target LINK_ID. The single value uses CONTAINS matching, while the
	 * array uses IN against the listed ids.
	 */
	@Condition(fieldName = "LINK_ID",value = ConditionBuilder.ConditionType.IN)
	private String[] linkIds;
	/*
	数据状态
	*/
	@Condition(fieldName = "ACTIVE_STATE",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer activeState;
	/*
	排序号
	*/
	@Condition(fieldName = "ORDER_NUMBER",value = ConditionBuilder.ConditionType.EQUALS)
	private Integer orderNumber;
	/*
	提示信息
	*/
	@Condition(fieldName = "TIPS_INFO_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String tipsInfoId;
	/*
	页面
	*/
	@Condition(fieldName = "PAGE_ID",value = ConditionBuilder.ConditionType.EQUALS)
	private String pageId;

}
