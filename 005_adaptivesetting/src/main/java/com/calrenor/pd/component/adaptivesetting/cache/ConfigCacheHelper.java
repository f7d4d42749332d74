/*
 * Declares a cached lookup of configuration subjects by code, plus two rebuild operations, by
 * subject code or by config id, that return the newly built subject.
 */
package com.calrenor.pd.component.adaptivesetting.cache;

import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;

/**
 * 配置缓存帮助接口
 *
 */
public interface ConfigCacheHelper {
    String cacheName  = "configCache";

    /**
     * 获取配置主题
     *
     * @param subjectCode
     * @return
     */
    ConfigSubject getConfigSubject(String subjectCode);

    /**
     * 重新生成缓存
     *
     * @param subjectCode
     */
    ConfigSubject rebuildConfigSubject(String subjectCode);

    /**
     * 重新生成缓存
     *
     * @param configId
     */
    ConfigSubject rebuildConfigSubjectByConfigId(String configId);

}
