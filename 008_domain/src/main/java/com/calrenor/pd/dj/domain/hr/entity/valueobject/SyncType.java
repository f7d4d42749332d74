/*
 * Names the two HR sync kinds: organization sync and user sync.
 */
package com.calrenor.pd.dj.domain.hr.entity.valueobject;

public enum SyncType {
	/** 组织同步*/
	hr_org,
	/** 用户同步*/
	hr_user;
}
