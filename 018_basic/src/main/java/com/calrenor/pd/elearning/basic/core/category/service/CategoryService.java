package com.calrenor.pd.elearning.basic.core.category.service;

import com.calrenor.pd.elearning.basic.core.category.exception.CustomerCategoryException;

import java.util.List;

/**
 * Categories form trees keyed by treePath; a category code scopes each tree so trees can be
 * queried separately.
 */
public interface CategoryService {

	/**
	 * 新增分类，每次新增的分类总是放置在最前面
	 * @param category
	 */
	public void saveCategory(Category category);
	
	/**
	 * 更新分类
	 * @param category
	 */
	public void updateCategory(Category category);
	
	/**
	 * 删除分类
	 * @param categoryIDs
	 */
	public void deleteCategory(String[] categoryIDs) throws CustomerCategoryException;
	
	/**
     * 删除前检验数据
     * @param categoryIDs
     * @throws CustomerCategoryException
     */
    public void checkDeleteCategory(String[] categoryIDs) throws CustomerCategoryException;

	/**
	 * 获取分类信息
	 * @param categoryID
	 * @return
	 */
	public Category getCategory(String categoryID);
	
	/**
	 * 列表查询分类信息
	 * @param categoryQuery
	 * @return
	 */
	public List<Category> listCategory(CategoryQuery categoryQuery);
	
	/**
	 * Returns direct children only.
	 */
	public List<Category> listCategoryByParentID(String parentID);
	
	public Category categoryByRootTreePathAndCode(String CategoryCode, String rootTreePath);
	
	/**
	 * 树状查询分类信息，每一个分类范围设定code，这样可以并列查询树，互不影响
	 * @param categoryCode
	 * @return
	 */
	public List<Node<Category>> listCategoryTree(String categoryCode, String categoryID);
	
	/**
	 * 树状查询分类信息，每一个分类范围设定code, 用于门户排序、展示
	 * @param categoryCode
	 * @return
	 */
	public List<Node<Category>> listPortalCategoryTree(String categoryCode, String categoryID);
	
	/**
	 * 根据treePath获取当前分类下所有分类，包括叶子分类
	 * @param treePath
	 * @return
	 */
	public List<Category> getAllCategoryByTree(String treePath);
	
	/**
	 * If the code matches nothing, the query result is returned unchanged.
	 */
	public List<Category> listAllCategoryByCode(String code);
	
	public Category getCategoryByPidAndCName(String pid, String categoryName);

	public Category getCategoryByPidAndCode(String pid, String categoryCode);

	
	/**
	 * 取得面包屑数据，每一项数据都包括了name和code
	 * @param categoryID
	 * @return
	 */
	public List<Category> getCategoryCrumb(String categoryID);
	/**
	 * 排序所在行
	 * @param parentID
	 * @param targetID
	 * @param sourceID
	 */
	public void moveToRow(String parentID, String targetID, String sourceID);
	
	/**
	 * 移动到那一行
	 * @param parentID
	 * @param targetRow
	 * @param sourceID
	 */
	public void moveToRow(String parentID, int targetRow, String sourceID);
	
	/**
	 * 获取所有子节点ID
	 * @param categoryID
	 * @return
	 */
	public List<String> getChildCategoryID(String categoryID);
	
	/**
	 * Moves categoryID under targetID and rewrites the treePath of the category and its
	 * descendants.
	 */
	public void updateTree(String targetID, String categoryID);
	
	/**
	 * hasChild selects which of two DAO queries runs for the given root path.
	 */
	public List<Category> getCateIDByTreePath(String rootTreePath,boolean hasChild);
	
	public Category getCategoryByCode(String categoryCode);
	
	public void addCategoryRecommend(String categoryId,String categoryRecommendId);
	
	public void delCategoryRecommend(String categoryId,String categoryRecommendId);
	
	public List<String> listCategoryRecommend(String categoryId);

	/**
	 * The portal flag is an integer; new categories start at 1.
	 */
	public void updatePortalShow(Integer isPortalShow, String categoryId);
	
	/**
	 * Returns descendant IDs, not codes, and an empty list when the code matches nothing.
	 */
	public List<String> getChildCategoryCode(String categoryCode);

}
