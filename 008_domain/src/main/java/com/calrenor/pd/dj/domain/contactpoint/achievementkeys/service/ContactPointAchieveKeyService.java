package com.calrenor.pd.dj.domain.contactpoint.achievementkeys.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.condition.ContactPointAchieveKeyCondition;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.entity.ContactPointAchieveKey;

import java.util.List;

/**
 * 描述：联系点重点工作事项业务接口
 *
 */
public interface ContactPointAchieveKeyService extends Manager<String, ContactPointAchieveKey> {

    /**
     *  查询联系点的重点工作事项
     * @param condition
     * @param page
     * @return
     */
    List<ContactPointAchieveKey> listKey(ContactPointAchieveKeyCondition condition, Page page);
}
