/*
 * Archive service bound to the hi_party_org_archive entity definition, whose create method stores
 * the entity and writes the generated key back onto it.
 */
package com.calrenor.pd.dj.domain.hi.party.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrgArchive;
import com.calrenor.pd.dj.domain.hi.party.service.HiPartyOrgArchiveService;

import java.io.Serializable;

import org.springframework.stereotype.Service;

@Service
public class HiPartyOrgArchiveServiceImpl extends BaseManager<String,HiPartyOrgArchive> implements HiPartyOrgArchiveService {

    @Override
    public String entityDefName() {
        return "hi_party_org_archive";
    }

    @Override
    public Serializable createHiPartyOrgArchive(HiPartyOrgArchive entity) {

        Serializable id = defaultService.add(entityDefName(), entity.toPO() ,false);

        // After the call, the caller's entity holds the returned key in historyOrgId; id must be
        // non-null here because toString is called on it.
        entity.setHistoryOrgId(id.toString());
        return id;
    }
}
