/*
 * Serves the workbench category endpoints and limits what a caller sees or may change by the scope
 * code in the authService.SCOPECODE header. Results from CategoryService are pruned by one rule:
 * an entry survives if its code is faceCourseCategory, if its tree path lies under the
 * PUBLIC_AREAS category, or if its scope code starts with the caller's scope. The tree endpoint
 * may first create a category for the caller's organisation, whose name it gets through
 * MsOuserFeignClient. It then removes excluded IDs with handleCategory and prunes the tree
 * recursively through the two handleCategoryScope overloads. Recommending a category to
 * PUBLIC_AREAS, or withdrawing it, is allowed only for the scope "/0/".
 */
package com.calrenor.pd.elearning.basic.core.category.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.category.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.basic.core.category.feignclient.OrgInfo;
import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryQuery;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.core.category.service.Node;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping(value = "/workbench/category/scope")
@Api("分类管理")
public class CategoryScopeController {

    /**
     * Every category read and write in this controller goes through this service.
     */
    @Autowired
    private CategoryService categoryService;

    /**
     * Used only by categoryTree, to name the category it creates for a scope that has none.
     */
    @Autowired
    private MsOuserFeignClient msOuserFeignClient;

    /**
     * Filters the flat list from categoryService.listAllCategoryByCode in place by the scope rule.
     * Example with header scope "/0/1/": an entry with scope "/0/1/5/" is kept. An entry with
     * scope "/0/2/" is removed unless its tree path starts with the PUBLIC_AREAS tree path or its
     * code is faceCourseCategory.
     */
    @GetMapping("/listAllCategoryByCode")
    @ApiOperation("查询子分类及自身分类集合(对象)")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query")
    )
    public JsonObject<Object> listAllCategoryByCode(@RequestParam("categoryCode") String categoryCode, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        List<Category> listAllCategoryByCode = categoryService.listAllCategoryByCode(categoryCode);
        Iterator<Category> it = listAllCategoryByCode.iterator();
        // Looked up once before the loop. When no PUBLIC_AREAS category exists, only the code
        // check and the scope check decide.
        Category publicCategory = categoryService.getCategoryByCode("PUBLIC_AREAS");
        while (it.hasNext()) {
            Category c = it.next();
            if (!c.getCategoryCode().equals("faceCourseCategory")) {
                if (publicCategory == null || !c.getTreePath().startsWith(publicCategory.getTreePath())) {
                    if (!c.getScopeCode().startsWith(scopeCode)) {
                        // Removing through the iterator keeps the loop valid. Calling remove on
                        // the list itself during iteration would typically throw
                        // ConcurrentModificationException at the next call to next().
                        it.remove();
                    }
                }
            }
        }
        return new JsonSuccessObject(listAllCategoryByCode);
    }


    /**
     * The header scope is always copied into the query, so the service search is limited to the
     * caller's scope.
     */
    @GetMapping
    @ApiOperation("分页查询分类列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryParentID", value = "查询条件-父分类ID", paramType = "query"),
            @ApiImplicitParam(name = "querycategoryName", value = "查询条件-分类名称", paramType = "query"),
            @ApiImplicitParam(name = "queryCategoryCode", value = "查询条件-分类编码", paramType = "query"),
            @ApiImplicitParam(name = "queryTreePath", value = "查询条件-树路径", paramType = "query")
    })
    public JsonQueryObject<Category> listCategory(@ApiIgnore CategoryQuery query, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        query.setQueryScopeCode(scopeCode);
        // With a null or empty parent ID, the query is returned without calling the service, so no
        // result list is set.
        if (query.getQueryParentID() == null || "".equals(query.getQueryParentID())) {
               return new JsonQueryObject<Category>(query);
        }
        List<Category> categoryList=categoryService.listCategory(query);
        query.setResultList(categoryList);
        return new JsonQueryObject<Category>(query);
    }

    /**
     * For a caller whose scope is not "/0/", first makes sure the caller's scope owns a category,
     * then builds the tree. It then removes each excluded ID and prunes the tree by scope before
     * returning it.
     */
    @GetMapping("/tree")
    @ApiOperation("分类树查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "categoryNoID", value = "过滤分类ID", paramType = "query")
    })
    public JsonObject<Object> categoryTree(@RequestParam(required = false, name = "categoryCode") String categoryCode, @RequestParam(required = false, name = "categoryID") String categoryID, @RequestParam(required = false, name = "categoryNoID") String[] categoryNoID, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {

        // Callers with the top scope "/0/" skip both the lookup and the creation step below.
        if (!scopeCode.equals("/0/")) {
            CategoryQuery query = new CategoryQuery();
            query.setQueryCategoryCode(categoryCode);
            List<Category> listCategory = categoryService.listCategory(query);
            // An unknown categoryCode ends the request here with a null body, before any tree is
            // built.
            if (listCategory.isEmpty()) {
                return null;
            }
            // Only the first match's tree path is used to gather the categories whose scopes are
            // checked below.
            List<Category> categoryList = categoryService.getCateIDByTreePath(listCategory.get(0).getTreePath(), true);
            List<String> scopeCodes = categoryList.stream().map(category -> category.getScopeCode()).collect(Collectors.toList());
            // 当前管理范围下没有分类时，为其机构创建一个分类
            if (!scopeCodes.contains(scopeCode)) {
                // The contains check is an exact match, so a category whose scope only starts with
                // the caller's scope does not stop creation. The new category takes the first
                // organisation's name and a random UUID as its code. Its parent ID and parent tree
                // path come from faceCourseCategory.
                List<OrgInfo> orgList = msOuserFeignClient.listOrgInfoByScopeCodes(new String[]{scopeCode}, -1).getData();
                Category rootCategory = categoryService.getCategoryByCode("faceCourseCategory");
                Category category = new Category();
                category.setCategoryName(orgList.get(0).getOrganizationName());
                category.setCategoryCode(UUID.randomUUID().toString());
                category.setCreateUser(userId);
                category.setScopeCode(scopeCode);
                category.setParentTreePath(rootCategory.getTreePath());
                category.setParentID(rootCategory.getCategoryID());
                categoryService.saveCategory(category);

            }

        }
        // The tree is built after the creation step, so a category just created can appear in it.
        List<Node<Category>> listCategoryTree = categoryService.listCategoryTree(categoryCode, categoryID);
        // Each excluded ID is handled on its own. An ID that matches no node leaves the tree
        // unchanged.
        if (categoryNoID != null && categoryNoID.length > 0) {
            for (String noID : categoryNoID) {
                handleCategory(listCategoryTree, noID);
            }
        }
        // The three-argument overload needs the PUBLIC_AREAS tree path as a prefix, so it is used
        // only when that category exists.
        Category publicCategory = categoryService.getCategoryByCode("PUBLIC_AREAS");
        if (publicCategory != null) {
            handleCategoryScope(listCategoryTree, scopeCode, publicCategory.getTreePath());
        } else {
            handleCategoryScope(listCategoryTree, scopeCode);
        }
        return new JsonSuccessObject(listCategoryTree);

    }

    /**
     * Removes every node with id noID at this level. It descends into each node's children only
     * when nothing matched at this level, so a match stops the search below that level. A removed
     * node takes its subtree with it. Example: roots A and B, with C under B: noID C matches
     * nothing at the root level and is then removed from B's children.
     */
    private void handleCategory(List<Node<Category>> nodes, String noID) {
        boolean flag = nodes.removeIf(child -> child.getId().equals(noID));
        if (!flag) {
            nodes.stream().forEach(item -> {
                handleCategory(item.getChildren(), noID);
            });
        }
    }

    /**
     * A node is kept if its code is faceCourseCategory, if its tree path starts with
     * publicTreePath, or if its scope starts with scopeCode. A removed node drops its whole
     * subtree, even descendants that would pass, because the continue skips the recursion. Kept
     * nodes with children are pruned the same way, level by level.
     */
    private void handleCategoryScope(List<Node<Category>> listCategoryTree, String scopeCode, String publicTreePath) {
        Iterator<Node<Category>> it = listCategoryTree.iterator();
        while (it.hasNext()) {
            Node<Category> node = it.next();
            Category c = node.getData();
            if (!c.getCategoryCode().equals("faceCourseCategory")) {
                if (!c.getTreePath().startsWith(publicTreePath)) {
                    if (!c.getScopeCode().startsWith(scopeCode)) {
                        it.remove();
                        continue;
                    }
                }
            }
            if (node.getChildren() != null && node.getChildren().size() > 0) {
                handleCategoryScope(node.getChildren(), scopeCode, publicTreePath);
            }
        }

    }

    /**
     * Same pruning without the public-area exemption, used when no PUBLIC_AREAS category exists.
     */
    private void handleCategoryScope(List<Node<Category>> listCategoryTree, String scopeCode) {
        Iterator<Node<Category>> it = listCategoryTree.iterator();
        while (it.hasNext()) {
            Node<Category> node = it.next();
            Category c = node.getData();
            if (!c.getCategoryCode().equals("faceCourseCategory")) {
                if (!c.getScopeCode().startsWith(scopeCode)) {
                    it.remove();
                    continue;
                }
            }
            if (node.getChildren() != null && node.getChildren().size() > 0) {
                handleCategoryScope(node.getChildren(), scopeCode);
            }
        }

    }

    /**
     * With isRecommend 1, saves a copy of the category under PUBLIC_AREAS and links it to the
     * original. With 2, deletes the linked copies and the link. The original's categorgType is
     * then updated to that same number.
     */
    @PutMapping(value = "/recommend")
    @ApiOperation("推荐分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "isRecommend", value = "1：推荐     2：取消", paramType = "query")
    })
    public JsonObject<Object> recommendCategory(@RequestParam(value = "categoryID") String categoryID, @RequestParam(value = "isRecommend") Integer isRecommend, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) throws Exception {
        // Every scope other than "/0/" gets an error object, and nothing is read or changed.
        if (!scopeCode.equals("/0/")) {
            return new JsonErrorObject("您无权限修改此分类");
        }
        Category rootCategory = categoryService.getCategoryByCode("PUBLIC_AREAS");
        if (rootCategory == null) {
            return new JsonErrorObject("无公共分类");
        }
        Integer categorgType = null;
        if (isRecommend == 1) {
            // A non-empty link list means a copy already exists, so a second recommend is refused.
            List<String> categoryRecommendList = categoryService.listCategoryRecommend(categoryID);
            if (categoryRecommendList != null && categoryRecommendList.size() > 0) {
                return new JsonErrorObject("此分类已推荐至公共分类");
            }
            Category category = categoryService.getCategory(categoryID);
            Category categoryRecommend = new Category();
            categoryRecommend.setCategoryName(category.getCategoryName());
            categoryRecommend.setCategoryCode(UUID.randomUUID().toString());
            categoryRecommend.setCreateUser(userId);
            categoryRecommend.setScopeCode(scopeCode);
            categoryRecommend.setParentTreePath(rootCategory.getTreePath());
            categoryRecommend.setParentID(rootCategory.getCategoryID());
            categoryRecommend.setCategorgType(1);
            // The link is added only after the save and reads the copy's categoryID afterwards, so
            // it uses whatever ID the save left on the object.
            categoryService.saveCategory(categoryRecommend);
            categoryService.addCategoryRecommend(categoryID, categoryRecommend.getCategoryID());
            categorgType = 1;
        } else if (isRecommend == 2) {
            List<String> categoryRecommendList = categoryService.listCategoryRecommend(categoryID);
            // All copy IDs returned for this category are deleted in a single call.
            categoryService.deleteCategory(categoryRecommendList.toArray(new String[0]));
            categoryService.delCategoryRecommend(categoryID, categoryID);
            categorgType = 2;
        }
        // The update object carries only the category ID and the new categorgType.
        Category updateCategory = new Category();
        updateCategory.setCategoryID(categoryID);
        updateCategory.setCategorgType(categorgType);
        categoryService.updateCategory(updateCategory);
        return new JsonSuccessObject();
    }


}
