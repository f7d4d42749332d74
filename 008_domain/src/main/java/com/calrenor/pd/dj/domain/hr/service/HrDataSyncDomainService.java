/*
 * Declares the write operations for loading HR organizations and members: a batch insert, a batch
 * update and a delete by an array of ids, for each of the two kinds.
 */
package com.calrenor.pd.dj.domain.hr.service;

import com.calrenor.pd.dj.domain.hr.entity.HrOrg;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUser;

import java.util.List;

public interface HrDataSyncDomainService {

    /**
     * These entity names carry the same values as those in HrBasicDomainService, so both services
     * resolve the same entity definitions.
     */
    String HR_ORG = "HR_ORG";

    String HR_ORG_USER = "HR_ORG_USER";

    String HR_ORG_USER_FIELD = "HR_ORG_USER_FIELD";

    String HR_DATA_SYNC_LOG = "HR_DATA_SYNC_LOG";

    String HR_DATA_SYNC_CONFIG = "HR_DATA_SYNC_CONFIG";

    /**
     * 事务的方式批量 新增机构
     */
    void batchSaveHrOrg(List<HrOrg> hrOrgList);

    /**
     * 事务的方式批量修改机构
     */
    void batchModifyHrOrg(List<HrOrg> hrOrgList);

    /**
     * 删除机构
     */
    void deleteHrOrg(String[] hrOrgIds);

    /**
     * 事务的方式批量 新增用户
     */
    void batchSaveHrUser(List<HrOrgUser> hrUserList);

    /**
     * 事务的方式批量修改用户
     */
    void batchModifyHrUser(List<HrOrgUser> hrUserList);

    /**
     * 删除用户
     */
    void deleteHrUser(String[] hrOrgUserIds);

}
