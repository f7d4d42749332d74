/*
 * MyBatis mapper for categories. Besides basic insert, delete, update and lookup, it reads
 * categories by tree path, parent ID, code and name, and it keeps sibling order numbers. It also
 * manages category recommendation links and sets the portal display flag. Each @Param name is the
 * placeholder the mapped SQL reads, so renaming one must be matched there.
 */
package com.calrenor.pd.elearning.basic.core.category.dao;

import com.calrenor.pd.elearning.basic.core.category.service.Category;
import com.calrenor.pd.elearning.basic.core.category.service.CategoryQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CategoryDao {
    /**
     * 添加分类信息
     *
     * @param category
     */
    void addCategory(Category category);

    /**
     * 删除分类信息
     *
     * @param categoryIDs
     * @return
     */
    int deleteCategory(@Param("categoryIDs") String[] categoryIDs);

    /**
     * 更新分类信息信息
     *
     * @param category
     */
    void updateCategory(Category category);

    /**
     * 根据分类编码查询分类信息
     *
     * @param categoryID
     * @return
     */
    Category getCategory(@Param("categoryID")String categoryID);

    /**
     * 分页条件查询分类信息列表
     *
     * @param categoryQuery
     * @return
     */
    List<Category> listCategory(@Param("query") CategoryQuery categoryQuery);

    /**
     * 根据父级类别ID  获取下面所有下级列表
     *
     * @param parentID
     * @return
     */
    List<Category> listCategoryByParentID(@Param("parentID")String parentID);

    Category getCategoryByPidAndCName(@Param("rootTreePath") String rootTreePath, @Param("categoryName") String CateName);

    Category getCategoryByPidAndCode(@Param("rootTreePath") String rootTreePath, @Param("categoryCode") String Code);

    /**
     * 分类树
     *
     * @param code
     * @return
     */
    List<Category> getAllCategoryByTree(@Param("treePath") String code);

    /**
     * 专题网站分类树
     * @param code
     * @return
     */
    List<Category> getAllCategoryPortalByTree(@Param("treePath") String code);

    /**
     * Returns Integer rather than int, so a query that yields no value returns null instead of
     * failing on unboxing.
     */
    Integer getMaxTreeValue();

    Integer getMaxOrderNum(@Param("parentID") String parentID);

    Integer getOrderNum(@Param("id") String id);

    void increaseOrderNum(@Param("parentID") String parentID, @Param("from") int from, @Param("to") int to);

    void updateOrderNum(@Param("id") String id, @Param("orderNum") int orderNum);

    List<String> getChildCategoryID(@Param("treePath") String treePath);

    List<Category> listAllCategoryByTreePath(@Param("treePath") String treePath);

    /**
     * parentSuperId is bound as parentID.
     */
    String getIdByRow(@Param("parentID") String parentSuperId, @Param("row") Integer row);

    /**
     * Takes the code before the tree path, the reverse of getCategoryByPidAndCode.
     */
    Category categoryByRootTreePathAndCode(@Param("categoryCode") String categoryCode, @Param("rootTreePath") String rootTreePath);

    List<Category> getCateIDByTreePath(@Param("treePath") String treePath);

    List<Category> getCateIDByTreePathHasChild(@Param("treePath") String treePath);

    /**
     * Both recommendation writes take the same categoryId and categoryRecommendId pair;
     * listCategoryRecommend reads by categoryId alone.
     */
    void addCategoryRecommend(@Param("categoryId") String categoryId, @Param("categoryRecommendId") String categoryRecommendId);

    void delCategoryRecommend(@Param("categoryId") String categoryId, @Param("categoryRecommendId") String categoryRecommendId);

    List<String> listCategoryRecommend(@Param("categoryId")String categoryId);

    void updatePortalShow(@Param("isPortalShow") Integer isPortalShow, @Param("categoryId") String categoryId);
}
