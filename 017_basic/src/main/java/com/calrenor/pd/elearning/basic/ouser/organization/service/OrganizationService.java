/*
 * Service contract for organizations that mostly mirrors OrganizationDao, with some changed
 * signatures. saveOrganization covers both insert and update, and like deleteOrganization it
 * declares CustomerOrgException. findByOrganizationId drops the DAO's scope-code argument.
 * listOrgUser returns a map rather than a list, and getOrganizationByCode and selectOrgTree have
 * no same-named DAO method.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.service;

import com.calrenor.pd.elearning.basic.ouser.organization.exception.CustomerOrgException;

import java.util.List;
import java.util.Map;

/**
 * OrganizationService 接口
 */
public interface OrganizationService {
	/**
	 * 保存（新增/修改）
	 * @param organization
	 */
	void saveOrganization(Organization organization) throws CustomerOrgException;


	/**
	 * 修改机构树关系
	 * @param organization
	 */
	void updateOrgParent(Organization organization);
	
    /**
     * 删除
     * @param orgIds
     */
    void deleteOrganization(String[] orgIds) throws CustomerOrgException;


	/**
	 * 根据主键查询
	 * @param orgId
	 */
	Organization getOrganization(String orgId);

	/**
	 * 查询、分页
	 * @param query
	 * @return
	 */
	List<Organization> listOrganization(OrganizationQuery query);

	/**
	 * 查询组织树
	 * @param scopeCodes
	 * @return
	 */
	List<Organization> orgTree(String scopeCodes);
	/**
	 * Takes organization types as a String array, while Organization stores its type as an
	 * Integer.
	 */
	List<Organization> selectOrgTree(String orgId, String[] organizationType);



	int findOrgChildNum(String[] orgIds);
	
    int findOrgUserNum(String[] orgIds);

	/**
	 * Moves several ids at once under one parent starting from fromRow. The DAO's order methods
	 * instead shift one range or update one id per call.
	 */
	void moveToRow(int fromRow, String[] id, String parentID);

	List<Organization> listAllOrganization();

	MSQuestionnaireOrganization findByOrganizationId(String orgId, String[] dictCodes);

	List<String> findUserIdList(String orgId, String[] dictCodes);

	List<String> findUserIdListByCode(String userId, String[] dictCodes);

	/***
	 * 根据判定条件查询List
	 * @param scopeCodes
	 * @return
	 */
    List<Organization> listOrgByScoprCode(String[] scopeCodes);



	/**
	 * Returns a single Organization, so one result is expected per organization code.
	 */
	Organization getOrganizationByCode(String organizationCode);

	List<Organization> getOrgByBoeOrgIdAndBelongModule(String[] boeOrgIds,String belongModule);
    /**
     * 根据机构id查询机构下的人员id
     * @param orgIds
     * @return
     */
    Map<String, List<String>> listOrgUser(String[] orgIds);

	void batchAddOrg(List<Organization> organizationList);
}
