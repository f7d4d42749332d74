/*
 * Says whether a balance account's owner is an organization or a person.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

public enum OwnerType {
    ORG,//组织
    USER//人员
}
