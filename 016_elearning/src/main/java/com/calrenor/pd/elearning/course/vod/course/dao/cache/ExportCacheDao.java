/*
 * Keeps export data in memory, keyed by cache code, in a ConcurrentHashMap so that a put from one
 * request can be read by another request on a different thread. Entries are never removed and last
 * only as long as this process.
 */
package com.calrenor.pd.elearning.course.vod.course.dao.cache;

import com.calrenor.pd.elearning.course.vod.course.web.model.ExportRedisModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Repository;

/**
 * 导出数据的缓存：统计导出先按缓存编码存下数据，再由下载请求按编码取出
 */
@Repository
public class ExportCacheDao {

    private final Map<String, ExportRedisModel> cache = new ConcurrentHashMap<>();

    public void setExportRedisModel(String cacheCode, ExportRedisModel model) {
        cache.put(cacheCode, model);
    }

    public ExportRedisModel getExportRedisModel(String cacheCode) {
        // Returns null for an unknown or never-stored code.
        return cache.get(cacheCode);
    }
}
