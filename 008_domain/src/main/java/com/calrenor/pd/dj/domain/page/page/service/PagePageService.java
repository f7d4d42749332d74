package com.calrenor.pd.dj.domain.page.page.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.page.entity.PagePage;
import com.calrenor.pd.dj.domain.page.page.entity.PagePageCondition;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 页面信息 PagePageService
 */
public interface PagePageService {


    /**
     * Table code the implementation passes to every add, delete, update, query and entity
     * definition lookup. addPageAndModule reuses an existing page with the same pageCode instead
     * of adding a second one, and returns its id.
     */
    String TABLE_CODE = "PAGE_PAGE";

    /**
     * 新增 页面信息
     *
     * @param pagePage
     */
    public void addPagePage(PagePage pagePage);

    /**
     * 根据ID数组删除 页面信息
     *
     * @param pageIds
     */
    public void deletePagePage(String[] pageIds);

    /**
     * 更新 页面信息
     *
     * @param pagePage
     */
    public void updatePagePage(PagePage pagePage);

    /**
     * 获取 页面信息s
     *
     * @param pagePageCondition
     * @param page
     * @return
     */
    public List<PagePage> listPagePage(PagePageCondition pagePageCondition, Page page);

    /**
     * 根据id获取
     *
     * @param pageId
     * @return
     */
    public PagePage getPagePage(String pageId);

    /**
     * 页面信息排序
     *
     * @param pageId1
     * @param pageId2
     */
    void updateOrder(String pageId1, String pageId2);

    /**
     * 添加页面应用
     *
     * @param pageName
     * @param pageCode
     * @param moduleName
     * @param moduleCode
     */
    String addPageAndModule(@NotNull String pageName, @NotNull String pageCode, @NotNull String moduleName, @NotNull String moduleCode);
}
