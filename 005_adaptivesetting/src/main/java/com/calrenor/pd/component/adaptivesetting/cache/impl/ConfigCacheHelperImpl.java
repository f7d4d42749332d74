/*
 * Read-through cache of configuration subjects in the "configCache" cache. getConfigSubject
 * returns the cached subject for a code and, on a miss, calls rebuildConfigSubject. That method
 * loads the subject from the repository, caches it under the code and returns it.
 */
package com.calrenor.pd.component.adaptivesetting.cache.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.pd.component.adaptivesetting.cache.ConfigCacheHelper;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.repository.ConfigRepository;

import org.springframework.stereotype.Service;

@Service
public class ConfigCacheHelperImpl implements ConfigCacheHelper {
    private ConfigRepository repository;

    public ConfigCacheHelperImpl(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public ConfigSubject getConfigSubject(String subjectCode) {
        ConfigSubject subject = CacheHelper.getByCacheName(cacheName, subjectCode, ConfigSubject.class);
        if (subject == null) {
            return rebuildConfigSubject(subjectCode);
        }
        return subject;
    }

    @Override
    public ConfigSubject rebuildConfigSubject(String subjectCode) {
        ConfigSubject configSubject = repository.getConfigSubject(subjectCode);
        // Items are loaded separately by the subject's configId and attached before caching, so
        // cached subjects carry their items.
        configSubject.setConfigItems(repository.listConfigItems(configSubject.getConfigId()));
        CacheHelper.put(cacheName, subjectCode, configSubject);
        return configSubject;
    }

    @Override
    public ConfigSubject rebuildConfigSubjectByConfigId(String configId) {
        ConfigSubject configSubject = repository.getById(configId);
        configSubject.setConfigItems(repository.listConfigItems(configSubject.getConfigId()));
        // Caching under the subject code rather than the configId puts this entry where
        // getConfigSubject looks for it.
        CacheHelper.put(cacheName, configSubject.getConfigSubjectCode(), configSubject);
        return configSubject;
    }

}
