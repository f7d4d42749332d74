/*
 * Declares the page-module operations: create, delete, update, paged listing, lookup by id,
 * swapping the order of two modules, and addModule, which returns the id of the module with a
 * given code and creates it when none exists.
 */
package com.calrenor.pd.dj.domain.page.module.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.module.entity.PageModule;
import com.calrenor.pd.dj.domain.page.module.entity.PageModuleCondition;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface PageModuleService {
    /**
     * The table code the implementation passes to every data-access call and to the
     * entity-definition lookup.
     */
    String TABLE_CODE = "PAGE_MODULE";

    void addPageModule(PageModule pageModule);
    void deletePageModule(String[] moduleIdIds);
    void updatePageModule(PageModule pageModule);
    List<PageModule> listPageModule(PageModuleCondition pageModuleCondition,Page page);
    PageModule getPageModule(String moduleIdId);
    /**
     * Takes two module ids; the implementation hands them to OrderUtils.updateOrder to rearrange
     * their order numbers.
     */
    void updateOrder(String moduleId1,String moduleId2);

    /**
     * 新建当前模块，如果已经存在就获取模块id
     *
     * @param moduleName 必填参数
     * @param moduleCode 必填参数  根据code判断数据是否存在
     * @return id
     */
    String addModule(@NotNull String moduleName,@NotNull String moduleCode);

}
