/*
 * Serves the category tree over HTTP under /workbench/category, turning each request into calls on
 * CategoryService and wrapping the outcome in JsonSuccessObject or JsonErrorObject. Requests bind
 * into Category or CategoryQuery objects or plain parameters. Create and update check in the
 * controller that the tree path is well formed and that code and name are not already taken, then
 * save through the service. Delete, reorder, move and the various lookups go straight through. The
 * injected service is the only state; the tree endpoint can also prune one node from the service's
 * node list with handleCategory.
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

/**
 * ClassName : CategoryController <br/>
 * Description: 分类管理.<br/>
 * 
 */

@RestController
@RequestMapping("/workbench/category")
@Api(value = "分类管理")
public class CategoryController {

	/**
	 * The only collaborator and the only state; every endpoint delegates its reads and writes to
	 * this service.
	 */
	@Autowired
	private CategoryService categoryService;

	/**
	 * 新增分类
	 * 
	 * @param category
	 * @param userId
	 * @param scopeCode
	 * @return
	 */
	@PostMapping
	@ApiOperation(value = "新增分类")
	@ApiImplicitParams({ @ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryName", value = "分类名称", paramType = "query"), })
	public JsonObject<Object> addCategory(@ApiIgnore @Valid Category category,
			@ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId,
			@ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {

		// Creator and scope come from the authentication headers and overwrite whatever the bound
		// request parameters carried, before any check or save.
		category.setCreateUser(userId);
		category.setScopeCode(scopeCode);

		// A missing parent tree path is rejected here, before split is called on it.
		if (category.getParentTreePath() == null) {
			return new JsonErrorObject("分类的路径有误");
		} else {
			// The path is split on "/"; for example "a/b/c" gives ["a","b","c"], and the root path
			// built below is "a/b". A single segment such as "a", or "a/" (Java drops trailing
			// empty strings), yields length 1 and is rejected.
			String[] cateIDs = category.getParentTreePath().split("/");
			if (cateIDs.length < 2) {
				return new JsonErrorObject("分类的路径有误");
			}
			// 编码与名称在根分类下需唯一
			String rootTreePath = cateIDs[0] + "/" + cateIDs[1];
			// The code check runs before the name check, so a request that clashes on both reports
			// only the code conflict.
			Category categoryByPidAndCode = categoryService.getCategoryByPidAndCode(rootTreePath,
					category.getCategoryCode());
			if (categoryByPidAndCode != null) {
				return new JsonErrorObject("分类编码为" + categoryByPidAndCode.getCategoryCode() + "的分类已存在");
			}

			Category categoryByPidAndCName = categoryService.getCategoryByPidAndCName(rootTreePath,
					category.getCategoryName());
			if (categoryByPidAndCName != null) {
				return new JsonErrorObject("分类名称为" + categoryByPidAndCName.getCategoryName() + "的分类已存在");
			}
		}

		// The response echoes the same Category instance that was handed to saveCategory.
		this.categoryService.saveCategory(category);
		return new JsonSuccessObject(category);
	}

	/**
	 * 检查是否允许删除分类
	 * 
	 * @param categoryIDs
	 * @param serviceType
	 * @return
	 */
	@GetMapping("/checkDelete")
	@ApiOperation(value = "检查删除分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "categoryIDs", value = "分类编码ID数组", paramType = "query", required = true, allowMultiple = true),
			@ApiImplicitParam(name = "serviceType", value = "分类编码", paramType = "query") })
	public JsonObject<Object> checkDelete(@RequestParam("categoryIDs") String[] categoryIDs, @RequestParam("serviceType") String serviceType) {
		
		//资源分类：分类下有子分类不可删除
		 if(serviceType.equals("resourceCategory")) {
			 // Stops at the first ID that has any child category; getCategory is called only to
			 // put that category's name in the error message.
			 for (String categoryID : categoryIDs) {
					List<Category> listCategoryByParentID = categoryService.listCategoryByParentID(categoryID);
					if (listCategoryByParentID != null && listCategoryByParentID.size() > 0) {
						Category category = categoryService.getCategory(categoryID);
						return new JsonErrorObject("分类:" + category.getCategoryName() + "下有子分类，不可删除");
					}
				}
		}
		
		//面授课程分类：公共分类不能删除
		if(serviceType.equals("faceCourseCategory")) {
			// Rejects the whole request if any listed category has the code PUBLIC_AREAS; the
			// checks for both service types run before the service-level check below.
			for (String categoryID : categoryIDs) {
				Category category = categoryService.getCategory(categoryID);
				if("PUBLIC_AREAS".equals(category.getCategoryCode())) {
					return new JsonErrorObject("公共分类不能删除！");
				}
			}
		}
		
		 // The service signals a blocked delete by throwing CustomerCategoryException; its message
		 // is returned inside a success object, not an error, so callers must read the payload to
		 // tell "blocked" from "deletable".
		 try {
			categoryService.checkDeleteCategory(categoryIDs);
		} catch (CustomerCategoryException e) {
			return new JsonSuccessObject(e.getMessage());
		}
		// An empty success payload means every listed category may be deleted.
		return new JsonSuccessObject();
	}

	/**
	 * 根据分类编码查询该编码下的分类
	 * 
	 * @param query
	 * @return
	 */
	@GetMapping("/getCateIDByCode")
	@ApiOperation(value = "根据code找到所有的code下的分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "queryTreePathHasChild", value = "是否包含子分类", paramType = "query", required = true),
			@ApiImplicitParam(name = "queryCategoryCode", value = "分类编码", paramType = "query", required = true),
			@ApiImplicitParam(name = "queryRootCategoryCode", value = "根分类CODE", paramType = "query", required = true) })
	public JsonQueryObject<Category> getCateIDByCode(@ApiIgnore CategoryQuery query) {
		// Stays empty if no returned category has exactly the requested code. If several match,
		// the last one in list order wins.
		String treePath = "";
		List<Category> cateList = categoryService.listAllCategoryByCode(query.getQueryCategoryCode());
		for (Category cate : cateList) {
			if (cate.getCategoryCode().equals(query.getQueryCategoryCode())) {
				treePath = cate.getTreePath();
			}
		}
		// The code plus the tree path found above resolve a single category, whose own tree path
		// becomes the root of the subtree search.
		Category category = categoryService.categoryByRootTreePathAndCode(query.getQueryCategoryCode(), treePath);
		String rootTreePath = category.getTreePath();
		boolean searchHasChild = true;
		// Only the value "2" turns off child inclusion; any other value, including "1", keeps
		// searchHasChild true.
		if (query.getQueryTreePathHasChild().equals("2")) {
			searchHasChild = false;
		}

		List<Category> resList = categoryService.getCateIDByTreePath(rootTreePath, searchHasChild);

		// The result list is stored on the incoming query object, which is echoed back with its
		// query fields.
		query.setResultList(resList);
		return new JsonQueryObject<Category>(query);
	}

	/**
	 * 删除分类
	 * 
	 * @param ids
	 * @return
	 */
	@DeleteMapping
	@ApiOperation(value = "删除分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "ids", value = "分类编码ID数组", paramType = "query", required = true, allowMultiple = true) })
	public JsonObject<Object> deleteCategory(@RequestParam("ids") String[] ids) {
		// Unlike checkDelete, a CustomerCategoryException from the service is reported as an error
		// response.
		try {
			categoryService.deleteCategory(ids);
		} catch (CustomerCategoryException e) {
			return new JsonErrorObject(e.getMessage());
		}
		return new JsonSuccessObject();
	}

	/**
	 * 修改分类
	 * 
	 * @param category
	 * @return
	 */
	@PutMapping
	@ApiOperation(value = "修改分类")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
			@ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryName", value = "分类名称", paramType = "query"),
			@ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
			@ApiImplicitParam(name = "treePath", value = "树路径", paramType = "query"),
			@ApiImplicitParam(name = "isEnable", value = "是否生效", paramType = "query"),
			@ApiImplicitParam(name = "createUser", value = "创建人", paramType = "query"),
			@ApiImplicitParam(name = "createDate", value = "创建时间", paramType = "query"),
			@ApiImplicitParam(name = "treeValue", value = "树路径值", paramType = "query"),
			@ApiImplicitParam(name = "description", value = "描述", paramType = "query") })
	public JsonObject<Object> updateCategory(@Validated(value = ValidGroups.Update.class) Category category) {
		
		// The parent is loaded by parentID, and both uniqueness checks run within the parent's
		// tree path. addCategory instead checks within the root path made of the first two
		// segments.
		Category parentCategory = categoryService.getCategory(category.getParentID());
		Category categoryByPidAndCode = categoryService.getCategoryByPidAndCode(parentCategory.getTreePath(),category.getCategoryCode());
		// A match with the same categoryID is the category being edited, so keeping its own code
		// or name is not a conflict.
		if (categoryByPidAndCode != null && !categoryByPidAndCode.getCategoryID().equals(category.getCategoryID())) {
			return new JsonErrorObject("分类编码为" + categoryByPidAndCode.getCategoryCode() + "的分类已存在");
		}

		Category categoryByPidAndCName = categoryService.getCategoryByPidAndCName(parentCategory.getTreePath(),
				category.getCategoryName());
		if (categoryByPidAndCName != null && !categoryByPidAndCName.getCategoryID().equals(category.getCategoryID())) {
			return new JsonErrorObject("分类名称为" + categoryByPidAndCName.getCategoryName() + "的分类已存在");
		}
		// The same saveCategory call used by addCategory performs the update.
		this.categoryService.saveCategory(category);
		return new JsonSuccessObject(category);
	}

	/**
	 * 
	 *修改描述
	 */
	@PutMapping("/updateDesc")
	@ApiOperation(value = "修改分类简介")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
		@ApiImplicitParam(name = "description", value = "描述", paramType = "query") })
	public JsonObject<Object> updateDesc(String categoryID,String description) {
		// The object carries only the ID and description; every other field stays at its default
		// when passed to updateCategory.
		Category category = new Category();
		category.setCategoryID(categoryID);
		category.setDescription(description);
		this.categoryService.updateCategory(category);
		return new JsonSuccessObject(category);
	}

	/**
	 * 分页查询分类列表
	 * 
	 * @param query
	 * @return
	 */
	@GetMapping
	@ApiOperation(value = "分页查询分类列表")
	@ApiImplicitParams({ @ApiImplicitParam(name = "queryParentID", value = "查询条件-父分类ID", paramType = "query"),
			@ApiImplicitParam(name = "querycategoryName", value = "查询条件-分类名称", paramType = "query"),
			@ApiImplicitParam(name = "queryCategoryCode", value = "查询条件-分类编码", paramType = "query"),
			@ApiImplicitParam(name = "queryTreePath", value = "查询条件-树路径", paramType = "query"), })
	public JsonQueryObject<Category> listCategory(@ApiIgnore CategoryQuery query) {
		// With no parent ID, the query is returned with no result list set and the service is not
		// called.
		if (query.getQueryParentID() == null || "".equals(query.getQueryParentID())) {
			return new JsonQueryObject<Category>(query);
		}
		List<Category> categoryList = categoryService.listCategory(query);
		query.setResultList(categoryList);
		return new JsonQueryObject<Category>(query);
	}

	@GetMapping("/{categoryID}")
	@ApiOperation("根据分类编码查询分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "categoryID", value = "分类编码", paramType = "path", required = true) })
	public JsonObject<Category> getCategory(@PathVariable("categoryID") String categoryID) {
		// Whatever getCategory returns is wrapped as success directly; getCategoryNameByID is the
		// endpoint that reports a missing category as an error.
		Category category = categoryService.getCategory(categoryID);
		return new JsonSuccessObject(category);
	}

	/**
	 * 分类树查询，可过滤掉指定分类
	 * 
	 * @param categoryCode
	 * @param categoryID
	 * @param categoryNoID
	 * @return
	 */
	@GetMapping(value = "/tree")
	@ApiOperation(value = "分类树查询")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryNoID", value = "过滤分类ID", paramType = "query") })
	public JsonObject<Object> categoryTree(@RequestParam(required = false, name = "categoryCode") String categoryCode,
			@RequestParam(required = false, name = "categoryID") String categoryID,
			@RequestParam(required = false, name = "categoryNoID") String categoryNoID) {
		// The service builds the tree from the optional code and ID; pruning happens only when
		// categoryNoID is non-empty.
		List<Node<Category>> listCategoryTree = categoryService.listCategoryTree(categoryCode, categoryID);
		if (categoryNoID != null && !categoryNoID.isEmpty()) {
			handleCategory(listCategoryTree, categoryNoID);
		}
		return new JsonSuccessObject(listCategoryTree);
	}

	/**
	 * 去除指定的节点
	 * 
	 * @param nodes
	 * @param noID
	 */
	public void handleCategory(List<Node<Category>> nodes, String noID) {
		// removeIf drops every node at this level whose id equals noID and reports whether any
		// were removed.
		boolean flag = nodes.removeIf((Node<Category> child) -> {
			return child.getId().equals(noID);
		});
		// Recursion into children happens only when nothing was removed at this level. For
		// example, with roots [A, B] and noID A, A is removed and B's children are not searched.
		// The lists must be mutable, and each child list must be non-null for the recursive call.
		if (flag == false) {
			nodes.stream().forEach(item -> handleCategory(item.getChildren(), noID));
		}
	}

	/**
	 * 修改排序
	 * 
	 * @param targetID
	 * @param index
	 * @param parentID
	 * @param categoryID
	 * @return
	 */
	@PutMapping(value = "/updateOrder")
	@ApiOperation(value = "修改排序")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "index", value = "目标序号（在数据库中排序的第几位）", paramType = "query"),
			@ApiImplicitParam(name = "targetID", value = "目标ID", paramType = "query"),
			@ApiImplicitParam(name = "parentID", value = "父分类ID", paramType = "query", required = true),
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query", required = true), })
	public JsonObject<Object> updateOrder(@RequestParam(name = "targetID", required = false) String targetID,
			@RequestParam(name = "index", required = false) Integer index, @RequestParam("parentID") String parentID,
			@RequestParam("categoryID") String categoryID) {
		// targetID takes precedence: index is used only when targetID is null or empty, through
		// the other moveToRow overload, and the request fails when both are missing.
		if (targetID != null && !"".equals(targetID)) {
			categoryService.moveToRow(parentID, targetID, categoryID);
		} else {
			if (index != null) {
				categoryService.moveToRow(parentID, index, categoryID);
			} else {
				return new JsonErrorObject("index与targetID不能同时为空");
			}
		}
		return new JsonSuccessObject();
	}

	/**
	 * 查询子分类及自身分类集合
	 * @param categoryID
	 * @return
	 */
	@GetMapping("/getChildCategoryID")
	@ApiOperation(value = "查询子分类及自身分类集合")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query") })
	public JsonObject<Object> getChildCategoryID(@RequestParam("categoryID") String categoryID) {
		// Returns the ID list from the service unchanged; the endpoint description says it holds
		// the category itself plus its children.
		List<String> childCategoryID = categoryService.getChildCategoryID(categoryID);
		return new JsonSuccessObject(childCategoryID);
	}
	
	/**
	 * 查询子分类及自身分类集合
	 * @param categoryCode
	 * @return
	 */
	@GetMapping("/getChildCategoryCode")
	@ApiOperation(value = "查询子分类及自身分类集合")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryCode", value = "分类Code", paramType = "query") })
	public JsonObject<Object> getChildCategoryCode(@RequestParam("categoryCode") String categoryCode) {
		// An unknown code is not an error; the response is then an empty list.
		Category categoryByCode = categoryService.getCategoryByCode(categoryCode);
		List<String> childCategoryID = new ArrayList<>(); 
		if(categoryByCode!=null) {
			 // Resolves the code to an ID first and then reuses the same child lookup as
			 // getChildCategoryID.
			 childCategoryID = categoryService.getChildCategoryID(categoryByCode.getCategoryID());	
		}
		
		return new JsonSuccessObject(childCategoryID);
	}
	
	/**
	 * 更新封面图
	 * @param fileId
	 * @param appFileId
	 * @param categoryID
	 * @return
	 */
	@PutMapping("/updatePhoto")
	@ApiOperation(value = "更新封面图")
	@ApiImplicitParams({ @ApiImplicitParam(name = "fileId", value = "文档ID", paramType = "query"),
			@ApiImplicitParam(name = "fileId", value = "文档ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query", required = true) })
	public JsonObject<Object> updatePhoto(@RequestParam(value="fileId",required=false) String fileId,@RequestParam(value="appFileId",required=false) String appFileId,
			@RequestParam(value = "categoryID") String categoryID) {
		// Only the two file IDs and the category ID are set; an omitted fileId or appFileId is
		// passed on as null.
		Category category = new Category();
		category.setAppFileId(appFileId);
		category.setCategoryID(categoryID);
		category.setFileId(fileId);
		categoryService.updateCategory(category);
		return new JsonSuccessObject();
	}

	@GetMapping("/getCategoryNameByID")
	@ApiOperation(value = "查询分类名称： 服务间调用")
	@ApiImplicitParams({ 
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
		})
	public JsonObject<Object> getCategoryNameByID(@RequestParam(value="categoryID") String categoryID) {
		// A missing category becomes an error response; otherwise only the name string is
		// returned, not the whole object.
		Category category = categoryService.getCategory(categoryID);
		if (category == null) {
			return new JsonErrorObject("分类不存在");
		}
		return new JsonSuccessObject(category.getCategoryName());
	}
	
	/**
	 * 查询子分类及自身分类集合(对象)
	 * @param categoryCode
	 * @return
	 */
	@GetMapping("/listAllCategoryByCode")
	@ApiOperation(value = "查询子分类及自身分类集合(对象)")
	@ApiImplicitParams({ @ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query") })
	public JsonObject<Object> listAllCategoryByCode(@RequestParam("categoryCode") String categoryCode) {
		// Returns the service's list of Category objects as is, unlike getChildCategoryCode, which
		// returns IDs.
		List<Category> listAllCategoryByCode = categoryService.listAllCategoryByCode(categoryCode);
		return new JsonSuccessObject(listAllCategoryByCode);
	}
	
	/**
     * 结构调整
     * @param targetID
     * @param categoryID
     * @return
     */
    @PutMapping(value = "/updateTree")
    @ApiOperation(value = "结构调整")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "targetID", value = "目标分类ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "categoryID", value = "当前分类ID", paramType = "query", required = true),
    })
    public JsonObject<Object> updateTree( @RequestParam("targetID") String targetID,
                                     @RequestParam("categoryID") String categoryID) {
        // Moves the category relative to targetID entirely in the service; the controller checks
        // nothing beforehand.
        categoryService.updateTree(targetID, categoryID);
        return new JsonSuccessObject();
    }
    
    /**
     * 更新分类是否前台显示
     * @param isPortalShow
     * @param categoryID
     * @return
     */
    @PutMapping("/updatePortalShow")
    @ApiOperation(value = "更新分类是否前台显示")
    @ApiImplicitParams({ @ApiImplicitParam(name = "categoryID", value = "当前分类ID", paramType = "query", required = true),
    					 @ApiImplicitParam(name = "isPortalShow", value = "是否前台显示", paramType = "query", required = true)})
    public JsonObject<Object> updatePortalShow(@RequestParam(value = "isPortalShow") Integer isPortalShow, @RequestParam(value = "categoryID") String categoryID) {
        // The flag value is passed through unchecked; the controller does not limit its range.
        categoryService.updatePortalShow(isPortalShow, categoryID);
        return new JsonSuccessObject();
    }
}
