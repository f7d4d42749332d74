/*
 * Four user categories, declared without fields or methods.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum UserRange {
    partyMember,
    probePartyMember,
    devObject,
    activeObject
}
