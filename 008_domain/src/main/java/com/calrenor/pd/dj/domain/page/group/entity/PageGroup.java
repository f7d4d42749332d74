/*
 * Domain entity for a page group with its name, code, type, order number and owning page id;
 * Lombok supplies accessors, builder and constructors, and BaseEntity pairs it with PageGroupPO.
 */
package com.calrenor.pd.dj.domain.page.group.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.group.repository.po.PageGroupPO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageGroup extends BaseEntity<PageGroup, PageGroupPO> {
	
	private String pageGroupId;
	
	private String groupName;
	
	private String groupCode;
	
	private Integer orderNumber;
	
	private String groupType;
	
	private String pageId;

}
