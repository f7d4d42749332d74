/*
 * Stores delegate records in the party_delegate entity. batchAdd creates records one at a time
 * through the inherited create, and batchUpdate sends each map to DefaultService.update.
 */
package com.calrenor.pd.dj.domain.delegate.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.delegate.entity.PartyDelegate;
import com.calrenor.pd.dj.domain.delegate.service.PartyDelegateService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * [党员代表]-服务实现
 */

@Service("partyDelegateServiceNew")
public class PartyDelegateServiceImpl extends BaseManager<String, PartyDelegate> implements PartyDelegateService {

	@Autowired
	private DefaultService defaultService;

	@Override
	public String entityDefName() {
		return "party_delegate";
	}

	@Override
	public List<String> batchAdd(List<PartyDelegate> partyDelegates) {
		List<String> delegateIds = new ArrayList<>();
		// Each record is created in its own call, in list order. An empty list gives an empty
		// result.
		for (PartyDelegate partyDelegate : partyDelegates) {
			Serializable serializable = this.create(partyDelegate);
			// create returns the key as a Serializable, and it is converted to its string form.
			delegateIds.add(serializable.toString());
		}
		return delegateIds;
	}

	@Override
	public void batchUpdate(List<ValueMap> partyDelegates) {
		// Each map must carry whatever the update needs to find its row. Updates run in list
		// order.
		partyDelegates.forEach(partyDelegate -> {
			this.defaultService.update(entityDefName(), partyDelegate);
		});
	}
}
