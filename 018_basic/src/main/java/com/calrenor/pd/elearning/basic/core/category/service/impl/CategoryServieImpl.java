/*
 * Maintains a category tree in storage through CategoryDao. Each row's treePath is its parent's
 * path followed by its own treeValue and a '/', and orderNum orders siblings. Saving assigns the
 * next global treeValue, derives the path from the parent, and then calls moveToRow to put the new
 * row first among its siblings. Re-parenting rewrites the moved row's path prefix on every row
 * loaded for its old path. Tree reads load rows for a root path, link them into Node trees with
 * formatTreeNode, and use listSelect to mark the chain down to a chosen category.
 */
package com.calrenor.pd.elearning.basic.core.category.service.impl;

import com.calrenor.kcloud.core.utils.PathUtils;
import com.calrenor.pd.elearning.basic.core.category.dao.CategoryDao;
import com.calrenor.pd.elearning.basic.core.category.exception.CustomerCategoryException;
import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryQuery;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryService;
import com.calrenor.pd.elearning.basic.core.category.service.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CategoryServieImpl implements CategoryService {
	@Autowired
	private CategoryDao categoryDao;
	
	@Override
	public synchronized void saveCategory(Category category) {
		// An id that already exists turns the save into an update; a missing or blank id, or one
		// with no stored row, falls through to an insert.
		if (category.getCategoryID() != null && !"".equals(category.getCategoryID())) {
			Category dbCategory = this.getCategory(category.getCategoryID());
			if (dbCategory != null) {
				// Spring's copyProperties also copies null values, so any field left unset on the
				// incoming category overwrites the stored value with null.
				BeanUtils.copyProperties(category, dbCategory, new String[] { "categoryID" });
				this.categoryDao.updateCategory(dbCategory);
				return;
			}
		}
		String treePath = null;
		String parentID = category.getParentID();
		Integer maxTreeValue = 0;
		synchronized (this) {
			maxTreeValue = this.categoryDao.getMaxTreeValue();
		}
		// Takes the next value after the table-wide maximum, or 1 when the DAO returns null. For
		// example, a maximum of 41 gives treeValue 42.
		category.setTreeValue(maxTreeValue == null ? 1 : maxTreeValue + 1);
		if (parentID != null) {
			Category parentCategory = this.categoryDao.getCategory(parentID);
			treePath = PathUtils.appendPath(parentCategory.getTreePath(), category.getTreeValue() + "/");
		}
		// A null parentID gives an empty path, so the category becomes a root.
		category.setTreePath(treePath == null ? "" : treePath);
		category.setIsEnable(true);
		// This orderNum, the old maximum such as 41, is only provisional, because moveToRow below
		// writes the final value.
		category.setOrderNum(maxTreeValue);
		category.setCreateDate(new Date());
		category.setIsPortalShow(1);
		this.categoryDao.addCategory(category);
		// Moves the new row to row 1 under its parent, which keeps the interface's rule that new
		// categories come first. It uses the id present on the category after addCategory.
		moveToRow(parentID, 1, category.getCategoryID());
	}

	@Override
	public void updateCategory(Category category) {
		this.categoryDao.updateCategory(category);
	}
	
	/**
	 * Checks only direct children and throws on the first id that has any. The message asks the
	 * user to confirm a cascading delete, and deleteCategory does not call this check itself.
	 */
	public void checkDeleteCategory(String[] categoryIDs) throws CustomerCategoryException{
		for(String categoryID : categoryIDs) {
			List<Category> listCategoryByParentID = this.categoryDao.listCategoryByParentID(categoryID);
			if(listCategoryByParentID != null && !listCategoryByParentID.isEmpty()) {
				throw new CustomerCategoryException("您所删除的分类包含子分类，删除时将会连同子分类一并删除，请确认是否执行此操作？");
			}
		}
	}

	@Override
	public void deleteCategory(String[] categoryIDs) throws CustomerCategoryException {
		List<String> allCategory = new ArrayList<>();
		for (String id : categoryIDs) {
			// Expands each id to the ids the DAO returns for its subtree. If one selected id lies
			// under another, the same ids show up twice, and the distinct() below removes the
			// repeats.
			List<String> list = getChildCategoryID(id);
			allCategory.addAll(list);
		}
		// 去重后转为数组
		String arr[] = allCategory.stream().distinct().toArray(String[]::new);
		this.categoryDao.deleteCategory(arr);
	}

	@Override
	public Category getCategory(String categoryID) {
		return this.categoryDao.getCategory(categoryID);
	}

	@Override
	public List<Category> listCategory(CategoryQuery categoryQuery) {
		return this.categoryDao.listCategory(categoryQuery);
	}

	@Override
	public List<Category> listCategoryByParentID(String parentID) {
		return this.categoryDao.listCategoryByParentID(parentID);
	}
	
	@Override
	public Category getCategoryByPidAndCName(String pid, String categoryName) {
		return categoryDao.getCategoryByPidAndCName(pid, categoryName);
	}
	
	@Override
	public Category getCategoryByPidAndCode(String pid, String categoryCode) {
		return categoryDao.getCategoryByPidAndCode(pid, categoryCode);
	}

	@Override
	public List<Node<Category>> listCategoryTree(String categoryCode, String categoryID) {
		CategoryQuery query = new CategoryQuery();
		query.setQueryCategoryCode(categoryCode);
		List<Category> listCategory = listCategory(query);
		// An unknown code yields null rather than an empty list.
		if (listCategory.isEmpty()) {
			return null;
		}
		
		Category category = listCategory.get(0);
		List<Category> categoryList = getAllCategoryByTree(category.getTreePath());
		List<Node<Category>> formatTreeNode = this.formatTreeNode(categoryList);
		// When the selected id is unknown, the root's own path is used instead, so only the root
		// gets marked.
		if (categoryID != null && !"".equals(categoryID)) {
			Category selected = this.categoryDao.getCategory(categoryID);
			listSelect(formatTreeNode, selected != null ? selected.getTreePath() : category.getTreePath(), categoryID);
			return formatTreeNode;
		}
		return formatTreeNode;
	}
	
	@Override
	public List<Category> getAllCategoryByTree(String treePath) {
		return this.categoryDao.getAllCategoryByTree(treePath);
	}
	
	/**
	 * 将数据列表格式化成树状格式的list
	 * 
	 * @param dataList
	 * @return
	 */
	private List<Node<Category>> formatTreeNode(List<Category> dataList) {
		// The first pass maps each id to a node, with the LinkedHashMap keeping input order. The
		// second pass hangs each node under its parent when the parent is in the list, and then
		// every attached node is removed from the map. For example, A (parent -1), B (parent A)
		// and C (parent B) give the single root A, with B under A and C under B. A node whose
		// parent lies outside the list stays top-level.
		LinkedHashMap<String, Node<Category>> nodeMap = new LinkedHashMap<>();
		for (Category data : dataList) {
			Node<Category> node = new Node<Category>(data);
			node.setId(data.getCategoryID());
			node.setTitle(data.getCategoryName());
			nodeMap.put(data.getCategoryID(), node);
		}
		List<String> hasParentList = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			Category data = dataList.get(i);
			// A row that names itself as parent is skipped so that it never becomes its own child.
			if (!data.getCategoryID().equals(data.getParentID())) {
				Node<Category> parentNode = nodeMap.get(data.getParentID());
				if (parentNode != null) {
					Node<Category> node = nodeMap.get(data.getCategoryID());
					parentNode.getChildren().add(node);
					hasParentList.add(data.getCategoryID());
				}
			}
		}
		for (String nodeID : hasParentList) {
			nodeMap.remove(nodeID);
		}
		return new ArrayList<>(nodeMap.values());
	}

	private void listSelect(List<Node<Category>> list, String treePath, String categoryID) {
		if (list.isEmpty()) {
			return;
		}
		for (Node<Category> node : list) {
			Category cg = node.getData();
			// A match marks the node and stops scanning the rest of this sibling list.
			if (cg.getCategoryID().equals(categoryID)) {	
				node.setIsSelect(1);
				return;
			} else {
				// A node whose path is a prefix of the selected path is an ancestor, so it is
				// marked and searched. The trailing '/' on each segment keeps "1/4/" from matching
				// "1/42/". For the path "1/4/9/", the nodes "1/" and "1/4/" are marked.
				if (treePath.startsWith(cg.getTreePath())) {
					node.setIsSelect(1);
					listSelect(node.getChildren(), treePath, categoryID);
				}
			}
		}
	}
	
	@Override
	public List<Category> getCategoryCrumb(String categoryID) {
		Category category = categoryDao.getCategory(categoryID);
		List<Category> list = new ArrayList<>();
		list.add(category);
		list = buildCrumb(list, category);
		// The list was built from the leaf upward by following parentID until it reaches "-1". For
		// example, C to B to A gives [C, B, A], which this call reverses to [A, B, C].
		Collections.reverse(list);
		return list;
	}

	private List<Category> buildCrumb(List<Category> list, Category category) {
		if (!"-1".equals(category.getParentID())) {
			Category cg = categoryDao.getCategory(category.getParentID());
			list.add(cg);
			return buildCrumb(list, cg);
		} else {
			return list;
		}
	}

	@Override
	@Transactional
	public void moveToRow(String parentID, int targetRow, String sourceID){
		// 根据行号获取相应的ID
		String id = this.categoryDao.getIdByRow(parentID, targetRow);
		 
		moveToRow(parentID, id, sourceID);
	}
	
	@Override
	@Transactional
	public void moveToRow(String parentID, String targetID, String sourceID) {
		if(targetID != null && !"".equals(targetID) && targetID.equals(sourceID)) return;
		
		Integer tn = null; //目标位置的orderNum
		// With no target, the row goes to the parent's current largest orderNum.
		if(targetID != null && !"".equals(targetID)) {
			tn = categoryDao.getOrderNum(targetID); //从数据库里面获取target的orderNum
		}else {
			// 未指定目标ID时，获取父分类下的最大orderNum
			tn = categoryDao.getMaxOrderNum(parentID);
		}
		
		Integer sn = categoryDao.getOrderNum(sourceID);
		// A null source orderNum means the row has none yet, so only the rows from tn onward are
		// passed to the DAO.
		if(sn == null) {
			// 新增跳到对应位置排序时所做的操作
			this.categoryDao.increaseOrderNum(parentID, tn, -1);
		}else {
			// For example, with target 5 and source 2, tn becomes 6, the DAO gets (6, -1), and the
			// source takes 6. With target 2 and source 5, the DAO gets (2, 5) and the source takes
			// 2. Equal values skip the DAO call.
			if(tn > sn) { // 当目标节点orderNum大于当前节点，说明当前节点是想要往上排序
				tn = tn + 1;
				this.categoryDao.increaseOrderNum(parentID, tn, -1);
			}else if(tn < sn) {// 当目标节点orderNum小于当前节点，说明当前节点是想要往下排序
				// 将目标节点之后的所有节点往后排序 
				this.categoryDao.increaseOrderNum(parentID, tn, sn);
			}
		}
		 
		// 将当前节点排序为目标位置
		this.categoryDao.updateOrderNum(sourceID, tn);
	}
	
	public List<String> getChildCategoryID(String categoryID){
		List<String> resultList = new ArrayList<>();
		Category category = categoryDao.getCategory(categoryID);
		if(category != null) {
			// Whether the category itself is in this list depends on the DAO query, because the
			// list is replaced entirely.
			resultList = categoryDao.getChildCategoryID(category.getTreePath());
		}else {
			 // An unknown id is still returned so that deleteCategory passes it to the DAO.
			 resultList.add(categoryID);
		}
		return resultList;
	}

	@Override
	public void updateTree(String targetID,String categoryID) {
		Category parent = this.getCategory(targetID);
		Category current = this.getCategory(categoryID);
		String parentID = parent.getCategoryID();
		current.setParentID(parentID);
		
		String parentTreePath = parent.getTreePath();
		// A parent with no children gives 0, so the moved row gets orderNum 1 and lands after any
		// existing siblings.
		Integer maxOrderNum = categoryDao.getMaxOrderNum(parentID);
		maxOrderNum = maxOrderNum == null ? 0 : maxOrderNum;
		 
		String treePath = current.getTreePath();
		// For example, an old path "1/4/" under a new parent path "7/" becomes "7/4/".
		String newTreePath = parentTreePath + current.getTreeValue() + "/";
		List<Category> categoryByTree = categoryDao.getAllCategoryByTree(treePath);
		if(categoryByTree == null || categoryByTree.isEmpty()) {
			current.setOrderNum(maxOrderNum + 1);
			current.setTreePath(newTreePath);
			current.setParentID(parentID);
			categoryDao.updateCategory(current);
		}else {
			for(Category c : categoryByTree) {
				String cid = c.getCategoryID();
				// This reduces to two cases: the moved row itself, or any other row whose path
				// differs from the old path. Other rows with exactly the old path are left
				// unchanged.
				if(cid.equals(categoryID) || (!cid.equals(categoryID) && !c.getTreePath().equals(treePath))) {
					if(categoryID.equals(cid)) {
						c.setOrderNum(maxOrderNum + 1);
						c.setParentID(parentID);
					}
					String tp = c.getTreePath();
					// replaceFirst treats the old path as a regex. A descendant path such as
					// "1/4/9/" begins with it, so it becomes "7/4/9/".
					c.setTreePath(tp.replaceFirst(treePath, newTreePath));
					categoryDao.updateCategory(c);
				}
			}
		}
	}
	
	@Override
	public List<Category> listAllCategoryByCode(String code) {
		CategoryQuery query = new CategoryQuery();
		query.setQueryCategoryCode(code);
		List<Category> listCategory = listCategory(query);
		// A null or empty result is returned unchanged.
		if (listCategory == null || listCategory.isEmpty()) {
			return listCategory;
		}
		Category category = listCategory.get(0);
		return this.categoryDao.listAllCategoryByTreePath(category.getTreePath());
	}

	@Override
	public Category categoryByRootTreePathAndCode(String CategoryCode, String rootTreePath) {
		return this.categoryDao.categoryByRootTreePathAndCode(CategoryCode, rootTreePath);
	}

	@Override
	public List<Category> getCateIDByTreePath(String rootTreePath,boolean hasChild) {
		if(!hasChild){
			return this.categoryDao.getCateIDByTreePath(rootTreePath);
		}else{
			return this.categoryDao.getCateIDByTreePathHasChild(rootTreePath);
		}
		
	}

	@Override
	public Category getCategoryByCode(String categoryCode) {
		CategoryQuery query = new CategoryQuery();
		query.setQueryCategoryCode(categoryCode);
		List<Category> listCategory = listCategory(query);
		// Only the first row matching the code is used.
		if (listCategory.isEmpty()) {
			return null;
		}
		return listCategory.get(0);
	}

	@Override
	public void addCategoryRecommend(String categoryId,String categoryRecommendId) {
		this.categoryDao.addCategoryRecommend(categoryId,categoryRecommendId);
	}
	
	@Override
	public void delCategoryRecommend(String categoryId,String categoryRecommendId) {
		this.categoryDao.delCategoryRecommend(categoryId,categoryRecommendId);
	}
	
	@Override
	public List<String> listCategoryRecommend(String categoryId) {
		return this.categoryDao.listCategoryRecommend(categoryId);
	}

	@Override
	public void updatePortalShow(Integer isPortalShow, String categoryId) {
		this.categoryDao.updatePortalShow(isPortalShow,categoryId);
	}
	
	@Override
	public List<Node<Category>> listPortalCategoryTree(String categoryCode, String categoryID) {
		CategoryQuery query = new CategoryQuery();
		query.setQueryCategoryCode(categoryCode);
		List<Category> listCategory = this.categoryDao.listCategory(query);
		if (listCategory.isEmpty()) {
			return null;
		}
		
		Category category = listCategory.get(0);
		// Matches listCategoryTree, except that it reads through the DAO directly and loads rows
		// with the portal-specific tree query.
		List<Category> categoryList = this.categoryDao.getAllCategoryPortalByTree(category.getTreePath());
		List<Node<Category>> formatTreeNode = this.formatTreeNode(categoryList);
		if (categoryID != null && !"".equals(categoryID)) {
			Category selected = this.categoryDao.getCategory(categoryID);
			listSelect(formatTreeNode, selected != null ? selected.getTreePath() : category.getTreePath(), categoryID);
			return formatTreeNode;
		}
		return formatTreeNode;
	}
	
	public List<String> getChildCategoryCode(String categoryCode){
		List<String> resultList = new ArrayList<>();
		Category category = getCategoryByCode(categoryCode);
		if (category != null) {
			// Unlike getChildCategoryID, an unknown code gives an empty list, and the entries are
			// the ids the DAO returns for the found path.
			resultList = categoryDao.getChildCategoryID(category.getTreePath());
		}
		return resultList;
	}
	

}
