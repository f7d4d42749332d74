/*
 * Organization service bound to the hi_party_org entity definition that overrides list so query
 * results come back ordered. It builds a select from the filter, runs it with the page, and turns
 * each returned row map into a HiPartyOrg.
 */
package com.calrenor.pd.dj.domain.hi.party.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.base.core.query.QueryFilter;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrg;
import com.calrenor.pd.dj.domain.hi.party.service.HiPartyOrgService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HiPartyOrgServiceImpl extends BaseManager<String, HiPartyOrg> implements HiPartyOrgService {
    @Override
    public String entityDefName() {
        return "hi_party_org";
    }

    @Override
    public List<HiPartyOrg> list(QueryFilter queryFilter, Page page) {
        SelectBuilder builder = null;
        // With no filter, the select covers the whole entity without conditions.
        if(queryFilter == null){
            builder = new SelectBuilder(defaultService.getEntityDef(entityDefName()));
        }else{
            builder = queryFilter.selectBuilder(entityDefName());
        }
        // Applied on both branches, so results always come newest first by create_time.
        builder.get().orderBy().desc("create_time");
        ValueMapList valueMapList = defaultService.list(builder.build(), page);
        // A null or empty result yields an empty list; otherwise each row fills a fresh entity
        // through valueOf.
        return !CollectionUtils.isEmpty(valueMapList)? valueMapList.stream().map(valueMap -> {
            HiPartyOrg entity = new HiPartyOrg();
            entity.valueOf(valueMap);
            return entity;
        }).collect(Collectors.toList()):Collections.<HiPartyOrg>emptyList();
    }
}
