/*
 * Spring REST controller under /infoPublish for maintaining information categories and their
 * authorization scopes. Each handler converts request data into InfoCategory or
 * CategoryAuthorization objects, delegates to InfoCategoryService, and wraps the result in a
 * JsonObject. Known business exceptions from the service become responses with code -1 and a
 * message instead of propagating. The tree endpoints fetch a flat category list and pass it to
 * TreeNodeUtils.formatTreeNode with id, name and parent-id extractors. Where a parent id is
 * optional, an empty value is replaced by "-1", the value these handlers use for the root.
 */
package com.calrenor.pd.dj.infopublish.category.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiJsonRequest;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService;
import com.calrenor.pd.dj.infopublish.category.web.model.AuthorizationModel;
import com.calrenor.pd.dj.infopublish.category.web.model.InfoCategoryModel;
import com.calrenor.pd.dj.infopublish.exception.CategoryHasInfoException;
import com.calrenor.pd.dj.infopublish.exception.ExistCategoryCodeException;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictField;
import com.calrenor.pd.dj.infopublish.handler.annotations.DictFields;
import com.calrenor.pd.dj.infopublish.utils.TreeNodeUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@Api(tags = "信息发布相关接口--信息分类维护")
@RestController
@RequestMapping("/infoPublish")
public class InfoCategoryController {

    /**
     * Single collaborator; every handler reads and writes categories and authorizations only
     * through this service.
     */
    @Autowired
    private InfoCategoryService categoryService;


    /////// 分类维护
    @PostMapping("/category/add")
    @ApiOperation(value = "新增信息分类")
    @ApiParamRequest({@ApiField(name = "categoryName", value = "分类名称", paramType = "query"),
            @ApiField(name = "categoryCode", value = "分类编码", paramType = "query"),
            @ApiField(name = "categoryType", value = "分类类型", paramType = "query"),
            @ApiField(name = "parentId", value = "上级ID，不提供表示在根节点创建", paramType = "query"),
            @ApiField(name = "authScopes[0].objectName", value = "授权范围名", paramType = "query"),
            @ApiField(name = "authScopes[0].objectId", value = "赋值同objectType", paramType = "query"),
            @ApiField(name = "authScopes[0].objectType", value = "授权范围类型（BOE59）1普通栏目，2组合栏目", paramType = "query")})
    public JsonObject addInfoCategory(@ApiIgnore InfoCategoryModel category) {
        // A blank or absent parentId means creating at the root, so it becomes "-1"; e.g. parentId
        // "" is stored as "-1", while "abc" is kept.
        if (!StringUtils.hasText(category.getParentId()))
            category.setParentId("-1");
        try {

            // Only name, code, type and parent are copied; no id is set, and the id used
            // afterwards is the one returned by addCategory.
            InfoCategory infoCategory = new InfoCategory();
            infoCategory.setCategoryName(category.getCategoryName());
            infoCategory.setCategoryCode(category.getCategoryCode());
            infoCategory.setCategoryType(category.getCategoryType());
            infoCategory.setParentId(category.getParentId());
            String categoryId = categoryService.addCategory(infoCategory);
            // Runs after addCategory because the authorization rows are keyed on the new id; if
            // addCategory throws, this line is skipped and no authorizations are written.
            saveAuthCategory(category, categoryId);

            return new JsonObject(categoryId);
        } catch (ExistCategoryCodeException e) {
            // Duplicate code: the submitted category code is echoed as data with code -1.
            return new JsonObject(category.getCategoryCode(), -1, "栏目分类编码已存在，请更换后再试。");
        }
    }

    /**
     * Converts every authScopes entry into a CategoryAuthorization (constructor order: type, id,
     * name) and saves the whole list for categoryId in one service call. Used by both add and
     * update, and unlike the standalone save endpoint it does not reject an empty list.
     */
    private void saveAuthCategory(InfoCategoryModel category, String categoryId) {
        List<AuthorizationModel> authScopesList = category.getAuthScopes();
        List<CategoryAuthorization> authorizationList = new ArrayList<>();
        for (AuthorizationModel authModel : authScopesList) {
            CategoryAuthorization categoryAuth = new CategoryAuthorization(authModel.getObjectType(), authModel.getObjectId(), authModel.getObjectName());
            authorizationList.add(categoryAuth);
        }
        categoryService.saveCategoryAuthorization(categoryId, authorizationList);
    }

    @PutMapping("/category/update")
    @ApiOperation(value = "修改信息分类")
    @ApiParamRequest({@ApiField(name = "categoryId", value = "分类ID", paramType = "query"),
            @ApiField(name = "categoryName", value = "分类名称", paramType = "query"),
            @ApiField(name = "categoryCode", value = "分类编码", paramType = "query"),
            @ApiField(name = "categoryType", value = "分类类型", paramType = "query"),
            @ApiField(name = "parentId", value = "上级ID，不提供表示在根节点创建", paramType = "query"),
            @ApiField(name = "authScopes[0].objectName", value = "授权范围名", paramType = "query"),
            @ApiField(name = "authScopes[0].objectId", value = "赋值同objectType", paramType = "query"),
            @ApiField(name = "authScopes[0].objectType", value = "授权范围类型（BOE59）1普通栏目，2组合栏目", paramType = "query")})
    public JsonObject updateInfoCategory(@ApiIgnore InfoCategoryModel category) {
        // Unlike add, parentId is passed through as given, with no "-1" default, and categoryId
        // comes from the request.
        InfoCategory infoCategory = new InfoCategory();
        infoCategory.setCategoryId(category.getCategoryId());
        infoCategory.setCategoryName(category.getCategoryName());
        infoCategory.setCategoryCode(category.getCategoryCode());
        infoCategory.setCategoryType(category.getCategoryType());
        infoCategory.setParentId(category.getParentId());

        categoryService.updateCategory(infoCategory);
        // Authorizations are saved with the request's categoryId after the category update has
        // run.
        saveAuthCategory(category, infoCategory.getCategoryId());
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/category/delete")
    @ApiOperation(value = "删除信息分类")
    @ApiParamRequest({@ApiField(name = "categoryId", value = "分类ID，不允许批量删除", paramType = "query")})
    public JsonObject deleteInfoCategory(@RequestParam("categoryId") String categoryId) {
        // Deletion is refused by the service with CategoryHasInfoException when the category still
        // holds information; that case returns code -1 with the categoryId as data.
        try {
            categoryService.deleteCategory(categoryId);
            return JsonObject.SUCCESS;
        } catch (CategoryHasInfoException e) {
            return new JsonObject(categoryId, -1, "当前栏目下有已发布或尚未发布的信息，删除信息后才可以删除本栏目。");
        }
    }

    @GetMapping("/category/move")
    @ApiOperation(value = "信息分类（栏目）移动")
    @ApiParamRequest({@ApiField(name = "sourceCategoryId", value = "移动源栏目ID", paramType = "query"),
            @ApiField(name = "targetCategoryId", value = "移动目标栏目ID", paramType = "query")})
    public JsonObject moveCategory(@RequestParam("sourceCategoryId") String sourceCategoryId,
                                   @RequestParam("targetCategoryId") String targetCategoryId) {
        // Both ids are passed straight to the service; the controller does no checking of its own
        // and always reports success if no exception is thrown.
        categoryService.moveCategory(sourceCategoryId, targetCategoryId);
        return JsonObject.SUCCESS;
    }


    @GetMapping("/category/get")
    @ApiOperation(value = "查看信息分类")
    @ApiParamRequest(@ApiField(name = "categoryId", value = "分类ID", paramType = "query"))
    @DictFields({@DictField(field = "authScopes.objectType", code = "ZB62"),
            @DictField(field = "categoryType", code = "BOE59")})
    public JsonObject getInfoCategory(@RequestParam("categoryId") String categoryId) {
        // InfoCategory accepts put, so the authorization list is attached as an extra "authScopes"
        // entry on the returned object rather than a typed field.
        InfoCategory category = categoryService.getCategory(categoryId);
        List<CategoryAuthorization> authorizationList = categoryService.listCategoryAuthorization(categoryId);
        category.put("authScopes", authorizationList);
        return new JsonObject(category);
    }

    @GetMapping("/category/byParent/list")
    @ApiOperation(value = "根据上级分类ID查询子分类")
    @ApiParamRequest({@ApiField(name = "parentId", value = "上级分类ID", paramType = "query"),
            @ApiField(name = "categoryCode", value = "类目编码", paramType = "query"),
            @ApiField(name = "categoryType", value = "类目类型", paramType = "query"),
            @ApiField(name = "authScope", value = "可维护范围", paramType = "query"),
            @ApiField(name = "categoryName", value = "类目名称", paramType = "query")})
    @DictFields({@DictField(field = "categoryType", code = "BOE59")})
    public JsonObject listInfoCategoryByParentId(@RequestParam("parentId") String parentId,
                                                 @ApiIgnore @RequestParam Map<String, Object> params,
                                                 @ApiIgnore Page page) {
        // Spring binds a Map-typed @RequestParam to all query parameters, so params also carries
        // parentId and the other filters; the Page is filled in by the call and returned alongside
        // the list by JsonPageObject.
        List<InfoCategory> categoryList = categoryService.listCategory(parentId, params, page);
        return new JsonPageObject(page, categoryList);
    }

    @GetMapping("/category/byCode/list")
    @ApiOperation(value = "根据上级code查询子分类")
    @ApiParamRequest({@ApiField(name = "code", value = "编码", paramType = "query")})
    public JsonObject listInfoCategoryByCode(@RequestParam("code") String code) {
        // The code must resolve to an existing category first; a null result returns code -1 with
        // the code echoed as data.
        InfoCategory categoryByCode = categoryService.getCategoryByCode(code);
        if (categoryByCode == null) {
            return new JsonObject(code, -1, "根据分类编码查询分类错误：分类编码不存在");
        }
        // Uses the two-argument listCategory overload with null in place of the filter map, so
        // this result is not paged, unlike the byParent endpoint.
        List<InfoCategory> infoCategories = categoryService.listCategory(categoryByCode.getCategoryId(), null);
        return new JsonObject(infoCategories);
    }

    @GetMapping("/category/byCode/tree")
    @ApiOperation(value = "根据分类编码查询所有信息分类，并以树型结构返回")
    @ApiParamRequest({@ApiField(name = "code", value = "分类编码", paramType = "query")})
    public JsonObject listInfoCategoryTreeByCode(@RequestParam(name = "code") String categoryCode) {
        InfoCategory category = categoryService.getCategoryByCode(categoryCode);
        if (category == null) {
            return new JsonObject(categoryCode, -1, "根据分类编码查询分类错误：分类编码不存在");
        }
        // The subtree is loaded by the resolved category id, not by the code itself.
        List<InfoCategory> categoryList = categoryService.listAllCategory(category.getCategoryId());
        // formatTreeNode links each category to its parent through the getParentId value, matching
        // it against the getCategoryId values; getCategoryName supplies the node label.
        List<TreeNodeUtils.Node<InfoCategory>> categoryTree =
            TreeNodeUtils.formatTreeNode(categoryList, InfoCategory::getCategoryId,
                    InfoCategory::getCategoryName, InfoCategory::getParentId);
        return new JsonObject(categoryTree);
    }

    @GetMapping("/category/tree")
    @ApiOperation(value = "根据分类ID查询所有信息分类，并以树型结构返回")
    @ApiParamRequest({@ApiField(name = "parentId", value = "上级分类ID", paramType = "query")})
    public JsonObject listInfoCategoryTree(@RequestParam(name = "parentId", required = false) String parentId) {
        // Without a parentId the whole tree from the root "-1" is returned.
        if (!StringUtils.hasText(parentId))
            parentId = "-1";
        List<InfoCategory> categoryList = categoryService.listAllCategory(parentId);
        List<TreeNodeUtils.Node<InfoCategory>> categoryTree =
            TreeNodeUtils.formatTreeNode(categoryList, InfoCategory::getCategoryId,
                    InfoCategory::getCategoryName, InfoCategory::getParentId);
        return new JsonObject(categoryTree);
    }


    @GetMapping("/category/authorization/tree")
    @ApiOperation(value = "查询已授权的信息分类,并以树形结构返回")
    @ApiParamRequest({@ApiField(name = "parentId", value = "上级分类ID", paramType = "query")})
    public JsonObject listInfoCategoryAuthorizationTree(@RequestParam(name = "parentId", required = false) String parentId) {
        if (!StringUtils.hasText(parentId))
            parentId = "-1";
        // Two lists are loaded: the categories returned by listCategoryByAuthorized, and the full
        // subtree under parentId that is actually shown.
        List<InfoCategory> infoCategoryList = categoryService.listCategoryByAuthorized();
        List<InfoCategory> infoCategories = categoryService.listAllCategory(parentId);
        for (InfoCategory infoCategory : infoCategories) {
            // dataPath is dropped from each node before output, and every node starts disabled
            // until a matching authorized id is found.
            infoCategory.remove("dataPath");
            infoCategory.put("disabled", true);
            // Linear scan by categoryId; e.g. subtree {A, B, C} with authorized {A, C} leaves A
            // and C enabled and B disabled. Cost grows with subtree size times authorized-list
            // size.
            for (InfoCategory category : infoCategoryList) {
                if (infoCategory.getCategoryId().equals(category.getCategoryId())) {
                    infoCategory.put("disabled", false);
                    break;
                }
            }
        }
        List<TreeNodeUtils.Node<InfoCategory>> categoryTree =
            TreeNodeUtils.formatTreeNode(infoCategories, InfoCategory::getCategoryId,
                    InfoCategory::getCategoryName, InfoCategory::getParentId);
        // Layers are assigned only when the tree has at least one root node.
        if (!CollectionUtils.isEmpty(categoryTree)) {
            treeHierarchy(categoryTree);
        }
        return new JsonObject(categoryTree);
    }

    /**
     * Sets layer 1 on each top-level node and layer 2 on its direct children; nodes deeper than
     * that keep whatever layer formatTreeNode gave them.
     */
    private void treeHierarchy(List<TreeNodeUtils.Node<InfoCategory>> categoryTree) {
        for (TreeNodeUtils.Node<InfoCategory> infoCategoryNode : categoryTree) {
            infoCategoryNode.setLayer(1);
            for (TreeNodeUtils.Node<InfoCategory> child : infoCategoryNode.getChildren()) {
                child.setLayer(2);
            }
        }
    }

    ///// 分类授权
    @PostMapping("/category/authorization/save")
    @ApiOperation(value = "分类授权保存")
    @ApiParamRequest({@ApiField(name = "categoryId", value = "分类ID", paramType = "query")})
    @ApiJsonRequest({@ApiField(name = "objectId", value = "授权对象ID", paramType = "query"),
                     @ApiField(name = "objectName", value = "授权对象名称", paramType = "query"),
                     @ApiField(name = "objectType", value = "授权对象类型", paramType = "query")})
    public JsonObject saveCategoryAuthorization(@RequestParam("categoryId") String categoryId,
                                                @RequestBody List<AuthorizationModel> authModelList) {
        // An empty body is rejected with code -1 before the service is called, so no
        // authorizations are saved for the category in that case.
        if(authModelList.size() == 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.setMessage("添加信息栏目授权错误，未配置任何授权信息");
            jsonObject.setCode(-1);
            return jsonObject;
        }
        // Same conversion as saveAuthCategory: type, id and name are passed to the constructor in
        // that order, and list order is kept.
        List<CategoryAuthorization> authorizationList = new ArrayList<>();
        for (AuthorizationModel authModel : authModelList) {
            CategoryAuthorization categoryAuth = new CategoryAuthorization(authModel.getObjectType(), authModel.getObjectId(), authModel.getObjectName());
            authorizationList.add(categoryAuth);
        }
        categoryService.saveCategoryAuthorization(categoryId, authorizationList);
        return JsonObject.SUCCESS;
    }


    @GetMapping("/category/authorization/list")
    @ApiOperation(value = "分类授权查询")
    @ApiParamRequest({@ApiField(name = "categoryId", value = "分类ID", paramType = "query")})
    public JsonObject listCategoryAuthorization(@RequestParam("categoryId") String categoryId) {
        // Returns the stored authorizations for the category as a plain list, without dictionary
        // annotations or paging.
        List<CategoryAuthorization> authorizationList = categoryService.listCategoryAuthorization(categoryId);
        return new JsonObject(authorizationList);
    }

}
