/*
 * Stores each organization's scope code in the shared CacheHolder under the key prefix plus
 * organization id, one entry per organization.
 */
package com.calrenor.pd.elearning.basic.ouser.organization.dao.cache;

import com.calrenor.kcloud.core.cache.CacheHolder;
import org.springframework.stereotype.Component;

/**
 * Keeps the scope codes of organizations in the cache, by organization id.
 */
@Component
public class ScopeCodeCacheDao {

	private static final String SCOPE_CODE_CACHE_PREFIX = "CACHE_ORG_SCOPE_CODE_";

	public Integer getScopeCode(String organizationId) {
		// The cast assumes the cached entry is an Integer; another type throws ClassCastException.
		return (Integer) CacheHolder.get(SCOPE_CODE_CACHE_PREFIX + organizationId);
	}

	public void setScopeCode(String organizationId, Integer scopeCode) {
		// Passing null removes the key instead of storing a null value.
		if (scopeCode == null) {
			CacheHolder.remove(SCOPE_CODE_CACHE_PREFIX + organizationId);
		} else {
			CacheHolder.put(SCOPE_CODE_CACHE_PREFIX + organizationId, scopeCode);
		}
	}
}
