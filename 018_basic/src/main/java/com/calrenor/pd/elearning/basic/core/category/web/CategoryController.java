/*
 * REST endpoints under /workbench/category that create, update, delete, reorder, move and query
 * entries of a category tree. Each handler binds query parameters, path variables or headers into
 * a Category, a CategoryQuery or plain values, runs its own checks, delegates to CategoryService,
 * and wraps the outcome in JsonSuccessObject, JsonErrorObject or JsonQueryObject. The injected
 * service is the only shared state. Creation and update first look up the parent's tree path, then
 * refuse a code or name that a sibling under that path already uses, and only then save. The tree
 * endpoint prunes the service's node list in place through the two public helper methods before
 * returning it.
 */
package com.calrenor.pd.elearning.basic.core.category.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.core.category.exception.CustomerCategoryException;
import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryQuery;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.core.category.service.Node;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/category")
@Api(value = "分类管理")
public class CategoryController {

    /**
     * Injected by Spring; every handler below depends on it and the controller keeps no other
     * state.
     */
    @Autowired
    private CategoryService categoryService;

    /**
     * @Description:新增分类
     */
    @PostMapping
    @ApiOperation(value = "新增分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query"),
            @ApiImplicitParam(name = "categoryName", value = "分类名称", paramType = "query"),
    })
    public JsonObject<Object> addCategory(@ApiIgnore @Valid Category category,
                                          @ApiParam(name = "authService.USERID", value = "用户ID",
                                                  required = true) @RequestHeader("authService.USERID") String userId,
                                          @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围",
                                                  required = true) @RequestHeader("authService.SCOPECODE") String scopeCode) {
        // 保存分类数据
        category.setCreateUser(userId);
        category.setScopeCode(scopeCode);
        // The request is refused when parentTreePath is absent, before any service call, so
        // nothing is looked up or saved for such a request.
        if (category.getParentTreePath() == null) {
            return new JsonErrorObject("分类的路径有误");
        }
        // The parent's tree path, not the parent ID, is the scope for both uniqueness checks
        // below, so only siblings under that path count as duplicates.
        Category parentCategory = categoryService.getCategory(category.getParentID());

        String rootTreePath = parentCategory.getTreePath();

        // 判断分类编码是否已存在
        Category categoryByPidAndCode = categoryService.getCategoryByPidAndCode(rootTreePath, category.getCategoryCode());
        // Code is checked before name, so a request whose code and name both collide gets only the
        // code message.
        if (categoryByPidAndCode != null) {
            return new JsonErrorObject("分类编码为" + categoryByPidAndCode.getCategoryCode() + "的分类已存在");
        }

        // 判断分类名称是否已存在
        Category categoryByPidAndCName = categoryService.getCategoryByPidAndCName(rootTreePath, category.getCategoryName());
        if (categoryByPidAndCName != null) {
            return new JsonErrorObject("分类名称为" + categoryByPidAndCName.getCategoryName() + "的分类已存在");
        }

        // Reached only when neither the code nor the name is taken under the parent path; the
        // createUser and scopeCode values taken from the headers are saved with it.
        categoryService.saveCategory(category);

        // The response carries the same Category object that was passed to saveCategory.
        return new JsonSuccessObject(category);
    }

    /**
     * @Description:检查删除分类
     */
    @GetMapping("/checkDelete")
    @ApiOperation(value = "检查删除分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryIDs", value = "分类编码ID数组", paramType = "query", required = true,
                    allowMultiple = true),
            @ApiImplicitParam(name = "serviceType", value = "分类编码", paramType = "query"),
    })
    public JsonObject<Object> checkDelete(@RequestParam("categoryIDs") String[] categoryIDs,
                                          @RequestParam("serviceType") String serviceType) {

        // Any serviceType other than the two values tested here skips both pre-checks and goes
        // straight to the service check.
        if (serviceType.equals("resourceCategory")) {
            // 判断资源库的分类下面有没有子分类，有则不可删除

            for (String categoryID : categoryIDs) {
                // Checks the IDs in request order and stops at the first one with children, so
                // later IDs are not examined and the message names only that category.
                List<Category> listCategoryByParentID = categoryService.listCategoryByParentID(categoryID);
                if (listCategoryByParentID != null && listCategoryByParentID.size() > 0) {
                    Category category = categoryService.getCategory(categoryID);
                    return new JsonErrorObject("分类:" + category.getCategoryName() + "下有子分类，不可删除");
                }
            }

        }
        // A category whose code is PUBLIC_AREAS blocks the whole batch, even when the other IDs
        // could be deleted.
        if (serviceType.equals("faceCourseCategory")) {
            // 判断公共分类不能被删除
            for (String categoryID : categoryIDs) {
                Category category = categoryService.getCategory(categoryID);
                if ("PUBLIC_AREAS".equals(category.getCategoryCode())) {
                    return new JsonErrorObject("公共分类不能删除！");
                }
            }
        }
        // 检查分类是否可删除，不可删除时返回提示信息
        try {
            // A CustomerCategoryException here is turned into a success response that carries the
            // exception message, unlike deleteCategory, which reports the same exception type as
            // an error. Callers must therefore read the message, not the status, to learn that a
            // delete is blocked. With no exception the success response has no message.
            categoryService.checkDeleteCategory(categoryIDs);
        } catch (CustomerCategoryException e) {
            return new JsonSuccessObject(e.getMessage());
        }

        return new JsonSuccessObject();
    }

    /**
     * @Description:根据code找到所有的code下的分类
     */
    @GetMapping("/getCateIDByCode")
    @ApiOperation(value = "根据code找到所有的code下的分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryTreePathHasChild", value = "是否包含子分类", paramType = "query", required = true),
            @ApiImplicitParam(name = "queryCategoryCode", value = "分类编码", paramType = "query", required = true),
            @ApiImplicitParam(name = "queryRootCategoryCode", value = "根分类CODE", paramType = "query", required = true),
    })
    public JsonQueryObject<Category> getCateIDByCode(@ApiIgnore CategoryQuery query) {

        // After the guard below at least one category has the requested code, so the loop always
        // replaces this empty value before it is used.
        String treePath = "";
        // Loads every category with the requested code; the result decides both the early return
        // and the tree path to search under.
        List<Category> cateList = categoryService.listAllCategoryByCode(query.getQueryCategoryCode());
        // A code that matches no category, or no code, gives an empty list.
        if (cateList == null || cateList.stream().noneMatch(cate -> query.getQueryCategoryCode() != null && query.getQueryCategoryCode().equals(cate.getCategoryCode()))) {
            query.setResultList(new ArrayList<>());
            return new JsonQueryObject<>(query);
        }
        // 循环查询当前分类的TreePath
        for (Category cate : cateList) {

            // If several categories match, the tree path of the last match wins.
            if (cate.getCategoryCode().equals(query.getQueryCategoryCode())) {
                treePath = cate.getTreePath();
            }
        }
        // 查询根分类
        Category category = categoryService.categoryByRootTreePathAndCode(query.getQueryCategoryCode(), treePath);

        // The category found from the code and tree path supplies the tree path that bounds the
        // final search.
        String rootTreePath = category.getTreePath();

        // 判断是否包含子分类，"2"表示不包含
        boolean searchHasChild = true;
        // Only the exact string "2" turns off child matching; for example "1" or "0" leaves
        // searchHasChild true.
        if (query.getQueryTreePathHasChild().equals("2")) {
            searchHasChild = false;
        }
        // The result list replaces whatever resultList the query held, and the query object itself
        // is returned.
        List<Category> resList = categoryService.getCateIDByTreePath(rootTreePath, searchHasChild);

        query.setResultList(resList);
        return new JsonQueryObject<>(query);
    }

    /**
     * @Description:删除分类
     */
    @DeleteMapping
    @ApiOperation(value = "删除分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "分类编码ID数组", paramType = "query", required = true,
                    allowMultiple = true),
    })
    public JsonObject<Object> deleteCategory(@RequestParam("ids") String[] ids) {
        // Deletion is fully delegated; a CustomerCategoryException from the service becomes an
        // error response carrying its message, and any other outcome is a plain success.
        try {
            categoryService.deleteCategory(ids);
        } catch (CustomerCategoryException e) {
            return new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject();
    }

    /**
     * @Description:修改分类
     */
    @PutMapping
    @ApiOperation(value = "修改分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query"),
            @ApiImplicitParam(name = "categoryName", value = "分类名称", paramType = "query"),
            @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
            @ApiImplicitParam(name = "treePath", value = "树路径", paramType = "query"),
            @ApiImplicitParam(name = "isEnable", value = "是否生效", paramType = "query"),
            @ApiImplicitParam(name = "createUser", value = "创建人", paramType = "query"),
            @ApiImplicitParam(name = "createDate", value = "创建时间", paramType = "query"),
            @ApiImplicitParam(name = "treeValue", value = "树路径值", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "描述", paramType = "query")})
    public JsonObject<Object> updateCategory(@Validated(ValidGroups.Update.class) Category category) {
        // 判断分类编码是否已存在,分类名称是否已存在

        Category parentCategory = categoryService.getCategory(category.getParentID());
        // 判断分类编码是否已存在
        Category categoryByPidAndCode =
                categoryService.getCategoryByPidAndCode(parentCategory.getTreePath(), category.getCategoryCode());
        // A match counts as a conflict only when it is a different category. For example, saving
        // category A again with its own unchanged code finds A itself, the IDs are equal, and no
        // error is raised.
        if (categoryByPidAndCode != null &&
                !categoryByPidAndCode.getCategoryID().equals(category.getCategoryID())) {
            return new JsonErrorObject("分类编码为" + categoryByPidAndCode.getCategoryCode() + "的分类已存在");
        }

        // 判断分类名称是否已存在
        Category categoryByPidAndCName =
                categoryService.getCategoryByPidAndCName(parentCategory.getTreePath(), category.getCategoryName());
        // Same self-match rule as the code check, so renaming to another category's name is
        // refused while keeping one's own name passes.
        if (categoryByPidAndCName != null &&
                !categoryByPidAndCName.getCategoryID().equals(category.getCategoryID())) {
            return new JsonErrorObject("分类名称为" + categoryByPidAndCName.getCategoryName() + "的分类已存在");
        }
        // Update goes through saveCategory, the same call used for creation, with the validated
        // Category as bound from the request.
        categoryService.saveCategory(category);

        return new JsonSuccessObject(category);
    }

    /**
     * @Description:修改分类简介
     */
    @PutMapping("/updateDesc")
    @ApiOperation(value = "修改分类简介")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "描述", paramType = "query")})
    public JsonObject<Object> updateDesc(String categoryID, String description) {
        // A fresh Category with only the ID and description set is passed to updateCategory; every
        // other field on it stays unset.
        Category category = new Category();
        category.setCategoryID(categoryID);
        category.setDescription(description);
        categoryService.updateCategory(category);
        return new JsonSuccessObject(category);
    }

    /**
     * @Description:分页查询分类
     */
    @GetMapping
    @ApiOperation(value = "分页查询分类列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryParentID", value = "查询条件-父分类ID", paramType = "query"),
            @ApiImplicitParam(name = "querycategoryName", value = "查询条件-分类名称", paramType = "query"),
            @ApiImplicitParam(name = "queryCategoryCode", value = "查询条件-分类编码", paramType = "query"),
            @ApiImplicitParam(name = "queryTreePath", value = "查询条件-树路径", paramType = "query")})
    public JsonQueryObject<Category> listCategory(@ApiIgnore CategoryQuery query) {

        // 父分类为空时不查询，直接返回
        if (query.getQueryParentID() == null || "".equals(query.getQueryParentID())) {

            // With a null or empty parent ID the service is not called and the query goes back
            // with no result list set.
            return new JsonQueryObject<>(query);
        } else {
            // The whole query object, including any other filters bound from the request, goes to
            // the service.
            List<Category> categoryList = categoryService.listCategory(query);

            query.setResultList(categoryList);
            return new JsonQueryObject<>(query);
        }

    }

    /**
     * @Description:根据分类编码查询分类
     */
    @GetMapping("/{categoryID}")
    @ApiOperation(value = "根据分类编码查询分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类编码", paramType = "path", required = true),
    })
    public JsonObject<Category> getCategory(@PathVariable("categoryID") String categoryID) {
        // The category is returned exactly as the service gives it, with no existence check here.
        Category category = categoryService.getCategory(categoryID);
        return new JsonSuccessObject(category);
    }

    /**
     * @Description:分类树查询
     */
    @GetMapping("/tree")
    @ApiOperation(value = "分类树查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
            @ApiImplicitParam(name = "categoryNoID", value = "过滤分类ID", paramType = "query"),
    })
    public JsonObject<Object> categoryTree(@RequestParam(required = false, name = "categoryCode") String categoryCode,
                                           @RequestParam(required = false, name = "categoryID") String categoryID,
                                           @RequestParam(required = false, name = "categoryNoID") String categoryNoID,
                                           @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围",
                                                   required = true) @RequestHeader("authService.SCOPECODE") String scopeCode) {

        // The service builds the tree from the optional code and ID; the list it returns is edited
        // in place below.
        List<Node<Category>> listCategoryTree = categoryService.listCategoryTree(categoryCode, categoryID);

        // 过滤分类
        if (categoryNoID != null && !categoryNoID.isEmpty()) {
            // Removes the node whose ID equals categoryNoID, together with its subtree, wherever
            // handleCategory finds it.
            handleCategory(listCategoryTree, categoryNoID);
        }

        // Scope trimming applies only to the "courseCategory" tree.
        if (categoryCode != null && "courseCategory".equals(categoryCode)) {
            // 对开课范围进行判断
            String[] codes = scopeCode.split("/");
            // More than two segments after splitting on "/" triggers trimming. For example "/a/b"
            // splits into "", "a" and "b", giving 3, so it is trimmed, while "a/b" gives 2 and the
            // whole tree is returned.
            if (codes.length > 2) {
                // Only the children of the first root are kept; other roots are dropped from this
                // response.
                List<Node<Category>> listCategoryTreeCourse = listCategoryTree.get(0).getChildren();
                handleCategoryScopeCode(listCategoryTreeCourse, scopeCode);

                return new JsonSuccessObject(listCategoryTreeCourse);
            }
        }

        return new JsonSuccessObject(listCategoryTree);
    }

    /**
     * Removes every node at this level whose ID equals noID and descends into the children only
     * when none was removed at this level. Each child's branch is then searched on its own, so a
     * match in one branch does not stop the search in its siblings. Once a match is removed at a
     * level, the deeper nodes under its surviving siblings are not visited.
     */
    public void handleCategory(List<Node<Category>> nodes, String noID) {
        boolean flag = nodes.removeIf(child -> {
            return child.getId().equals(noID);
        });

        if (!flag) {
            nodes.stream().forEach(item -> {
                handleCategory(item.getChildren(), noID);
            });
        }
    }

    /**
     * Filters only the given level, with no recursion. A node is kept when its scopeCode is a
     * substring of the user's scopeCode and longer than three characters. For example, with user
     * scope "/a/b/c", a node scoped "/a/b" (four characters, contained) stays, while "/a" (two
     * characters) is removed.
     */
    public void handleCategoryScopeCode(List<Node<Category>> nodes, String scopeCode) {
        nodes.removeIf(child -> {
            return !scopeCode.contains(child.getData().getScopeCode()) ||
                    child.getData().getScopeCode().length() <= 3;
        });
    }

    /**
     * @Description:修改排序
     */
    @PutMapping("/updateOrder")
    @ApiOperation(value = "修改排序")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "index", value = "目标序号（在数据库中排序的第几位）", paramType = "query"),
            @ApiImplicitParam(name = "targetID", value = "目标ID", paramType = "query"),
            @ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query", required = true),
    })
    public JsonObject<Object> updateOrder(@RequestParam(name = "targetID", required = false) String targetID,
                                          @RequestParam(name = "index", required = false) Integer index,
                                          @RequestParam("parentID") String parentID,
                                          @RequestParam("categoryID") String categoryID) {
        // A non-empty targetID takes precedence and index is then ignored. The call goes to the
        // moveToRow variant that takes a target ID, while the index path below uses the variant
        // that takes an Integer.
        if (targetID != null && !"".equals(targetID)) {
            categoryService.moveToRow(parentID, targetID, categoryID);

        } else {
            // With neither targetID nor index supplied, nothing is moved and an error is returned.
            if (index == null) {
                return new JsonErrorObject("index与targetID不能同时为空");
            } else {
                categoryService.moveToRow(parentID, index, categoryID);
            }
        }
        return new JsonSuccessObject();
    }


    /**
     * @Description:查询子分类及自身分类集合
     */
    @GetMapping("/getChildCategoryID")
    @ApiOperation(value = "查询子分类及自身分类集合")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
    })
    public JsonObject<Object> getChildCategoryID(@RequestParam("categoryID") String categoryID) {

        // The service's ID list is returned unchanged.
        List<String> childCategoryID = categoryService.getChildCategoryID(categoryID);

        return new JsonSuccessObject(childCategoryID);
    }

    /**
     * @Description:查询子分类及自身分类集合(分类code)
     */
    @GetMapping("/getChildCategoryCode")
    @ApiOperation(value = "查询子分类及自身分类集合")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryCode", value = "分类Code", paramType = "query"),
    })
    public JsonObject<Object> getChildCategoryCode(@RequestParam("categoryCode") String categoryCode) {

        // An unknown code yields an empty list rather than an error, because the list is only
        // replaced when the code resolves to a category.
        Category categoryByCode = categoryService.getCategoryByCode(categoryCode);
        List<String> childCategoryID = new ArrayList<>();
        if (categoryByCode != null) {
            childCategoryID = categoryService.getChildCategoryID(categoryByCode.getCategoryID());

        }

        return new JsonSuccessObject(childCategoryID);
    }

    /**
     * @Description:更新封面图
     */
    @PutMapping("/updatePhoto")
    @ApiOperation(value = "更新封面图")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "fileId", value = "文档ID", paramType = "query"),
            @ApiImplicitParam(name = "fileId", value = "文档ID", paramType = "query"),
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query", required = true),
    })
    public JsonObject<Object> updatePhoto(@RequestParam(value = "fileId", required = false) String fileId, @RequestParam(value = "appFileId", required = false) String appFileId,
                                          @RequestParam("categoryID") String categoryID) {

        // Builds a partial Category holding the ID and both file IDs; either file ID may be null,
        // since both parameters are optional.
        Category category = new Category();
        category.setAppFileId(appFileId);
        category.setCategoryID(categoryID);
        category.setFileId(fileId);
        categoryService.updateCategory(category);

        return new JsonSuccessObject();
    }


    /**
     * @Description:查询分类名称： 服务间调用
     */
    @GetMapping("/getCategoryNameByID")
    @ApiOperation(value = "查询分类名称： 服务间调用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
    })
    public JsonObject<Object> getCategoryNameByID(@RequestParam("categoryID") String categoryID) {

        // Only the category's name is sent back, not the whole object.
        Category category = categoryService.getCategory(categoryID);

        return new JsonSuccessObject(category.getCategoryName());
    }


    /**
     * 查询子分类及自身分类集合(对象)
     */
    @GetMapping("/listAllCategoryByCode")
    @ApiOperation(value = "查询子分类及自身分类集合(对象)")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
    })
    public JsonObject<Object> listAllCategoryByCode(@RequestParam(value = "categoryCode") String categoryCode) {

        // Returns the service list as is, with none of the match checks that getCateIDByCode
        // applies to the same call.
        List<Category> listAllCategoryByCode = categoryService.listAllCategoryByCode(categoryCode);

        return new JsonSuccessObject(listAllCategoryByCode);
    }

    @PutMapping("/updateTree")
    @ApiOperation("结构调整")
    @ApiImplicitParams({@ApiImplicitParam(name = "targetID", value = "目标分类ID", paramType = "query", required = true), @ApiImplicitParam(name = "categoryID", value = "当前分类ID", paramType = "query", required = true)})
    public JsonObject<Object> updateTree(@RequestParam("targetID") String targetID, @RequestParam("categoryID") String categoryID) {

        // Both IDs are required parameters and are passed through unchanged; all work on the
        // structure is done by the service.
        categoryService.updateTree(targetID, categoryID);

        return new JsonSuccessObject();
    }

    @PutMapping("/updatePortalShow")
    @ApiOperation("更新分类是否前台显示")
    @ApiImplicitParams({@ApiImplicitParam(name = "categoryID", value = "当前分类ID", paramType = "query", required = true), @ApiImplicitParam(name = "isPortalShow", value = "是否前台显示", paramType = "query", required = true)})
    public JsonObject<Object> updatePortalShow(@RequestParam("isPortalShow") Integer isPortalShow, @RequestParam("categoryID") String categoryID) {

        // The integer flag is forwarded without any range check, so whatever value the client
        // sends is handed to the service.
        categoryService.updatePortalShow(isPortalShow, categoryID);

        return new JsonSuccessObject();
    }

}
