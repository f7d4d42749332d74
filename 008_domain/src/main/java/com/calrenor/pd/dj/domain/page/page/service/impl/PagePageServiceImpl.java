/*
 * Stores and reads page records in the PAGE_PAGE table through the DefaultService base, converting
 * between the PagePage entity and the map-backed PagePagePO on each call. Inserts and reorders go
 * through an OrderUtils built from the table's entity definition and the PO's id, module id and
 * order number keys. Plain updates drop the order number, so an update cannot move a page.
 * addPageAndModule ties these together: it registers the module, looks the page up by code with
 * listPagePage, then either inserts the page with addPagePage or renames the existing one with
 * updatePagePage.
 */
package com.calrenor.pd.dj.domain.page.page.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.module.service.PageModuleService;
import com.calrenor.pd.dj.domain.page.page.entity.PagePage;
import com.calrenor.pd.dj.domain.page.page.entity.PagePageCondition;
import com.calrenor.pd.dj.domain.page.page.repository.po.PagePagePO;
import com.calrenor.pd.dj.domain.page.page.service.PagePageService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 页面信息 PagePageServiceImpl
 */
@Service
public class PagePageServiceImpl extends DefaultService implements PagePageService {

    @Autowired
    private PageModuleService pageModuleService;

    /**
     * 新增 页面信息
     *
     * @param pagePage
     */
    @Transactional(rollbackFor = Exception.class)
    public void addPagePage(PagePage pagePage) {
        PagePagePO pagePagePO = pagePage.toPO(map -> new PagePagePO(map));
        // OrderUtils receives the insert as a callback together with updateOrder, so it decides
        // when the row is added and can reorder through this service; the callback writes the
        // outer PO rather than its own argument.
        getOrderUtils().addUpdateOrderNumber(pagePagePO, pagePagePO1 -> super.add(TABLE_CODE, pagePagePO), this::updateOrder);
        // Copies the id now held by the PO onto the caller's entity, which is where
        // addPageAndModule reads the new id from.
        pagePage.setPageId(pagePagePO.getPageId());
    }

    /**
     * 根据ID数组删除 页面信息
     *
     * @param pageIds
     */
    public void deletePagePage(String[] pageIds) {
        super.delete(TABLE_CODE, pageIds);
    }

    /**
     * 更新 页面信息
     *
     * @param pagePage
     */
    public void updatePagePage(PagePage pagePage) {
        PagePagePO pagePagePO = pagePage.toPO(map -> new PagePagePO(map));
        // Removing the key leaves the stored order number untouched by updates, so order only
        // changes through updateOrder or on insert.
        pagePagePO.remove(PagePagePO.ORDER_NUMBER);
        super.update(TABLE_CODE, pagePagePO);
    }

    /**
     * 获取 页面信息s
     *
     * @param pagePageCondition
     * @param page
     * @return
     */
    public List<PagePage> listPagePage(PagePageCondition pagePageCondition, Page page) {
        // Rows come back sorted by ORDER_NUMBER ascending; addPageAndModule calls this with a null
        // page.
        SelectBuilder selectBuilder = pagePageCondition.selectBuilder(TABLE_CODE,
                where -> where.orderBy().asc("ORDER_NUMBER"));
        List<PagePagePO> rs = super.listForBean(selectBuilder.build(), page, PagePagePO::new);
        return rs.stream().map(pagePagePO -> {
            PagePage pagePage = new PagePage();
            pagePage.valueOf(pagePagePO);
            return pagePage;
        }).collect(Collectors.toList());
    }

    /**
     * 根据id获取
     *
     * @param pageIdId
     * @return
     */
    public PagePage getPagePage(String pageIdId) {
        PagePagePO pagePagePO = super.getForBean(TABLE_CODE, pageIdId, PagePagePO::new);
        PagePage pagePage = new PagePage();
        pagePage.valueOf(pagePagePO);
        return pagePage;
    }

    /**
     * Builds a new OrderUtils on every call, so nothing is cached between calls.
     */
    private OrderUtils getOrderUtils() {
        BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
        return new OrderUtils(OrderUtils.defaultOrder, entityDef, PagePagePO.PAGE_ID, PagePagePO.MODULE_ID, PagePagePO.ORDER_NUMBER);
    }

    /**
     * 页面信息排序
     *
     * @param pageId1
     * @param pageId2
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOrder(String pageId1, String pageId2) {
        getOrderUtils().updateOrder(pageId1, pageId2, null);
    }

    /**
     * 添加页面应用
     *
     * @param pageName
     * @param pageCode
     * @param moduleName
     * @param moduleCode
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addPageAndModule(String pageName, String pageCode, String moduleName, String moduleCode) {
        // StringUtils.isEmpty counts both null and the empty string as empty, so either missing
        // value aborts before any module is added; the module name and code are not checked here.
        if (StringUtils.isEmpty(pageName) || StringUtils.isEmpty(pageCode)) {
            throw new RuntimeException("pageCode,pageName 不能为空");
        }
        String moduleId = pageModuleService.addModule(moduleName, moduleCode);
        PagePageCondition pagePageCondition = PagePageCondition.builder().pageCode(pageCode).build();
        List<PagePage> pagePages = listPagePage(pagePageCondition, null);
        // When no page has this code, a new page is built under the module id just returned and
        // its id is returned. Otherwise the first match is kept and renamed only if its name
        // differs; it keeps its existing module id.
        if (CollectionUtils.isEmpty(pagePages)) {
            PagePage pagePage = PagePage.builder().pageCode(pageCode).pageName(pageName).moduleId(moduleId).build();
            addPagePage(pagePage);
            return pagePage.getPageId();
        }
        PagePage pagePage = pagePages.get(0);
        if (!pageName.equals(pagePage.getPageName())) {
            pagePage.setPageName(pageName);
            updatePagePage(pagePage);
        }
        return pagePage.getPageId();
    }
}
