package com.calrenor.pd.dj.syncentity.core.service.impl;

import java.util.List;
import java.util.Map;

/**
 * Supplies rows as column-to-value maps; the full listing seeds an identity table, the incremental
 * listing feeds later syncs.
 */
public interface BusinessDataProvider {
    /**
     * 返回身份
     * @return 身份字符串
     */
    String identityName();

    /**
     * 初次进行某 身份表数据的初始化时, 调用此方法
     * @param condition 查询条件
     * @return map集合的list
     */
    List<Map<String, Object>> listBusinessDataAll(Map<String, Object> condition);

    /**
     * 增量同步时调用这个方法拿到数据
     * @param condition 查询条件
     * @return map集合的list
     */
    List<Map<String, Object>> listBusinessData(Map<String, Object> condition);
}
