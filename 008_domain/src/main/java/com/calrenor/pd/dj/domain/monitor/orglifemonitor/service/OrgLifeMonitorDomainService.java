/*
 * Declares the domain operations for monitoring organisational meetings and lessons (三会一课):
 * reading monitor configuration, adding, listing and deleting meeting records, and listing
 * attendee rows for one organisation and year. Meeting records and attendee rows are linked by the
 * record's id.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.service;

import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeItem;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeMonitorConfig;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeUserPart;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.query.OrgLifeMonitorConfigQuery;
import com.calrenor.pd.dj.domain.monitor.orglifemonitor.repository.po.OrgLifeItemPO;

import java.util.List;

/**
 * Callers that need a clean rebuild can call deleteOrgLifeItem and then addOrgLifeItem for each
 * record. Both delete methods remove attendee rows along with the records they belong to.
 */
public interface OrgLifeMonitorDomainService {
    /**
     * The three constants are entity names. The implementation passes them to its
     * entity-definition lookups and to its add, list and delete calls, so each must match a
     * defined entity.
     */
    String org_life_monitor_config = "org_life_monitor_config";
    String org_life_item = "org_life_item";
    String org_life_user_part = "org_life_user_part";

    /**
     * @Description: 查询三会一课监测配置
     */
    List<OrgLifeMonitorConfig> listOrgLifeMonitorConfig(OrgLifeMonitorConfigQuery query);

    /**
     * @Description: 添加三会一课情况
     */
    void addOrgLifeItem(OrgLifeItem orgLifeItem);

    /**
     * @Description: 删除全部三会一课情况
     */
    void deleteOrgLifeItem();

    /**
     * @Description:  查询指定条件的三会一课情况
     */
    List<OrgLifeItem> listOrgLifeItem(OrgLifeItemPO query);

    /**
     * @Description: 查询指定组织三会一课参会人员
     * @Param: [year, orgId]
     * @return: java.util.List<com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.OrgLifeUserPart>
     */
    List<OrgLifeUserPart> listOrgLifeUserPartByOrgId(Integer year,String orgId);

    /**
     * @Description: 根据业务ID删除三会一课数据
     * @Param: [businessId]
     * @return: void
     */
    void deleteOrgLifeItemByBusinessId(String businessId);
}
