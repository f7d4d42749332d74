/*
 * Implements the link service on the generic DefaultService data access, converting PageTipsLink
 * entities to PageTipsLinkPO maps and back. Adds and reorders go through an OrderUtils built per
 * call from this table's entity definition, so order numbers are managed there. Plain updates
 * strip the order number, and listing sorts by it ascending.
 */
package com.calrenor.pd.dj.domain.page.tipslink.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLink;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLinkCondition;
import com.calrenor.pd.dj.domain.page.tipslink.repository.po.PageTipsLinkPO;
import com.calrenor.pd.dj.domain.page.tipslink.service.PageTipsLinkService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PageTipsLinkServiceImpl extends DefaultService implements PageTipsLinkService {

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addPageTipsLink(PageTipsLink pageTipsLink) {
		PageTipsLinkPO pageTipsLinkPO = pageTipsLink.toPO(properties -> new PageTipsLinkPO(properties));
		// The insert is handed to the order helper as a callback, together with this service's
		// updateOrder, so the insert and any order changes run inside this one transaction.
		this.getOrderUtils().addUpdateOrderNumber(pageTipsLinkPO,valueMap -> super.add(TABLE_CODE, pageTipsLinkPO),this::updateOrder);
		// Copies the id from the PO after the insert so the caller's entity carries it.
		pageTipsLink.setLinkId(pageTipsLinkPO.getLinkId());
	}

	@Override
	public void deletePageTipsLink(String[] linkIds) {
		super.delete(TABLE_CODE, linkIds);
	}

	@Override
	public void updatePageTipsLink(PageTipsLink pageTipsLink) {
		PageTipsLinkPO pageTipsLinkPO = pageTipsLink.toPO(properties -> new PageTipsLinkPO(properties));
		// Dropping the order number means an update never moves the link; position changes only
		// through add or updateOrder.
		pageTipsLinkPO.remove(PageTipsLinkPO.ORDER_NUMBER);
		super.update(TABLE_CODE, pageTipsLinkPO);
	}

	@Override
	public List<PageTipsLink> listPageTipsLink(PageTipsLinkCondition pageTipsLinkCondition, Page page) {
		// The condition supplies the filters, and this call adds the ascending ORDER_NUMBER sort.
		SelectBuilder selectBuilder = pageTipsLinkCondition.selectBuilder(TABLE_CODE,where->where.orderBy().asc("ORDER_NUMBER"));
		List<PageTipsLinkPO> rs = super.listForBean(
				selectBuilder.build(), page,
				PageTipsLinkPO::new);
		return rs.stream().map(pageTipsLinkPO -> {
			PageTipsLink pageTipsLink = new PageTipsLink();
			pageTipsLink.valueOf(pageTipsLinkPO);
			return pageTipsLink;
		}).collect(Collectors.toList());
	}

	@Override
	public PageTipsLink getPageTipsLink(String linkIdId) {
		PageTipsLinkPO pageTipsLinkPO = super.getForBean(TABLE_CODE, linkIdId,
				PageTipsLinkPO::new);
		PageTipsLink pageTipsLink = new PageTipsLink();
		pageTipsLink.valueOf(pageTipsLinkPO);
		return pageTipsLink;
	}


	/**
	 * A fresh helper is built on each call, bound to this table's definition and to the link id,
	 * page id and order-number keys.
	 */
	private OrderUtils getOrderUtils() {
		BeanEntityDef entityDef=super.getEntityDef(TABLE_CODE);
		return new OrderUtils(OrderUtils.defaultOrder,entityDef, PageTipsLinkPO.LINK_ID,PageTipsLinkPO.PAGE_ID,PageTipsLinkPO.ORDER_NUMBER);
	}

	@Override
	@Transactional(rollbackFor={Exception.class})
	public void updateOrder(String linkId1,String linkId2){
		// Runs in a transaction that rolls back on any exception, so a partly applied reorder is
		// not kept.
		this.getOrderUtils().updateOrder(linkId1,linkId2,null);
	}

}
