/*
 * Entity for one achievement entry of a contact point: a key/content pair linked by pointId, plus
 * extraId.
 */
package com.calrenor.pd.dj.domain.contactpoint.pointachievement.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

@Data
public class PointAchieve extends Entity<PointAchieve> {

    private String extraId;
    private String achieveKey;
    private String achieveContent;
    private String pointId;


}
