/*
 * Archive record linking a history organization id and an organization id to archived content,
 * with Lombok-generated accessors.
 */
package com.calrenor.pd.dj.domain.hi.party.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

@Data
public class HiPartyOrgArchive extends Entity<HiPartyOrgArchive> {

    /**
     *历史组织id
     */
    private String historyOrgId;
    /**
     *组织id
     */
    private String orgId;
    /**
     *归档内容
     */
    private String archiveContent;
}
