/*
 * Holds the id and name of the creating user and organisation; Lombok generates accessors,
 * equality and both constructors.
 */
package com.calrenor.pd.dj.domain.core.valueobject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建者
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Deprecated
public class Creator {

    private String createUserId;
    private String createUserName;
    private String createOrgId;
    private String createOrgName;

}
