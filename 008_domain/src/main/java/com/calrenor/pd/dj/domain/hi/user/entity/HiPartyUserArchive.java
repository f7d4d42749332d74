/*
 * Archive record with historyPartyUserId, userId and archiveContent as strings; Lombok @Data
 * supplies the accessors.
 */
package com.calrenor.pd.dj.domain.hi.user.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

@Data
public class HiPartyUserArchive extends Entity<HiPartyUserArchive> {


    private String historyPartyUserId;

    private String userId;

    private String archiveContent;


}
