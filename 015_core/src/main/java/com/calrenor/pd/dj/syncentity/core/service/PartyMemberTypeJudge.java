/*
 * Chooses how an incoming party member record is applied by looking up its stored row, then
 * comparing digests and the enabled flag.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.syncentity.core.query.PartyMemberJudgeInsert;
import com.calrenor.pd.dj.syncentity.core.service.impl.DataSyncService;
import com.calrenor.pd.dj.syncentity.core.service.impl.OperateTypeJudge;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PartyMemberTypeJudge extends DefaultService implements OperateTypeJudge {

    @Override
    public DataSyncService.OperateType judgeType(String id, Map<String, Object> dataMap) {
        QuerySupport query = super.getQuery(PartyMemberJudgeInsert.class, dataMap);
        ValueMap valueMap = super.get(query);
        if (valueMap == null) {
            return DataSyncService.OperateType.INSERT;
        }
        // Equal digests give NONE; otherwise "isEnabled" of 1 gives UPDATE and anything else
        // DELETE, so stored "a1", incoming "b2", isEnabled "0" gives DELETE. A null stored digest
        // or absent flag throws.
        String currentMd5 = valueMap.getValueAsString("encodeMd5");
        String dataMd5 = (String) dataMap.get("encodeMd5");
        if (currentMd5.equals(dataMd5)) {
            return DataSyncService.OperateType.NONE;
        }
        if (Integer.parseInt(dataMap.get("isEnabled").toString()) == 1) {
            return DataSyncService.OperateType.UPDATE;
        }
        return DataSyncService.OperateType.DELETE;
    }
}
