/*
 * Writes archive records into the hi_party_user_archive entity through the inherited
 * defaultService. The batch method repeats the single save for each record inside one transaction.
 */
package com.calrenor.pd.dj.domain.hi.user.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.hi.user.entity.HiPartyUserArchive;
import com.calrenor.pd.dj.domain.hi.user.service.HiPartyUserArchiveService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HiPartyUserArchiveServiceImpl extends BaseManager<String, HiPartyUserArchive> implements HiPartyUserArchiveService {
    @Override
    public String entityDefName() {
        return "hi_party_user_archive";
    }


    @Override
    public void saveHiPartyUserArchive(HiPartyUserArchive hiPartyUserArchive) {
        // toPO turns the entity into its stored form before it is added to the entity named by
        // entityDefName.
        super.defaultService.add(entityDefName(), hiPartyUserArchive.toPO(), false);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchSaveHiPartyUserArchive(List<HiPartyUserArchive> hiPartyUserArchives) {
        // Because the loop runs in one transaction with rollbackFor Exception, an exception on any
        // record rolls back the records already added in that call. An empty list writes nothing.
        hiPartyUserArchives.forEach(this::saveHiPartyUserArchive);
    }
}
