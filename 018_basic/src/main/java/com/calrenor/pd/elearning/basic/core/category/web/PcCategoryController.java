/*
 * Serves the public portal category reads: a breadcrumb for one category, the plain portal tree,
 * and an overriding tree variant that filters by course count. The variant builds the tree through
 * CategoryService and collects the descendant IDs of each child under the first root. It gets one
 * course count per child from MsCourseFeignClient and drops children whose count is not positive.
 * Both tree endpoints pass a non-empty categoryNoID to handleCategory, which is inherited from
 * CategoryController. listSelect marks the path to a selected category, and formatTreeNode turns a
 * flat category list into a forest.
 */
package com.calrenor.pd.elearning.basic.core.category.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.category.feignclient.course.MsCourseFeignClient;
import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.core.category.service.Node;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分类管理controller
 *
 */
@RestController
@RequestMapping(value = "/portal/open/category")
@Api("分类管理")
public class PcCategoryController extends CategoryController{
	
	/**
	 * Source of the breadcrumb and of both tree reads.
	 */
	@Autowired
	private CategoryService categoryService;

	/**
	 * Used only to count courses per branch in the overriding tree endpoint.
	 */
	@Autowired
	private MsCourseFeignClient msCourseFeignClient;

	/**
	 * Returns the list from categoryService.getCategoryCrumb for the given ID unchanged.
	 */
	@GetMapping("/getCategoryCrumb")
	@ApiOperation("分类面包屑")
	@ApiImplicitParams(
		@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query",required = true)
	)
	public JsonObject<Object> getCategoryCrumb(@RequestParam("categoryID") String categoryID) {
		List<Category> categoryCrumb = categoryService.getCategoryCrumb(categoryID);
		return new JsonSuccessObject(categoryCrumb);
	}

	/**
	 * The course filter runs only when categoryCode is exactly courseCategory. For any other code,
	 * the tree is returned after the exclusion step alone. Only the direct children of the first
	 * root are filtered; deeper levels stay as built.
	 */
	@Override
	@GetMapping("/categorytree")
	@ApiOperation("分类树查询：示例客户定制接口，若其他项目不用过滤没有课程的分类，则无需调用此接口，应调用portal/open/category/tree")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryNoID", value = "过滤分类ID", paramType = "query")
	})
	public JsonObject<Object> categoryTree(@RequestParam(required = false, name = "categoryCode") String categoryCode, @RequestParam(required = false, name = "categoryID") String categoryID, @RequestParam(required = false, name = "categoryNoID") String categoryNoID, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userId) {
		List<Node<Category>> listCategoryTree = categoryService.listCategoryTree(categoryCode, categoryID);
		if (categoryNoID != null && !categoryNoID.isEmpty()) {
			handleCategory(listCategoryTree, categoryNoID);
		}

		// 定制接口：过滤掉没有课程的分类
		if ("courseCategory".equals(categoryCode)) {
			// Requires at least one root, since only the first root's children are considered.
			List<Node<Category>> children = listCategoryTree.get(0).getChildren();

			if (children != null && !children.isEmpty()) {
				// Keyed by child ID. Each value holds that child's descendant IDs but not the
				// child's own ID. Example: child A has children B and C, and B has child D; A maps
				// to [B, D, C].
				Map<String,List<String>> categoryMap = new HashMap<>();
				for (Node<Category>  node: children) {
					List<String> ids = new ArrayList<>();
					this.handleCategoryID(node,ids);
					categoryMap.put(node.getId(),ids);
				}

				// A single remote call returns one count per key of categoryMap.
				Map<String, Integer> courseNumMap = msCourseFeignClient.listCourseNum(categoryMap).getData();

				List<Node<Category>> listmodels = new ArrayList<>();
				for (Node<Category> node : children) {

					Integer num = courseNumMap.get(node.getId());

					// A child with a count of zero is dropped along with its whole subtree. Kept
					// children stay in their original order.
					if (num > 0) {
						listmodels.add(node);
					}
				}
				listCategoryTree.get(0).setChildren(listmodels);
			}

		}

		return new JsonSuccessObject(listCategoryTree);
	}

	/**
	 * Appends descendant IDs depth-first, each child before its own children. A leaf adds nothing.
	 */
	private void handleCategoryID(Node<Category> node,List<String> ids){
		if (node.getChildren()!=null && node.getChildren().size()>0) {
			for (Node<Category> n : node.getChildren()) {
				ids.add(n.getId());

				this.handleCategoryID(n,ids);
			}

		}
	}

	/**
	 * A node whose ID equals categoryID is marked, and the method returns at once, leaving later
	 * siblings unvisited. A node whose tree path is a prefix of treePath is marked as an ancestor,
	 * and its children are searched the same way. Example: with treePath /1/4/ and siblings /1/
	 * and /2/, /1/ is marked and searched, and /2/ is skipped.
	 */
	private void listSelect(List<Node<Category>> list, String treePath, String categoryID) {
		if (!list.isEmpty()) {
			for (Node<Category> node : list) {
				Category cg = node.getData();
				if (cg.getCategoryID().equals(categoryID)) {
					node.setIsSelect(1);
					return;
				}
				if (treePath.startsWith(cg.getTreePath())) {
					node.setIsSelect(1);
					listSelect(node.getChildren(), treePath, categoryID);
				}
			}
		}
	}

	/**
	 * Creates one node per category, keyed by ID in list order. Each node is attached to its
	 * parent when the parent is in the list and is not the node itself. Attached IDs are then
	 * dropped from the map, so only roots remain, in list order. Example: A (parent A), B (parent
	 * A), C (parent X, not in the list) give roots [A, C] with B under A.
	 */
	private List<Node<Category>> formatTreeNode(List<Category> dataList) {
		LinkedHashMap<String, Node<Category>> nodeMap = new LinkedHashMap<String, Node<Category>>();
		for (Category data : dataList) {
			Node<Category> node = new Node<Category>(data);
			node.setId(data.getCategoryID());
			node.setTitle(data.getCategoryName());
			nodeMap.put(data.getCategoryID(), node);
		}
		List<String> hasParentList = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
            Category data = dataList.get(i);
			// A category that names itself as parent stays a root.
			if (!data.getCategoryID().equals(data.getParentID())) {
				Node<Category> parentNode = nodeMap.get(data.getParentID());
				if (parentNode != null) {
					Node<Category> node = nodeMap.get(data.getCategoryID());
					parentNode.getChildren().add(node);
					hasParentList.add(data.getCategoryID());
				}
			}

		}

		// Removal waits until every link is made, so nodeMap.get still finds parents that are
		// themselves children.
		for (String nodeID : hasParentList) {
			nodeMap.remove(nodeID);
		}
		return new ArrayList<Node<Category>>(nodeMap.values());
	}

	/**
	 * Portal tree from listPortalCategoryTree, with no scope or course filtering and no user
	 * header.
	 */
	@GetMapping("/tree")
	@ApiOperation("分类树查询")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "categoryCode", value = "分类编码", paramType = "query"),
			@ApiImplicitParam(name = "categoryID", value = "分类ID", paramType = "query"),
			@ApiImplicitParam(name = "categoryNoID", value = "过滤分类ID", paramType = "query")
	})
	public JsonObject<Object> categoryTree(@RequestParam(required = false, name = "categoryCode") String categoryCode, @RequestParam(required = false, name = "categoryID") String categoryID, @RequestParam(required = false, name = "categoryNoID") String categoryNoID) {
		List<Node<Category>> listCategoryTree = categoryService.listPortalCategoryTree(categoryCode, categoryID);
		if (categoryNoID != null && !categoryNoID.isEmpty()) {
			handleCategory(listCategoryTree, categoryNoID);
		}
		return new JsonSuccessObject(listCategoryTree);
	}

}
