/*
 * Data entity for one tips link, holding a tips-info id, a page id, a state and an order number.
 * Lombok generates its accessors, builder and constructors, and BaseEntity pairs it with
 * PageTipsLinkPO.
 */
package com.calrenor.pd.dj.domain.page.tipslink.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.tipslink.repository.po.PageTipsLinkPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PageTipsLink extends BaseEntity<PageTipsLink, PageTipsLinkPO> {
	/*
	链接ID
	*/
	private String linkId;
	/*
	数据状态
	*/
	private Integer activeState;
	/*
	排序号
	*/
	private Integer orderNumber;
	/*
	提示信息
	*/
	private String tipsInfoId;
	/*
	页面
	*/
	private String pageId;

}
