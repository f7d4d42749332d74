/*
 * Manages info categories kept as a tree in INFO_CATEGORY, where each row stores a dataPath built
 * by appending its own id to its parent's path, so a whole subtree can be selected by path.
 * Per-category grants live in INFO_CATEGORY_AUTHORIZATION, and authScope on the category row holds
 * their object names. Adding derives the id, path and next order number from the parent; deleting
 * refuses while any info exists under the subtree, then removes every category in it and their
 * grants. Listing by authorization asks an optional editor to fill a CategoryAuthConditionBuilder
 * and turns its branches into a joined query with subqueries.
 */
package com.calrenor.pd.dj.infopublish.category.service.impl;

import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.kduck.utils.PathUtils;
import com.calrenor.pd.dj.infopublish.CategoryAuthConditionEditor;
import com.calrenor.pd.dj.infopublish.category.query.CategoryAuthorizationQuery;
import com.calrenor.pd.dj.infopublish.category.query.InfoCategoryQuery;
import com.calrenor.pd.dj.infopublish.category.query.MaxOrderNumQuery;
import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService;
import com.calrenor.pd.dj.infopublish.exception.CategoryHasInfoException;
import com.calrenor.pd.dj.infopublish.exception.ExistCategoryCodeException;
import com.calrenor.pd.dj.infopublish.info.query.CountInfoByCategoryQuery;
import com.calrenor.pd.dj.infopublish.utils.OrderUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class InfoCategoryServiceImpl extends DefaultService implements InfoCategoryService {

    /**
     * Optional bean: without one the field stays null and listCategoryByAuthorized falls back to
     * listing everything under "-1".
     */
    @Autowired(required = false)
    private CategoryAuthConditionEditor authConditionEditor;

    @Override
    public String addCategory(InfoCategory category) {
        String categoryCode = category.getCategoryCode();
        Assert.notNull(categoryCode, "新增信息分类必须提供信息编码且全局唯一");

        // Uniqueness is checked by a separate read before the insert, and a taken code throws
        // ExistCategoryCodeException.
        if (existCategory(categoryCode)) {
            throw new ExistCategoryCodeException(categoryCode, "信息分类编码已存在：" + categoryCode);
        }

        // The id is generated first because the new dataPath ends with it.
        String idValue = super.generateIdValue().toString();
        String parentId = category.getParentId();
        Assert.notNull(parentId, "添加信息分类时必须提供上级分类ID");

        // Only the parent's dataPath is loaded; when no parent row exists the category becomes a
        // root, e.g. id 42 gives path "/42".
        InfoCategory parentCategory = super.getForBean("INFO_CATEGORY", parentId, new NameFieldFilter("dataPath"), InfoCategory::new);
        String dataPath;
        if (parentCategory != null) {
            dataPath = PathUtils.appendPath(parentCategory.getDataPath(), idValue);
        } else {
            dataPath = "/" + idValue;
        }

        // Places the new category after its siblings: with sibling orderNums 0, 1 and 2 it gets 3,
        // and with no siblings it gets 0.
        Integer maxOrderNum = getMaxOrderNum(parentId);
        category.setOrderNum(maxOrderNum);
        category.setCategoryId(idValue);
        category.setDataPath(dataPath);
        category.setCreateDate(new Date());

        super.add("INFO_CATEGORY", category, false);
        return idValue;
    }

    @Override
    public boolean existCategory(String categoryCode) {
        ValueMap existValueMap = super.get("INFO_CATEGORY", "categoryCode", categoryCode, null);
        return existValueMap != null;
    }

    @Override
    public void updateCategory(InfoCategory category) {
        // Path, parent and code are stripped so an update cannot move the node or change its
        // unique code; moving goes through moveCategory.
        category.remove("dataPath");
        category.remove("parentId");
        category.remove("categoryCode");
        category.setModifyDate(new Date());
        super.update("INFO_CATEGORY", category);
    }

    @Override
    public void deleteCategory(String categoryId) {
        // The count covers the category and all descendants by dataPath, and the exception is
        // thrown before anything is deleted.
        long infoCount = countInfoByCategoryId(categoryId);
        if (infoCount > 0) {
            throw new CategoryHasInfoException("当前分类及子类中包含文章，不允许被删除：" + infoCount);
        }

        InfoCategory category = getCategory(categoryId);
        if (null == category) {
            return;
        }

        // incRoot includes the category itself, so the list holds the whole subtree to delete.
        Map<String, Object> map = ParamMap.create("dataPath", category.getDataPath())
                .set("incRoot", true)
                .toMap();
        QuerySupport query = super.getQuery(InfoCategoryQuery.class, map);
        List<InfoCategory> infoCategories = super.listForBean(query, InfoCategory::new);

        List<String> categoryIds = infoCategories.stream().map(InfoCategory::getCategoryId).collect(Collectors.toList());
        Map<String, Object> categoryMap = ParamMap.create("categoryIds", categoryIds).toMap();
        // The subtree is removed with one IN delete, then the grant rows for the same ids are
        // removed, so no grant outlives its category.
        DeleteBuilder deleteBuilder = new DeleteBuilder(super.getEntityDef("INFO_CATEGORY"), categoryMap);
        deleteBuilder.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.IN, "categoryIds");

        super.executeUpdate(deleteBuilder.build());

        DeleteBuilder authorizationBuilder = new DeleteBuilder(super.getEntityDef("INFO_CATEGORY_AUTHORIZATION"), categoryMap);
        authorizationBuilder.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.IN, "categoryIds");

        super.executeUpdate(authorizationBuilder.build());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void moveCategory(String sourceCategoryId, String targetCategoryId) {
        // OrderUtils is told which fields hold id, parent and order and is given this service for
        // data access; the transaction rolls back a partial reorder on any exception.
        BeanEntityDef entityDef = super.getEntityDef("INFO_CATEGORY");

        OrderUtils orderUtils = new OrderUtils(OrderUtils.defaultOrder, entityDef,
                "categoryId", "parentId", "orderNum", this);

        orderUtils.updateOrder(sourceCategoryId, targetCategoryId, null);
    }

    private long countInfoByCategoryId(String categoryId) {
        // An unknown id counts as 0, so deleteCategory moves on to its own null check and returns
        // quietly.
        InfoCategory category = getCategory(categoryId);
        if (null == category) {
            return 0;
        }

        Map<String, Object> paramMap = ParamMap.create("dataPath", category.getDataPath()).toMap();
        QuerySupport query = super.getQuery(CountInfoByCategoryQuery.class, paramMap);
        ValueMap countValueMap = super.get(query);
        // The query returns its count under the infoId key.
        return countValueMap.getValueAsLong("infoId");
    }

    @Override
    public InfoCategory getCategory(String categoryId) {
        return super.getForBean("INFO_CATEGORY", categoryId, InfoCategory::new);
    }

    @Override
    public InfoCategory getCategoryByCode(String categoryCode) {
        return super.getForBean("INFO_CATEGORY", "categoryCode", categoryCode, InfoCategory::new);
    }

    @Override
    public List<InfoCategory> listCategory(String parentId, Map<String, Object> queryParamMap) {
        return listCategory(parentId, queryParamMap, null);
    }

    @Override
    public List<InfoCategory> listCategory(String parentId, Map<String, Object> queryParamMap, Page page) {
        // The caller's map is applied after parentId, so a parentId key in queryParamMap overrides
        // the argument; a null page gives an unpaged list.
        Map<String, Object> paramMap = ParamMap.create("parentId", parentId).toMap();
        if (queryParamMap != null) {
            paramMap.putAll(queryParamMap);
        }

        QuerySupport query = super.getQuery(InfoCategoryQuery.class, paramMap);
        if (page != null) {
            return super.listForBean(query, page, InfoCategory::new);
        }

        return super.listForBean(query, InfoCategory::new);
    }

    @Override
    public List<InfoCategory> listAllCategory(String parentId) {
        // parentId must name an existing category, because its dataPath is read without a null
        // check; the result includes that category and all descendants.
        InfoCategory category = getCategory(parentId);
        Map<String, Object> paramMap = ParamMap.create("dataPath", category.getDataPath())
                .set("incRoot", true).toMap();

        QuerySupport query = super.getQuery(InfoCategoryQuery.class, paramMap);
        return super.listForBean(query, InfoCategory::new);
    }

    @Override
    public void saveCategoryAuthorization(String categoryId, List<CategoryAuthorization> authorization) {
        // Saving replaces rather than merges: existing grants are deleted, authScope is rewritten
        // as the comma-joined object names, and the new rows are inserted, so an empty list clears
        // every grant.
        super.delete("INFO_CATEGORY_AUTHORIZATION", "categoryId", new String[]{categoryId});

        ValueMap valueMap = new ValueMap();
        String authScope = authorization.stream().map(CategoryAuthorization::getObjectName).collect(Collectors.joining(","));
        valueMap.setValue("authScope", authScope);
        valueMap.setValue("categoryId", categoryId);
        super.update("INFO_CATEGORY", valueMap);

        // categoryId is passed alongside the batch so each inserted row is tied to this category.
        super.batchAdd("INFO_CATEGORY_AUTHORIZATION", authorization, ParamMap.create("categoryId", categoryId).toMap());
    }

    @Override
    public List<CategoryAuthorization> listCategoryAuthorization(String categoryId) {
        Map<String, Object> paramMap = ParamMap.create("categoryId", categoryId).toMap();
        QuerySupport query = super.getQuery(CategoryAuthorizationQuery.class, paramMap);

        return super.listForBean(query, CategoryAuthorization::new);
    }

    @Override
    public List<InfoCategory> listCategoryByAuthorized() {
        if (authConditionEditor == null) {
            return listAllCategory("-1");
        }

        // 先获取对分类的授权条件，用于筛选分类
        CategoryAuthConditionBuilder builder = new CategoryAuthConditionBuilder();
        // The editor fills the builder; getConditionList then throws if the editor added no
        // condition.
        authConditionEditor.editAuthCondition(builder);
        List<CategoryAuthConditionBuilder.CategoryAuthCondition> conditionList = builder.getConditionList();

        // 构造使用的实体，这里直接使用源生的定义，动态SQL拼接时直接使用BeanField即可
        BeanEntityDef authEntityDef = super.getEntityDef("INFO_CATEGORY_AUTHORIZATION");
        BeanEntityDef categoryEntityDef = super.getEntityDef("INFO_CATEGORY");

        // The subquery selects only categoryId, giving a single column usable with IN.
        List<BeanFieldDef> fieldDefList = BeanDefUtils.includeField(authEntityDef.getFieldList(), "categoryId");
        Map<String, Object> paramMap = new HashMap<>();

        // 构造SQL
        SelectBuilder selectBuilder = new SelectBuilder();
        // Grants (alias ca) are joined to categories (alias c) on categoryId, and only category
        // fields are selected.
        selectBuilder.from("ca", authEntityDef).innerJoinOn("c", categoryEntityDef, "categoryId");

        selectBuilder.bindFields("c", categoryEntityDef.getFieldList());
        SelectConditionBuilder whereBuilder = selectBuilder.where();

        for (int i = 0; i < conditionList.size(); i++) {
            CategoryAuthConditionBuilder.CategoryAuthCondition condition = conditionList.get(i);
            CategoryAuthConditionBuilder.CategoryAuthCondition nextCondition = condition.getNextCondition();

            // A lone condition matches type and id on the same grant row, e.g. branch 2 binds
            // objType2 and objId2.
            if (nextCondition == null) {
                // 直接拼接在后面，用or分割
                paramMap.put("objType" + i, condition.getObjectType());
                paramMap.put("objId" + i, condition.getObjectId());

                whereBuilder.or("ca.OBJECT_TYPE", ConditionBuilder.ConditionType.EQUALS, "objType" + i)
                        .and("ca.OBJECT_ID", ConditionBuilder.ConditionType.EQUALS, "objId" + i);
                continue;
            }

            // In an AND chain, each link becomes a subquery of category ids matching that
            // link's type and id. The first link opens a new OR branch and later links are AND-ed
            // onto it. The suffixes keep names unique, e.g. objType1_0 then objType1_1.
            int paramIndex = 0;
            // Each link tests its own subquery, so a category passes a chain only when it holds
            // grants for every link, e.g. chain (1,"u1") then (2,"g1") needs both grants.
            do {
                String paramSuffix = i + "_" + paramIndex;
                Map<String, Object> subParamMap = ParamMap.create("objType" + paramSuffix, condition.getObjectType())
                        .set("objId" + paramSuffix, condition.getObjectId())
                        .toMap();

                // The link's values are bound on the subquery's own builder, not in the outer
                // paramMap.
                SelectBuilder subBuilder = new SelectBuilder(authEntityDef, subParamMap);
                subBuilder.bindFields("", fieldDefList);

                // authorization构造子查询
                subBuilder.where()
                        .and("OBJECT_TYPE", ConditionBuilder.ConditionType.EQUALS, "objType" + paramSuffix)
                        .and("OBJECT_ID", ConditionBuilder.ConditionType.EQUALS, "objId" + paramSuffix);

                if (paramIndex == 0) {
                    whereBuilder.or("ca.CATEGORY_ID", ConditionBuilder.ConditionType.IN, subBuilder.build());
                } else {
                    whereBuilder.and("ca.CATEGORY_ID", ConditionBuilder.ConditionType.IN, subBuilder.build());
                }

                paramIndex++;
            } while ((condition = condition.getNextCondition()) != null);

        }

        // Outer parameters are bound only after the loop, because lone-condition branches add
        // entries while it runs.
        selectBuilder.bindParamMap(paramMap);
        return super.listForBean(selectBuilder.build(), InfoCategory::new);
    }

    @Override
    public Integer getMaxOrderNum(String parentId) {
        QuerySupport query = super.getQuery(MaxOrderNumQuery.class, ParamMap.create("parentId", parentId).toMap());
        InfoCategory maxOrderCategory = super.getForBean(query, InfoCategory::new);

        // The max query is expected to return a row whose orderNum is null when the parent has no
        // children, giving 0; otherwise the result is max plus one, e.g. 4 gives 5.
        if (null == maxOrderCategory.getOrderNum()) {
            return 0;
        }

        return maxOrderCategory.getOrderNum() + 1;
    }
}
