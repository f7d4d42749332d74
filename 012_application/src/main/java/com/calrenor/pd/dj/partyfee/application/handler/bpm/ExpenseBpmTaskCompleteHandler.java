/*
 * Handles completion of tasks in the "expenseapply" process. Every call that has a variables map
 * records the submitter's org id as approvalUserId. When submitType is "approve" and the task was
 * not approved, the expense application named by expenseApplyId is moved to state "2" through
 * ExpenseDomainService. The work runs in one transaction that rolls back on any exception.
 */
package com.calrenor.pd.dj.partyfee.application.handler.bpm;

import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.bpm.application.common.handler.CompleteTaskHandler;
import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class ExpenseBpmTaskCompleteHandler implements CompleteTaskHandler {
    private static final Logger log = LoggerFactory.getLogger(ExpenseBpmTaskCompleteHandler.class);

    @Autowired
    private ExpenseDomainService expenseDomainService;
    @Autowired
    private OuserService ouserService;


    /**
     * 是否处理该类型业务
     */
    @Override
    public boolean supports(String procDefConfigCode, String taskDefinitionKey) {
        // Only the config code is checked, so every task key of that process is handled here.
        return "expenseapply".equals(procDefConfigCode);
    }

    /**
     * 处理器的执行顺序，通过该方法返回值进行处理器的排序
     */
    @Override
    public int orderStrategy() {
        return 1;
    }

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Gson gson = ActivityBpmTaskCompleteHandler.getMapGson();
    Type typeList = new TypeToken<List<Map<String, Object>>>(){}.getType();

    /**
     * 经费支出申请流程回调
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execute(String taskId, BpmTaskComment taskComment, Map<String, Object> variables) {
        UserHolder.get();
        String submitType = null;
        if (variables != null){
            submitType = variables.get("submitType") == null ? null : variables.get("submitType").toString();
                // Written before the submitType check, so it is set for every submit type; the
                // value is an org id.
                variables.put("approvalUserId", taskComment.getSubmitter().getSubmitterOrgId());
            if ("approve".equals(submitType)) {

                FeeExpenseApply feeExpenseApply = new FeeExpenseApply();
                // expenseApplyId must be a String when present; an absent value leaves the id
                // null.
                feeExpenseApply.setExpenseApplyId(variables.get("expenseApplyId") == null ? null : (String)variables.get("expenseApplyId"));

                Modifier modifier = new Modifier();
                // Only a rejection sets a state. On approval the state stays blank and the hasText
                // check below skips the update, so an approved task changes nothing here.
                if (!taskComment.getApproved())
                    feeExpenseApply.setApplyState("2");

                if (StringUtils.hasText(feeExpenseApply.getApplyState())) {
                    expenseDomainService.updateExpenseApplyState(feeExpenseApply.getExpenseApplyId(),feeExpenseApply.getApplyState());
                }
            }
        }
    }
}
