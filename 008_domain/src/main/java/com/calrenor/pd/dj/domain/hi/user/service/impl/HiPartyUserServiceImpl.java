/*
 * Party-user history service over the hi_party_user entity. A single save goes through the
 * inherited create, and a batch save converts entities to ValueMaps, inserts them together, and
 * rebuilds entities from those same maps. Listing is paged and sorted by out_time, latest first.
 * Both the batch save and the list turn maps back into HiPartyUser through valueOf.
 */
package com.calrenor.pd.dj.domain.hi.user.service.impl;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.hi.user.condition.HiPartyUserCondition;
import com.calrenor.pd.dj.domain.hi.user.entity.HiPartyUser;
import com.calrenor.pd.dj.domain.hi.user.service.HiPartyUserService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class HiPartyUserServiceImpl extends BaseManager<String, HiPartyUser> implements HiPartyUserService {
    @Override
    public String entityDefName() {
        return "hi_party_user";
    }

    @Override
    public String saveHiPartyUser(HiPartyUser hiPartyUser) {
        // The key returned by create is handed back in its String form.
        return super.create(hiPartyUser).toString();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<HiPartyUser> batchSaveHiPartyUser(List<HiPartyUser> hiPartyUser) {

        // Each entity is converted to a ValueMap first, so the same maps can go to batchAdd and be
        // read back afterwards.
        List<ValueMap> valueMapList = hiPartyUser.stream()
                .map(Entity::toPO)
                .collect(Collectors.toList());
        super.defaultService.batchAdd(entityDefName(), valueMapList);
        // Results are rebuilt from the maps passed to batchAdd, not re-read from storage. The
        // returned list keeps the input order and size and carries whatever those maps hold after
        // the insert.
        return valueMapList.stream()
                .map(x -> {
                    HiPartyUser partyUser = new HiPartyUser();
                    partyUser.valueOf(x);
                    return partyUser;
                }).collect(Collectors.toList());
    }

    @Override
    public List<HiPartyUser> listHiPartyUser(HiPartyUserCondition condition,Page page) {
        // The condition builds the select for hi_party_user from its own fields, and descending
        // out_time ordering is then appended.
        SelectBuilder builder = condition.selectBuilder(entityDefName());
        builder.get().orderBy().desc("out_time");
        ValueMapList list = super.defaultService.list(builder.build(),page);
        // A null or empty result gives an immutable empty list, never null.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list.stream()
                .map(x -> {
                    HiPartyUser hiPartyUser = new HiPartyUser();
                    hiPartyUser.valueOf(x);
                    return hiPartyUser;
                }).collect(Collectors.toList());
    }
}
