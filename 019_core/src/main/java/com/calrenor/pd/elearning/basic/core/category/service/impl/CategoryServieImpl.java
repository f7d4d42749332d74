/*
 * Implements CategoryService on top of CategoryDao. It keeps the tree in two ways at once: a
 * parentID link, and a treePath built as the parent's path followed by the category's own
 * treeValue and "/". An orderNum gives the position among siblings. Tree reads fetch a flat list
 * by tree path, formatTreeNode links it into nodes and listSelect marks the route to a chosen
 * category. saveCategory inserts the row before calling moveToRow, because the reorder reads the
 * new row's order number back from the DAO, and updateTree rewrites stored paths when a category
 * changes parent.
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

    /**
     * An existing id updates in place. BeanUtils.copyProperties copies every readable property
     * except categoryID from the argument onto the loaded row, null values included, so fields
     * left null in the argument clear the stored ones. A missing or unknown id falls through to an
     * insert.
     */
    @Override
    public synchronized void saveCategory(Category category) {
        if (category.getCategoryID() != null && !"".equals(category.getCategoryID())) {
            Category dbCategory = getCategory(category.getCategoryID());
            if (dbCategory != null) {
                BeanUtils.copyProperties(category, dbCategory, new String[]{"categoryID"});
                categoryDao.updateCategory(dbCategory);
                return;
            }
        }
        String treePath = null;
        String parentID = category.getParentID();
        //同步锁
        Integer maxTreeValue = 0;
        // The lock is held on this service instance. The method holds it too, so it also covers
        // the insert below.
        synchronized (this) {
            maxTreeValue = categoryDao.getMaxTreeValue();
        }
        // treeValue is one past the largest stored value, or 1 on an empty table; e.g. a maximum
        // of 41 gives 42, so the new path segment is "42/".
        category.setTreeValue(maxTreeValue == null ? 1 : maxTreeValue + 1);
        // A null parentID leaves the path empty; a non-null one must name an existing category,
        // because its tree path is read directly.
        if (parentID != null) {
            Category parentCategory = categoryDao.getCategory(parentID);
            treePath = PathUtils.appendPath(parentCategory.getTreePath(), category.getTreeValue() + "/");
        }
        category.setTreePath(treePath == null ? "" : treePath);
        category.setIsEnable(true);
        category.setOrderNum(maxTreeValue);
        category.setCreateDate(new Date());
        categoryDao.addCategory(category);
        moveToRow(parentID, 1, category.getCategoryID());
    }

    @Override
    public void updateCategory(Category category) {
        categoryDao.updateCategory(category);
    }

    @Override
    public void checkDeleteCategory(String[] categoryIDs) throws CustomerCategoryException {
        // Only direct children are checked, and the first id that has any stops the loop with the
        // exception; an empty array passes.
        for (String categoryID : categoryIDs) {
            List<Category> listCategoryByParentID = categoryDao.listCategoryByParentID(categoryID);
            if (listCategoryByParentID != null && !listCategoryByParentID.isEmpty()) {
                throw new CustomerCategoryException("您所删除的分类包含子分类，删除时将会连同子分类一并删除，请确认是否执行此操作？");
            }
        }
    }

    @Override
    public void deleteCategory(String[] categoryIDs) throws CustomerCategoryException {
        // Collects the ids under each given category; distinct() drops the repeats that appear
        // when one selected category lies inside another's subtree, so the DAO gets each id once.
        List<String> allCategory = new ArrayList<>();
        for (String id : categoryIDs) {
            List<String> list = getChildCategoryID(id);
            allCategory.addAll(list);
        }
        String[] arr = allCategory.stream().distinct().toArray(String[]::new);
        categoryDao.deleteCategory(arr);
    }

    @Override
    public Category getCategory(String categoryID) {
        return categoryDao.getCategory(categoryID);
    }

    @Override
    public List<Category> listCategory(CategoryQuery categoryQuery) {
        return categoryDao.listCategory(categoryQuery);
    }

    @Override
    public List<Category> listCategoryByParentID(String parentID) {
        return categoryDao.listCategoryByParentID(parentID);
    }

    @Override
    public Category getCategoryByPidAndCName(String rootTreePath, String categoryName) {
        return categoryDao.getCategoryByPidAndCName(rootTreePath, categoryName);
    }

    @Override
    public Category getCategoryByPidAndCode(String rootTreePath, String categoryCode) {
        return categoryDao.getCategoryByPidAndCode(rootTreePath, categoryCode);
    }

    @Override
    public List<Node<Category>> listCategoryTree(String categoryCode, String categoryID) {
        CategoryQuery query = new CategoryQuery();
        query.setQueryCategoryCode(categoryCode);
        List<Category> listCategory = listCategory(query);
        // An unknown code yields null, not an empty list; only the first matching category is used
        // as the root.
        if (listCategory.isEmpty()) {
            return null;
        }
        Category category = listCategory.get(0);
        List<Category> categoryList = getAllCategoryByTree(category.getTreePath());
        List<Node<Category>> formatTreeNode = formatTreeNode(categoryList);
        // When the requested category no longer exists, the root's own path guides the marking
        // instead.
        if (null != categoryID && !"".equals(categoryID)) {
            Category selected = categoryDao.getCategory(categoryID);
            listSelect(formatTreeNode, selected == null ? category.getTreePath() : selected.getTreePath(), categoryID);
            return formatTreeNode;
        }
        return formatTreeNode;
    }

    @Override
    public List<Category> getAllCategoryByTree(String treePath) {
        return categoryDao.getAllCategoryByTree(treePath);
    }

    /**
     * Builds the forest in three passes. The first makes one node per category, keyed by id and
     * kept in list order by LinkedHashMap. The second appends each node to its parent's children
     * when that parent is in the list. The third drops the attached nodes, leaving as roots only
     * those whose parent is absent. E.g. [R(parent -1), A(parent R), B(parent A)] gives R with
     * child A with child B.
     */
    private List<Node<Category>> formatTreeNode(List<Category> dataList) {
        LinkedHashMap<String, Node<Category>> nodeMap = new LinkedHashMap<>();
        for (Category data : dataList) {
            Node<Category> node = new Node<>(data);
            node.setId(data.getCategoryID());
            node.setTitle(data.getCategoryName());
            nodeMap.put(data.getCategoryID(), node);
        }
        List<String> hasParentList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Category data = dataList.get(i);
            // A category that lists itself as its parent is skipped, so it stays a root instead of
            // becoming its own child.
            if (!data.getCategoryID().equals(data.getParentID())) {
                Node<Category> parentNode = nodeMap.get(data.getParentID());
                if (null != parentNode) {
                    Node<Category> node = nodeMap.get(data.getCategoryID());
                    parentNode.getChildren().add(node);
                    hasParentList.add(data.getCategoryID());
                }
            }
        }
        // Removal waits until every link is made, because a node must still be in the map to be
        // found as a parent.
        for (String nodeID : hasParentList) {
            nodeMap.remove(nodeID);
        }
        return new ArrayList<Node<Category>>(nodeMap.values());
    }

    /**
     * Marks each node whose tree path is a prefix of the target path and descends into it. The
     * node whose id equals categoryID is marked and ends the scan of its level. E.g. for target
     * path "3/7/12/", "3/" and then "3/7/" are marked, then the target node; because paths end in
     * "/", "1/" is not taken as a prefix of "12/".
     */
    private void listSelect(List<Node<Category>> list, String treePath, String categoryID) {
        if (list.isEmpty()) {
            return;
        }
        for (Node<Category> node : list) {
            Category cg = node.getData();
            if (cg.getCategoryID().equals(categoryID)) {
                node.setIsSelect(1);
                return;
            } else {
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
        // buildCrumb appends parents child-first, so reversing gives root-first order: C under B
        // under A (parent "-1") builds [C, B, A] and returns [A, B, C].
        list = buildCrumb(list, category);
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
    public void moveToRow(String parentID, int targetRow, String sourceID) {
        // When the DAO returns null or an empty id for targetRow, the other overload treats the
        // move as one to the end and takes the parent's maximum order number.
        String id = categoryDao.getIdByRow(parentID, targetRow);
        moveToRow(parentID, id, sourceID);
    }

    @Override
    @Transactional
    public void moveToRow(String parentID, String targetID, String sourceID) {
        //如果两个key相等，则不执行转换
        if ((targetID != null && !"".equals(targetID)) && targetID.equals(sourceID)) {
            return;
        }
        // tn is the order number the source will take: the target's, or without a target the
        // largest under parentID.
        Integer tn = null;
        if ((targetID != null && !"".equals(targetID))) {
            tn = categoryDao.getOrderNum(targetID);
        } else {
            tn = categoryDao.getMaxOrderNum(parentID);
        }
        Integer sn = categoryDao.getOrderNum(sourceID);

        // The direction of the move decides which siblings shift. E.g. with the source at 5 and
        // the target at 2, tn < sn, so increaseOrderNum(parentID, 2, 5) runs and the source gets
        // 2. With the source at 2 and the target at 5, tn becomes 6, increaseOrderNum(parentID, 6,
        // -1) runs and the source gets 6. Equal numbers shift nothing and only rewrite the source.
        if (sn == null) {//sourceID==null的情况其实是不存的，应该不会执行到此处
            categoryDao.increaseOrderNum(parentID, tn, -1);
        } else if (tn > sn) {
            //新增加一级暂时最大的恢复原来的位置
            tn = tn + 1;
            categoryDao.increaseOrderNum(parentID, tn, -1);
        } else if (tn < sn) {
            categoryDao.increaseOrderNum(parentID, tn, sn);
        }
        categoryDao.updateOrderNum(sourceID, tn);
    }

    @Override
    public List<String> getChildCategoryID(String categoryID) {
        List<String> resultList = new ArrayList<>();
        // An id with no stored row comes back alone in the list, so deleteCategory still passes it
        // to the DAO; otherwise the DAO's ids for that category's tree path are returned.
        Category category = categoryDao.getCategory(categoryID);
        if (category != null) {
            resultList = categoryDao.getChildCategoryID(category.getTreePath());
        } else {
            resultList.add(categoryID);
        }
        return resultList;
    }

    @Override
    public void updateTree(String targetID, String categoryID) {
        Category parent = getCategory(targetID);
        Category current = getCategory(categoryID);
        String parentID = parent.getCategoryID();
        current.setParentID(parentID);
        String parentTreePath = parent.getTreePath();
        // The moved category goes after the new parent's current children: maxOrderNum + 1, or 1
        // when the parent has none.
        Integer maxOrderNum = categoryDao.getMaxOrderNum(parentID);
        maxOrderNum = maxOrderNum == null ? 0 : maxOrderNum.intValue();
        String treePath = current.getTreePath();
        // The new path is the new parent's path plus this category's unchanged treeValue; e.g. old
        // "3/7/" under a parent at "5/" becomes "5/7/".
        String newTreePath = parentTreePath + current.getTreeValue() + "/";
        List<Category> categoryByTree = categoryDao.getAllCategoryByTree(treePath);
        if (categoryByTree == null || categoryByTree.isEmpty()) {
            current.setOrderNum(maxOrderNum + 1);
            current.setTreePath(newTreePath);
            current.setParentID(parentID);
            categoryDao.updateCategory(current);
        } else {
            Category c = null;
            String cid = null;
            for (int i = 0; i < categoryByTree.size(); i++) {
                c = categoryByTree.get(i);
                cid = c.getCategoryID();
                // Rows that have exactly the old path but another id are left alone. The moved
                // category and every row with a different path, such as a descendant at "3/7/12/",
                // get the old prefix replaced, giving "5/7/12/".
                if (cid.equals(categoryID) || !c.getTreePath().equals(treePath)) {
                    if (categoryID.equals(cid)) {
                        // Only the moved category gets the new order number and parent;
                        // descendants keep their own parentID and order.
                        c.setOrderNum(maxOrderNum + 1);
                        c.setParentID(parentID);
                    }
                    String tp = c.getTreePath();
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
        // A null or empty result is returned as is, whereas listCategoryTree returns null when
        // nothing matches.
        if (listCategory == null || listCategory.isEmpty()) {
            return listCategory;
        }
        Category category = listCategory.get(0);
        return categoryDao.listAllCategoryByTreePath(category.getTreePath());
    }

    @Override
    public Category categoryByRootTreePathAndCode(String CategoryCode, String rootTreePath) {
        return categoryDao.categoryByRootTreePathAndCode(CategoryCode, rootTreePath);
    }

    @Override
    public List<Category> getCateIDByTreePath(String rootTreePath, boolean hasChild) {
        if(!hasChild){
            return categoryDao.getCateIDByTreePath(rootTreePath);
        }else{
            return categoryDao.getCateIDByTreePathHasChild(rootTreePath);
        }

    }

    @Override
    public Category getCategoryByCode(String categoryCode) {
        CategoryQuery query = new CategoryQuery();
        query.setQueryCategoryCode(categoryCode);
        List<Category> listCategory = listCategory(query);
        if (listCategory.isEmpty()) {
            return null;
        } else {
            return listCategory.get(0);
        }
    }

	@Override
	public void addCategoryRecommend(String categoryId, String categoryRecommendId) {
		categoryDao.addCategoryRecommend(categoryId, categoryRecommendId);
	}

	@Override
	public void delCategoryRecommend(String categoryId, String categoryRecommendId) {
		categoryDao.delCategoryRecommend(categoryId, categoryRecommendId);
	}

    @Override
    public List<String> listCategoryRecommend(String categoryId) {
        return categoryDao.listCategoryRecommend(categoryId);
    }

    @Override
    public void updatePortalShow(Integer isPortalShow, String categoryId) {
		categoryDao.updatePortalShow(isPortalShow,categoryId);
    }

	@Override
	public List<Node<Category>> listPortalCategoryTree(String categoryCode, String categoryID) {
		// Follows the same steps as listCategoryTree, except that the rows come from the DAO's
		// portal query, so categories outside that query are absent from the tree.
		CategoryQuery query = new CategoryQuery();
		query.setQueryCategoryCode(categoryCode);
		List<Category> listCategory = categoryDao.listCategory(query);
		if (listCategory.isEmpty()) {
			return null;
		}
		Category category = listCategory.get(0);
		List<Category> categoryList = categoryDao.getAllCategoryPortalByTree(category.getTreePath());
		List<Node<Category>> formatTreeNode = formatTreeNode(categoryList);
		// If the chosen category is missing from the portal rows, its tree path still guides
		// listSelect, so those of its ancestors that are present get marked while no node matches
		// its id.
		if (null != categoryID && !"".equals(categoryID)) {
			Category selected = categoryDao.getCategory(categoryID);
			listSelect(formatTreeNode, selected == null ? category.getTreePath() : selected.getTreePath(), categoryID);
			return formatTreeNode;
		}
		return formatTreeNode;
	}

}
