/*
 * Reads and writes leave mark records in the bpm_leave_mark table through the inherited
 * DefaultService calls. Every method first converts the LeaveMark domain object into a ValueMap
 * with toPO. In listLeaveMark, that same map also supplies the query parameters, so the filter
 * values come from the object's own fields.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.LeaveMark;
import com.calrenor.pd.dj.partyfee.domain.service.LeaveMarkService;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LeaveMarkServiceImpl extends DefaultService implements LeaveMarkService {

    @Override
    public List<LeaveMark> listLeaveMark(LeaveMark leaveMark) {
        // The filter keys businessId, businessIds, lmarkOrgId and lmarkState are read from this
        // map, so they must appear in the object's PO form.
        ValueMap valueMap = leaveMark.toPO(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(super.getEntityDef("bpm_leave_mark"), valueMap);
        // Both the single businessId and the businessIds collection act on the same column, and
        // the newest LMARK_TIME comes first.
        builder.where("BUSINESS_ID", ConditionBuilder.ConditionType.EQUALS, "businessId")
                .and("BUSINESS_ID", ConditionBuilder.ConditionType.IN, "businessIds")
                .and("LMARK_ORG_ID", ConditionBuilder.ConditionType.EQUALS, "lmarkOrgId")
                .and("LMARK_STATE", ConditionBuilder.ConditionType.EQUALS, "lmarkState")
                .orderBy().desc("LMARK_TIME");
        ValueMapList list = super.list(builder.build());
        // An empty result returns an immutable empty list instead of the library list.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        return list.stream().map(po -> {
            LeaveMark vo = new LeaveMark();
            vo.valueOf(po);
            return vo;
        }).collect(Collectors.toList());
    }

    @Override
    public void updateLeaveMark(LeaveMark leaveMark) {
        ValueMap valueMap = leaveMark.toPO(ValueMap::new);
        super.update("bpm_leave_mark", valueMap);
    }

    @Override
    public void addLeaveMark(LeaveMark leaveMark) {
        ValueMap valueMap = leaveMark.toPO(ValueMap::new);
        super.add("bpm_leave_mark", valueMap);
    }

    @Override
    public void batchLeaveMark(List<LeaveMark> leaveMarks) {
        // A null or empty list returns without calling batchAdd.
        if (CollectionUtils.isEmpty(leaveMarks)) {
            return;
        }
        // All marks are converted first and then written in one batchAdd call.
        List<ValueMap> poList = Lists.newArrayList();
        leaveMarks.forEach(leaveMark -> poList.add(leaveMark.toPO(ValueMap::new)));
        super.batchAdd("bpm_leave_mark", poList);
    }
}
