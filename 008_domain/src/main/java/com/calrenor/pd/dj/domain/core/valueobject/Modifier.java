/*
 * Holds the id and name of the modifying user and organisation; Lombok generates accessors,
 * equality and both constructors.
 */
package com.calrenor.pd.dj.domain.core.valueobject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 修改者
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@Deprecated
public class Modifier {

    private String modifyUserId;
    private String modifyUserName;
    private String modifyOrgId;
    private String modifyOrgName;


}
