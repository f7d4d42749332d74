/*
 * Holds one system access id as a query condition, created through its Lombok builder.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance.condition;

import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AssAccessIndexCondition extends BaseCondition {

    private String systemAccessId;

}
