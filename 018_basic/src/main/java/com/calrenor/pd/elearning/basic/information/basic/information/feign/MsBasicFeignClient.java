/*
 * Declares an OpenFeign client for the ms-basic service, with its base URL taken from the
 * client.ms-basic property; every method is a GET under /workbench/category and returns category
 * tree or category ID data. Parameters map to the request by their annotation names, so changing
 * an annotation value changes what the remote service receives.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.feign;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Fields declared in an interface are implicitly public static final, so INFORMATION_CODE,
 * HAS_CHILD and NO_HAS_CHILD are shared String constants that callers reference as, for example,
 * MsBasicFeignClient.HAS_CHILD.
 */
@FeignClient(name = "ms-basic", url = "${client.ms-basic}")
public interface MsBasicFeignClient {
    /**
     * 查询栏目树
     *
     * @param categoryCode        查询条件 栏目树查询
     */
    @RequestMapping(value = "/workbench/category/listAllCategoryByCode", method = RequestMethod.GET)
    TreeData listTree(@RequestParam(value = "categoryCode") String categoryCode);

    /**
     * 根据分类编号返回栏目ID
     *
     * @return 栏目列表
     */
    @RequestMapping(value = "/workbench/category/getCateIDByCode", method = RequestMethod.GET)
    FeignListDate<Category> listCategory(@RequestParam(value = "queryTreePathHasChild") String queryTreePathHasChild, @RequestParam(value = "queryCategoryCode") String queryCategoryCode, @RequestParam(value = "queryRootCategoryCode") String queryRootCategoryCode);

    /**
     * 查询子栏目ID
     * @param categoryID 栏目ID
     */
    @RequestMapping(value = "/workbench/category/getChildCategoryID", method = RequestMethod.GET)
    public FeignListDate<String> getChildCategoryID(@RequestParam(value = "categoryID") String categoryID);

    /**
     * 根据栏目ID查询栏目
     * @param categoryID 栏目ID
     */
    @RequestMapping(value = "/workbench/category/{categoryID}", method = RequestMethod.GET)
    public OneOfTreeData treeByID(@RequestParam("categoryID") String categoryID);
    //基础表栏目权限标识
    String INFORMATION_CODE = "informationCategory";
    //查询是否有子栏目
    String HAS_CHILD = "1";
    //没有子栏目
    String NO_HAS_CHILD = "2";
}
