/*
 * Remote-proxied service contract, published as "infoCategoryService", for adding, changing,
 * moving, deleting and listing categories and for their authorization entries. Its two constants
 * are entity codes that the query classes use to look up table definitions.
 */
package com.calrenor.pd.dj.infopublish.category.service;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;

import java.util.List;
import java.util.Map;

/**
 * 信息分类-服务接口定义
 */
@ProxyService(serviceName = "infoCategoryService")
public interface InfoCategoryService {

    /**
     * Entity code passed to getEntityDef by InfoCategoryQuery and MaxOrderNumQuery.
     */
    public static final String CODE_INFO_CATEGORY = "INFO_CATEGORY";
    /**
     * Entity code passed to getEntityDef by CategoryAuthorizationQuery.
     */
    public static final String CODE_CATEGORY_AUTHORIZATION = "INFO_CATEGORY_AUTHORIZATION";

    /**
     * 添加信息分类
     *
     * @param category
     */
    String addCategory(InfoCategory category);

    boolean existCategory(String categoryId);

    /**
     * 修改信息分类信息
     *
     * @param category 信息分类信息对象
     */
    void updateCategory(InfoCategory category);

    /**
     * 删除信息分类
     *
     * @param categoryId
     */
    void deleteCategory(String categoryId);

    void moveCategory(String categoryId, String toParent);

    Integer getMaxOrderNum(String parentId);

    InfoCategory getCategory(String categoryId);

    InfoCategory getCategoryByCode(String categoryCode);

    List<InfoCategory> listCategory(String dataScope, Map<String, Object> params);

    List<InfoCategory> listCategory(String dataScope, Map<String, Object> params, Page page);

    List<InfoCategory> listAllCategory(String whereSql);

    /**
     * Takes the category id separately, so entries in the list need not carry it.
     */
    void saveCategoryAuthorization(String categoryId, List<CategoryAuthorization> authorizationList);

    List<CategoryAuthorization> listCategoryAuthorization(String categoryId);

    List<InfoCategory> listCategoryByAuthorized();
}
