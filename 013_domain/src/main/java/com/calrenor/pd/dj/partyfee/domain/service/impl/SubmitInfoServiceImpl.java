/*
 * Stores submission records in pmd_submit_info and lists or deletes them by plan list. Listing
 * filters on planListId and submissionPhase, orders by create_time descending, and maps each row
 * to a SubmitInfo bean.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.SubmitInfo;
import com.calrenor.pd.dj.partyfee.domain.service.SubmitInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class SubmitInfoServiceImpl extends DefaultService implements SubmitInfoService {

    @Override
    public void addSubmitInfo(SubmitInfo submitInfo) {
        // The bean is passed straight to the inherited add, unlike the other services that convert
        // with toPO first.
        super.add("pmd_submit_info", submitInfo);
    }

    @Override
    public List<SubmitInfo> listSubmitInfo(String planListId, String submissionPhase, Page page) {
        Map<String, Object> map = ParamMap.create("planListId", planListId).set("submissionPhase", submissionPhase).toMap();
        SelectBuilder builder = new SelectBuilder(getEntityDef("pmd_submit_info"), map);
        builder.where("plan_list_id", ConditionBuilder.ConditionType.EQUALS, "planListId")
                .and("SUBMISSION_PHASE", ConditionBuilder.ConditionType.EQUALS, "submissionPhase")
                .orderBy().desc("create_time");
        // listForBean builds each result with SubmitInfo::new and applies the page.
        return super.listForBean(builder.build(), page, SubmitInfo::new);

    }

    @Override
    public void deleteInfo(String[] planListIds) {
        // Deletes by the planListId field rather than by primary key, so every submission row of
        // each given plan list is removed.
        super.delete("pmd_submit_info", "planListId", planListIds);
    }
}
