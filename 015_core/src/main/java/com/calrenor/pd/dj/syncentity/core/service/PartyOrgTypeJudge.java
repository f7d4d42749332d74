/*
 * Chooses the sync operation for one incoming organization map by running two count queries
 * against it. No match on the insert query gives INSERT, and exactly one match on the update query
 * gives NONE. Any other count falls back to the isEnabled flag.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.syncentity.core.query.PartyOrgJudgeInsert;
import com.calrenor.pd.dj.syncentity.core.query.PartyOrgJudgeUpdate;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PartyOrgTypeJudge extends DefaultService implements OperateTypeJudge {
    @Override
    public DataSyncService.OperateType judgeType(String id, Map<String, Object> dataMap) {
        QuerySupport query = super.getQuery(PartyOrgJudgeInsert.class, dataMap);
        long insertCount = super.count(query);
        if(insertCount == 0){
            return DataSyncService.OperateType.INSERT;
        }else {
            query = super.getQuery(PartyOrgJudgeUpdate.class, dataMap);
            long updelcount = super.count(query);
            // Example: a count of 0 or 2 with isEnabled "1" gives UPDATE, and with "0" gives
            // DELETE.
            if(updelcount != 1){
                // A missing isEnabled throws NullPointerException on toString, and a non-numeric
                // one throws NumberFormatException.
                if(Integer.parseInt(dataMap.get("isEnabled").toString()) == 1){
                    return DataSyncService.OperateType.UPDATE;
                }else{
                    return DataSyncService.OperateType.DELETE;
                }
            }
            return DataSyncService.OperateType.NONE;
        }
    }
}
