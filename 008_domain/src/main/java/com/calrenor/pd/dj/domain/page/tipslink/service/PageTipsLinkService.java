/*
 * Declares the operations on page-to-tips links kept under the table code below: add, delete by
 * ids, update, paged listing by a condition, fetching one by id, and reordering given two link
 * ids.
 */
package com.calrenor.pd.dj.domain.page.tipslink.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLink;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLinkCondition;

import java.util.List;

public interface PageTipsLinkService {

	/**
	 * Table code the implementation passes to every data-access call and to the entity definition
	 * lookup.
	 */
	String TABLE_CODE = "PAGE_TIPS_LINK";
	//新增页面资讯关联
	void addPageTipsLink(PageTipsLink pageTipsLink);
	//删除页面资讯关联
	void deletePageTipsLink(String[] linkIds);
	//更新页面资讯关联
	void updatePageTipsLink(PageTipsLink pageTipsLink);
	//获取页面资讯关联列表
	List<PageTipsLink> listPageTipsLink(PageTipsLinkCondition pageTipsLinkCondition, Page page);
	//获取页面资讯关联
	PageTipsLink getPageTipsLink(String linkIdId);
	//更新顺序
	void updateOrder(String linkId1,String linkId2);

}
