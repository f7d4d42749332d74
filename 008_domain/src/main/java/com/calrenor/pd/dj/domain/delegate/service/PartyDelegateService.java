/*
 * Declares the manager for delegate records, with batch creation and batch update.
 */
package com.calrenor.pd.dj.domain.delegate.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.delegate.entity.PartyDelegate;

import java.util.List;

/**
 * [党员代表]
 */
public interface PartyDelegateService extends Manager<String, PartyDelegate> {

    /**
     * Returns the new IDs in the same order as the input.
     */
    List<String> batchAdd(List<PartyDelegate> partyDelegates);

    /**
     * Each map is applied as its own update.
     */
    void batchUpdate(List<ValueMap> partyDelegates);
}
