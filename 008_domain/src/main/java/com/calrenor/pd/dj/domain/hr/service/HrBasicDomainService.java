/*
 * Declares the read and maintenance operations for HR organizations, members, member custom
 * fields, and the data sync configuration and logs. The String constants are entity names that the
 * implementation passes to getEntityDef to pick a table definition. The listing methods take an
 * optional condition entity and a Page, and return domain entities.
 */
package com.calrenor.pd.dj.domain.hr.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncConfig;
import com.calrenor.pd.dj.domain.hr.entity.HrDataSyncLog;
import com.calrenor.pd.dj.domain.hr.entity.HrOrg;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUser;
import com.calrenor.pd.dj.domain.hr.entity.HrOrgUserField;

import java.util.List;
import java.util.Map;

public interface HrBasicDomainService {

    String HR_ORG = "HR_ORG";

    String HR_ORG_USER = "HR_ORG_USER";

    String HR_ORG_USER_FIELD = "HR_ORG_USER_FIELD";

    String HR_DATA_SYNC_LOG = "HR_DATA_SYNC_LOG";

    String HR_DATA_SYNC_CONFIG = "HR_DATA_SYNC_CONFIG";

    List<HrOrg> listHrOrg(HrOrg hrOrg, Page page);

    List<HrOrgUser> listHrOrgUser(HrOrgUser hrOrgUser, Page page);

    List<HrOrgUser> customListHrOrgUser(Map<String,Object> reqMap);

    /**
     * Returns member counts keyed by party archive state as text, plus a "sum" entry that holds
     * the total number of members listed.
     */
    Map<String,Integer> countUserByType();

    /**
     * 批量修改用户自定义字段
     */
    void updateCustomField(List<HrOrgUserField> fields);

    /**
     * 获取用户自定义字段
     */
    List<HrOrgUserField> listHrOrgUserField();

    /**
     * In the implementation shown, both return a blank config object rather than null when no row
     * matches.
     */
    HrDataSyncConfig getHrOrgSyncConfig();
    HrDataSyncConfig getHrUserSyncConfig();

    void updateHrDataSyncConfig(HrDataSyncConfig config);

    void saveSyncLog(HrDataSyncLog syncLog);

    /**
     * Lists the logs of one sync type; the implementation returns them newest first.
     */
    List<HrDataSyncLog> listSyncLog(String type,Page page);
}
