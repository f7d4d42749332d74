/*
 * Manages delegate number records in the party_delegate_num entity and moves the "current" flag
 * within one delegate category. current() reads the category's numbers through
 * PartyDelegateNumQuery and DefaultService, then issues plain field updates keyed by
 * delegateNumId.
 */
package com.calrenor.pd.dj.domain.delegate.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.delegate.entity.PartyDelegateNum;
import com.calrenor.pd.dj.domain.delegate.query.PartyDelegateNumQuery;
import com.calrenor.pd.dj.domain.delegate.service.PartyDelegateNumService;

import java.util.Date;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * [党员代表编号]-服务实现
 */

@Service
public class PartyDelegateNumServiceImpl extends BaseManager<String, PartyDelegateNum> implements PartyDelegateNumService {

	@Autowired
	private DefaultService defaultService;

	@Override
	public String entityDefName() {
		return "party_delegate_num";
	}

	/**
	 * 将该类别的首条编号设为当前编号，并返回原当前编号的ID
	 */
	@Override
	public String current(String delegateCategory) {
		// The query's sort order decides which record counts as the first one for the category.
		QuerySupport query = this.defaultService.getQuery(PartyDelegateNumQuery.class,
				ParamMap.create("delegateCategory", delegateCategory).toMap());
		ValueMapList delegateNums = this.defaultService.list(query);
		String oldNum = null;
		// Work happens only when the first record is not yet current. If the list is empty or the
		// first record is already current, nothing is updated and null is returned.
		if (!CollectionUtils.isEmpty(delegateNums) && delegateNums.get(0).getValueAsInteger("isCurrent").equals(PartyDelegateNum.IS_CURRENT_NO)) {
			Map<String, Object> parapMap = ParamMap.create().set("isCurrent", PartyDelegateNum.IS_CURRENT_YES).set("delegateCategory", delegateCategory).toMap();
			// A second query finds the record in the category that is current now.
			ValueMapList list = this.defaultService.list(this.defaultService.getQuery(PartyDelegateNumQuery.class, parapMap));
			if (!org.springframework.util.CollectionUtils.isEmpty(list)) {
				// This ID becomes the return value. If no record was current, the return value
				// stays null but the first record is still promoted.
				oldNum = list.get(0).getValueAsString("delegateNumId");
				Map<String, Object> paramMap = ParamMap.create()
						.set("delegateNumId", oldNum)
						.set("isCurrent", PartyDelegateNum.IS_CURRENT_NO)
						.set("lastModifyTime", new Date())
						.set("lastModifyUserId", UserHolder.getUserId())
						.toMap();
				// The old record is cleared before the new one is set, so the two updates never
				// leave both of them marked current. This update also stamps the modify time and
				// the user.
				this.defaultService.update(entityDefName(), paramMap);
			}
			String id = delegateNums.get(0).getValueAsString("delegateNumId");
			Map<String, Object> paramMap = ParamMap.create()
					.set("delegateNumId", id)
					.set("isCurrent", PartyDelegateNum.IS_CURRENT_YES)
					.toMap();
			// This promotion writes only the flag and leaves the modify fields alone.
			this.defaultService.update(entityDefName(), paramMap);
		}
		return oldNum;
	}
}
