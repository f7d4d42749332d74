/*
 * MyBatis mapper for organizations. It covers CRUD, tree and scope-code lookups, child and user
 * counts, sibling order numbers, and bulk import keyed by an external org id and module. Each
 * @Param value is the name the bound SQL statement uses. Renaming a Java parameter is harmless,
 * but changing an annotation value breaks the binding.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.dao;

import com.calrenor.pd.elearning.basic.ouser.organization.service.MSQuestionnaireOrganization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrganizationDao {
	
	void addOrganization(Organization organization);

	void updateOrganization(Organization organization);
	
	void updateOrgParent(Organization organization);

	/**
	 * Removes every organization whose id is in the array, in a single statement.
	 */
	void deleteOrganization(@Param("orgIds")String[] orgIds);

	Organization getOrganization(@Param("orgId")String orgId);

	List<Organization> listOrganization(@Param("query")OrganizationQuery query);
	/**
	 * 获取组织树列表
	 * @param orgId
	 * @return
	 */
	List<Organization> orgTree(@Param("scopeCode")String orgId);

	
	/**
	 * 查询单位下的子单位个数
	 * @param orgIds 单位id
	 * @return
	 */
	int findOrgChildNum(@Param("orgIds")String[] orgIds);	
	/**
	 * 查询单位下的用户个数
	 * @param orgIds 单位id
	 * @return
	 */
	int findOrgUserNum(@Param("orgIds")String[] orgIds);	

	/**
	 * The SQL sees this value as parentID, not ParentID. The boxed Integer can be null when there
	 * is no value to return, so unbox it only after a null check.
	 */
	Integer getMaxOrderNum(@Param("parentID")String ParentID);

	/**
	 * Returns a boxed Integer, so a missing row gives null rather than zero.
	 */
	Integer getOrderNum(@Param("id")String id);

	/**
	 * Works only on siblings under parentID for the from-to range. This call, decreaseOrderNum and
	 * updateOrderNum each change rows on their own, so a reorder built from them is consistent
	 * only if they share one transaction.
	 */
	void increaseOrderNum(@Param("from") int from, @Param("to") int to, @Param("parentID") String parentID);

	void decreaseOrderNum(@Param("from")int from, @Param("to")int to, @Param("parentID")String parentId);

	void updateOrderNum(@Param("id")String id, @Param("orderNum")int orderNum);

	List<Organization> listAllOrganization();

	/**
	 * Unlike getOrganization, it takes a scope code and a dictCodes array as well as the org id,
	 * and returns a different result type.
	 */
	MSQuestionnaireOrganization findByOrganizationId(@Param("orgId")String orgId, @Param("scopeCode")String scopeCode, @Param("dictCodes")String[] dictCodes);

	List<String> findUserIdList(@Param("orgId")String orgId, @Param("dictCodes")String[] dictCodes);

	/**
	 * Selects user ids by scope code rather than by a single org id, filtered by the same
	 * dictCodes array form as findUserIdList.
	 */
	List<String> findUserIdListByCode(@Param("scopeCode") String scopeCode, @Param("dictCodes") String[] dictCodes);

    /**
     * The array is bound as scopeCodes, so one call can match several scope codes.
     */
    List<Organization>  listOrgByScoprCode(@Param("scopeCodes")String[] scopeCodes);
	/**
	 * 获取TreeValue最大值
	 * @return
	 */
	Integer getMaxTreeValue();
	
	/**
	 * 根据父节点来修改子节点排序
	 */
	void updateOrderNumByParent(@Param("parentID") String parentId);

	/**
	 * 根据机构id获取其下的用户
	 * @param orgIds
	 * @return
	 */
	public List<Organization> listOrgUser(@Param(value="orgIds")String[] orgIds);

	/**
	 * 根据外部系统机构id和所属模块查询
	 * @param boeOrgIds
	 * @param belongModule
	 * @return
	 */
    List<Organization> getOrgByBoeOrgIdAndBelongModule(@Param("boeOrgIds") String[] boeOrgIds, @Param("belongModule") String belongModule);
	/**
	 * 批量添加机构
	 * @param organizationList
	 */
    void batchAddOrg(@Param("organizationList")List<Organization> organizationList);

    void updateParentId(String value);

    void updateScopeCode(String value);
}
