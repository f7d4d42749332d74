/*
 * Contract for storing archive records, either one at a time or as a list, on top of the generic
 * Manager keyed by String ids.
 */
package com.calrenor.pd.dj.domain.hi.user.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.hi.user.entity.HiPartyUserArchive;

import java.util.List;

public interface HiPartyUserArchiveService extends Manager<String,HiPartyUserArchive> {

    /**
     * 保存内部档案
     * @param hiPartyUserArchive 内部档案
     */
    void saveHiPartyUserArchive(HiPartyUserArchive hiPartyUserArchive);

    /**
     * 批量保存内部档案
     * @param hiPartyUserArchives 内部档案列表
     */
    void batchSaveHiPartyUserArchive(List<HiPartyUserArchive> hiPartyUserArchives);
}
