/*
 * Contract for the dual organisation life configuration: it reads distinct organisation types,
 * reads the meeting configurations for one organisation type, wipes all rows and inserts a batch,
 * on top of the generic String-keyed Manager.
 */
package com.calrenor.pd.dj.domain.dualorglifeconfig.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.dualorglifeconfig.entity.DualOrgLifeConfig;

import java.util.List;

public interface DualOrgLifeConfigService extends Manager<String, DualOrgLifeConfig> {

    /**
     * 查询会议类型组织类型list
     * @return
     */
    List<String> orgTypeList();

    /**
     * 查询会议类型list
     * @param orgType 组织类型
     * @return
     */
    List<DualOrgLifeConfig> meetingTypeList(String orgType);

    /**
     * 删除全部数据
     */
    void deleteAll();

    /**
     * 批量添加配置
     * @param dualOrgLifeConfigList
     */
    void batchAddConfig(List<DualOrgLifeConfig> dualOrgLifeConfigList);
}
