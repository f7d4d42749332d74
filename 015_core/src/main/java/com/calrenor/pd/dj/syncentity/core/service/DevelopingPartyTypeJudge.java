/*
 * Chooses the sync operation for one incoming developing-party record using two count queries
 * built from the same dataMap. No match on the insert query gives INSERT. Exactly one match on the
 * update query gives NONE. Otherwise the isEnabled flag picks UPDATE or DELETE.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.syncentity.core.query.DevelopingPartyJudgeInsert;
import com.calrenor.pd.dj.syncentity.core.query.DevelopingPartyJudgeUpdate;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DevelopingPartyTypeJudge extends DefaultService implements OperateTypeJudge {
    @Override
    public DataSyncService.OperateType judgeType(String id, Map<String, Object> dataMap) {
        QuerySupport query = super.getQuery(DevelopingPartyJudgeInsert.class, dataMap);
        long insertCount = super.count(query);
        //如果数据库没有则为insertData;
        if (insertCount == 0)
            return DataSyncService.OperateType.INSERT;
        //按更新查询命中一条则无需操作;
        query = super.getQuery(DevelopingPartyJudgeUpdate.class, dataMap);
        long updelcount = super.count(query);
        // Any other count, whether zero or more than one, falls through to the isEnabled check.
        if (updelcount == 1) {
            return DataSyncService.OperateType.NONE;
        }
        // isEnabled must be present and its text must parse as an int. A missing value throws
        // NullPointerException and a non-numeric one throws NumberFormatException. A value of 1
        // gives UPDATE and anything else gives DELETE.
        if (Integer.parseInt(dataMap.get("isEnabled").toString()) == 1)
            return DataSyncService.OperateType.UPDATE;
        else
            return DataSyncService.OperateType.DELETE;
    }
}
