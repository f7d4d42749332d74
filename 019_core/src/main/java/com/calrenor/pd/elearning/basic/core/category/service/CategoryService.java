/*
 * Declares category operations over a tree kept by parent id and tree path, implemented by
 * CategoryServieImpl. Callers delete in two steps. First, checkDeleteCategory throws
 * CustomerCategoryException if any given category has direct children. Then deleteCategory removes
 * the ids found under each given category's tree path, whatever the check said.
 */
package com.calrenor.pd.elearning.basic.core.category.service;

import com.calrenor.pd.elearning.basic.core.category.exception.CustomerCategoryException;

import java.util.List;

public interface CategoryService {

	public void saveCategory(Category category);

	public void updateCategory(Category category);

	public void deleteCategory(String[] categoryIDs) throws CustomerCategoryException;
	public void checkDeleteCategory(String[] categoryIDs) throws CustomerCategoryException;

	public Category getCategory(String categoryID);

	public List<Category> listCategory(CategoryQuery categoryQuery);
	public List<Category> listCategoryByParentID(String parentID);

	/**
	 * In both lookups the first argument is a tree path, not a parent id, and it is passed
	 * unchanged to the DAO.
	 */
	public Category getCategoryByPidAndCName(String rootTreePath,String categoryName);
	public Category getCategoryByPidAndCode(String rootTreePath,String categoryCode);

	/**
	 * 根据分类编码查询分类列表并返回树形结构
	 * @param categoryCode
	 * @return
	 */
	public List<Node<Category>> listCategoryTree(String categoryCode,String categoryID);

	/**
	 * 根据分类编码查询门户展示的分类列表并返回树形结构
	 * @param categoryCode
	 * @return
	 */
	public List<Node<Category>> listPortalCategoryTree(String categoryCode,String categoryID);

	public List<Category> getAllCategoryByTree(String treePath);

	/**
	 * 移动
	 *
	 * @param parentID
	 * @param targetRow
	 * @param categoryID
	 */
	public void moveToRow(String parentID, int targetRow, String categoryID);

	/**
	 * 移动
	 *
	 * @param parentID
	 * @param targetID
	 * @param sourceID
	 */
	public void moveToRow(String parentID, String targetID, String sourceID);

	/**
	 * Returns the ancestor chain from the top category down to cyID itself, following parent ids
	 * until one equals "-1".
	 */
	public List<Category> getCategoryCrumb(String cyID);

	public List<String> getChildCategoryID(String cyID);

	/**
	 * 变更父节点
	 * @param targetID
	 * @param categoryID
	 */
	public void updateTree(String targetID, String categoryID);

	public List<Category> listAllCategoryByCode(String code);

	/**
	 * 查询所有带子节点得分类ID
	 * @param rootTreePath
	 * @param hasChild
	 * @return
	 */
	public List<Category> getCateIDByTreePath(String rootTreePath,boolean hasChild);

	/**
	 * Returns the first category matching the code, or null when none match.
	 */
	public Category getCategoryByCode(String categoryCode);

	/**
	 * Takes the code first and the tree path second, the reverse order of getCategoryByPidAndCode.
	 */
	public Category categoryByRootTreePathAndCode(String categoryCode,String rootTreePath);

	void addCategoryRecommend(String categoryId, String categoryRecommendId);

	void delCategoryRecommend(String categoryId, String categoryRecommendId);

    List<String> listCategoryRecommend(String categoryId);

    void updatePortalShow(Integer isPortalShow, String categoryId);
}
