/*
 * Declares the manager for delegate number records, with one call that changes which number is
 * current in a category.
 */
package com.calrenor.pd.dj.domain.delegate.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.delegate.entity.PartyDelegateNum;

/**
 * [党员代表编号]
 */
public interface PartyDelegateNumService extends Manager<String, PartyDelegateNum> {

    /**
     * Returns the ID of the number that stopped being current, or null if nothing changed.
     */
    String current(String delegateCategory);
}
