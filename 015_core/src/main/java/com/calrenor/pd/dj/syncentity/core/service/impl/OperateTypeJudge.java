package com.calrenor.pd.dj.syncentity.core.service.impl;

import java.util.Map;

/**
 * 判断身份计算出的MD5值与实体表的MD5值
 */
public interface OperateTypeJudge {
    /**
     * @param identityName 身份名称
     * @param item 单条数据
     * @return  返回更新类型
     */
    DataSyncService.OperateType judgeType(String identityName, Map<String, Object> item);
}
