/*
 * Describes one synchronized entity table: its code, the value binding identity rows to entity
 * rows, the identity data provider, the judge choosing an operation per row, per-operation write
 * methods, and SQL refreshing stored MD5 values.
 */
package com.calrenor.pd.dj.syncentity.core.service.impl;

import java.util.Map;

public interface DataSyncService {

    /**
     * Result of OperateTypeJudge.judgeType for one row; NONE means no operation.
     */
    enum OperateType{
        INSERT,
        UPDATE,
        DELETE,
        NONE
    }
    /**
     * 身份表中定义一个值表示与实体表中的这条数据进行绑定
     */
    String getCodeEntity();

    /**
     * 同步的表的编码
     */
    String code();
    /**
     *
     * @return 返回提供身份数据的bean
     */
    BusinessDataProvider getDataProvider();

    /**
     * 判断
     * @return 返回判断目前是插入、更新、删除还是没操作
     */
    OperateTypeJudge typeJudge();

    void insertData(String entity, Map<String, Object> entityData);

    void deleteData(String entity, Map<String, Object> entityData);

    void updateData(String entity, Map<String, Object> entityData);


    /**
     * 批量更新业务表的ENCODE_MD5
     * @return SQL
     */
    String getUpdateENCODE_MD5Sql();

}
