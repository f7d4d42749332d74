/*
 * Manager for archive records keyed by String that adds a create operation returning the new
 * record's primary key.
 */
package com.calrenor.pd.dj.domain.hi.party.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.hi.party.entity.HiPartyOrgArchive;

import java.io.Serializable;

public interface HiPartyOrgArchiveService extends Manager<String,HiPartyOrgArchive> {

    /**
    * 新建
    * @param entity 对象实体
    * @return 对象主键id
    */
    public Serializable createHiPartyOrgArchive(HiPartyOrgArchive entity);

}
