/*
 * Carries an access standard id and a parent id as query criteria, built through Lombok's builder.
 */
package com.calrenor.pd.dj.domain.ass.entity.define.condition;

import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AssAccessIndexDefineCondition extends BaseCondition {
    private String accessStandardId;
    private String parentId;
}
