/*
 * Lists the key work items of a contact point. The caller's condition builds a select on the
 * contact_point_achieve_key entity, and rows are sorted by order_num in ascending order. Rows are
 * fetched one page at a time through the injected DefaultService. Each returned row map is copied
 * into a new entity object.
 */
package com.calrenor.pd.dj.domain.contactpoint.achievementkeys.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.condition.ContactPointAchieveKeyCondition;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.entity.ContactPointAchieveKey;
import com.calrenor.pd.dj.domain.contactpoint.achievementkeys.service.ContactPointAchieveKeyService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：联系点重点工作事项实现类
 *
 */
@Service
public class ContactPointAchieveKeyServiceImpl extends BaseManager<String, ContactPointAchieveKey>  implements ContactPointAchieveKeyService {

    @Autowired
    private DefaultService defaultService;

    /**
     * Overrides the base manager's entity definition name; listKey also passes it to the
     * condition's select builder.
     */
    @Override
    public String entityDefName() {
        return "contact_point_achieve_key";
    }

    @Override
    public List<ContactPointAchieveKey> listKey(ContactPointAchieveKeyCondition condition, Page page) {
        // The condition turns its filled fields into where clauses on this entity; a null
        // condition throws NullPointerException here.
        SelectBuilder selectBuilder = condition.selectBuilder(entityDefName());
        //按序号正序排序
        selectBuilder.where().orderBy().asc("order_num");
        // The sort must be added before build(), or the page comes back unordered; page limits
        // which rows are returned.
        ValueMapList list = defaultService.list(selectBuilder.build(), page);
        // Each row map becomes a new entity through valueOf, so an empty result gives an empty
        // list, not null.
        List<ContactPointAchieveKey> result = list.stream().map(item -> {
            ContactPointAchieveKey pointAchieveKey = new ContactPointAchieveKey();
            pointAchieveKey.valueOf(item);
            return pointAchieveKey;
        }).collect(Collectors.toList());

        return result;
    }
}
