/*
 * Declares the page group operations: single and batch add, delete by an array of ids, update,
 * paged listing by condition, lookup by id, an order update taking two strings, and reading and
 * saving the nested PageGroupEntity settings tree.
 */
package com.calrenor.pd.dj.domain.page.group.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroup;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroupCondition;
import com.calrenor.pd.dj.domain.page.group.entity.other.PageGroupEntity;

import java.util.List;

public interface PageGroupService {
	/**
	 * Interface fields are implicitly public static final, so this is one shared constant for
	 * implementers and callers.
	 */
	String TABLE_CODE = "PAGE_GROUP";

	void addPageGroup(PageGroup pageGroup);

	void deletePageGroup(String[] ids);

	void updatePageGroup(PageGroup pageGroup);

	List<PageGroup> listPageGroup(PageGroupCondition condition, Page page);

	PageGroup getPageGroup(String pageGroupId);

	void updateOrder(String forward, String finallyStation);

	/**
	 * Produces the same tree type that savePageItem accepts, so a tree can be read, edited and
	 * passed back.
	 */
	PageGroupEntity getSettingList(String pageGroupId) throws JsonException;

	void savePageItem(PageGroupEntity pageGroupEntity) throws JsonException;

	void addPageGroupBatch(List<PageGroup> pageGroupList);
}
