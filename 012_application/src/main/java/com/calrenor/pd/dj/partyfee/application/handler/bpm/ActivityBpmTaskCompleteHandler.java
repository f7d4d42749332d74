/*
 * Handles completion of tasks in the "activities" process. execute reads the form values from the
 * process variables, rebuilds an ActivityPlan and its budget items, writes them through
 * ActivityPlanDomainService, and puts results back into the same variables map for the process to
 * read. Items named in deleteItemId are removed first, and a stopValue of "stop" ends the call
 * right after that deletion. Everything runs in one transaction, so any exception thrown later
 * also rolls back the deletions. getDatumUserId separately resolves user ids for an org and
 * position by chaining two view queries, and getMapGson supplies a Gson whose Map deserializer
 * keeps values as raw JSON elements.
 */
package com.calrenor.pd.dj.partyfee.application.handler.bpm;

import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.bpm.application.common.handler.CompleteTaskHandler;
import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityItemType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ActivityBpmTaskCompleteHandler implements CompleteTaskHandler {
    private static final Logger log = LoggerFactory.getLogger(ActivityBpmTaskCompleteHandler.class);

    @Autowired
    private BudgetApplyApplicationService budgetApplyApplicationService;
    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;
    @Autowired
    private BudgetDomainService budgetDomainService;
    @Autowired
    private OuserService ouserService;


    /**
     * 是否处理该类型业务
     */
    @Override
    public boolean supports(String procDefConfigCode, String taskDefinitionKey) {
        // Only the process config code is checked, so every task of the "activities" process
        // reaches execute, whatever its task key.
        return "activities".equals(procDefConfigCode);
    }

    /**
     * 处理器的执行顺序，通过该方法返回值进行处理器的排序
     */
    @Override
    public int orderStrategy() {
        return 1;
    }

    /**
     * Built once per handler instance from getMapGson; the anonymous TypeToken subclass below
     * captures the generic List<Map<String, Object>> type, which a plain class literal cannot
     * express.
     */
    Gson gson = getMapGson();
    Type typeList = new TypeToken<List<Map<String, Object>>>(){}.getType();


    @Autowired
    private DefaultService defaultService;
    /**
     * 活动预算流程回调
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execute(String taskId, BpmTaskComment taskComment, Map<String, Object> variables) {
        // A null variables map skips all work and only logs.
        if (variables != null){
            Object deleteItemId = variables.get("deleteItemId");

            // deleteItemId must hold a List of String ids. Deletion runs before the stop check, so
            // the items stay deleted even when the call ends early.
            if (deleteItemId != null){
                List<String> id = (List<String>) deleteItemId;
                if (!CollectionUtils.isEmpty(id)){
                    activityPlanDomainService.deleteActivityBudgetItem(id.toArray(new String[0]));
                }
            }
            Object stopValue = variables.get("stopValue");
            // A "stop" value returns here, before the plan is rebuilt. The closing log line and
            // the final reset of stopValue to "noStop" are then not reached either.
            if (stopValue != null && stopValue.toString().equals("stop")){
                return;
            }
            // activityPlanId is required: a missing value fails on toString and rolls the
            // transaction back.
            String activityPlanId = variables.get("activityPlanId").toString();
            Object financialYearObj = variables.get("financialYear");
            Integer financialYear = null;
            if (financialYearObj != null){
                // The variable must already be an Integer; a Long or a String here throws
                // ClassCastException.
                financialYear = (Integer) financialYearObj;
            }
            Object activityPlanNameObj = variables.get("activityApplyName");
            String activityPlanName = null;
            if (activityPlanNameObj != null){
                activityPlanName = activityPlanNameObj.toString();
            }
            Object activityApplyTimeObj = variables.get("activityApplyTime");
            Date activityApplyTime = null;
            if (activityApplyTimeObj != null){
                String s = activityApplyTimeObj.toString();
                // Expects year-month-day text. An unparseable value throws and rolls the
                // transaction back. Parsing is lenient, so out-of-range
                // parts roll over into the next month or year.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date parse = null;
                try {
                    parse = format.parse(s);
                    activityApplyTime = parse;
                } catch (ParseException e) {
                    throw new IllegalArgumentException("activityApplyTime: " + s, e);
                }
            }

            Object orgIdObj = variables.get("orgId");
            // orgId is required in the same way as activityPlanId. It later decides whether budget
            // items are written.
            String orgId = orgIdObj.toString();
            Object orgNameObj = variables.get("orgName");
            String orgName = null;
            if (orgNameObj != null){
                orgName = orgNameObj.toString();
            }
            Object remarkObj = variables.get("remark");
            String remark = null;
            if (remarkObj != null){
                remark = remarkObj.toString();
            }
            Object activityStateObj = variables.get("activityState");
            String activityState = null;
            if (activityStateObj != null){
                activityState = activityStateObj.toString();
            }
            String joinPerson = null;
            Object joinPersonObj = variables.get("joinPerson");
            if (joinPersonObj != null){
                joinPerson = joinPersonObj.toString();
            }
            Object activityContentObj = variables.get("activityContent");
            String activityContent = null;
            if (activityContentObj != null){
                activityContent = activityContentObj.toString();
            }
            Object activityObjectiveObj = variables.get("activityObjective");
            String activityObjective = null;
            if (activityObjectiveObj != null){
                activityObjective = activityObjectiveObj.toString();
            }
            Object activityTimeObj = variables.get("activityTime");
            Date activityTime = null;
            if (activityTimeObj != null){
                String s = activityTimeObj.toString();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date parse = null;
                try {
                    parse = format.parse(s);
                    // Same rule as activityApplyTime: bad text throws and rolls back.
                    activityTime = parse;
                } catch (ParseException e) {
                    throw new IllegalArgumentException("activityTime: " + s, e);
                }
            }
            ActivityPlan activityPlan = new ActivityPlan();
            activityPlan.setActivityTime(activityTime);
            activityPlan.setActivityObjective(activityObjective);
            activityPlan.setActivityContent(activityContent);
            activityPlan.setJoinPerson(joinPerson);
            activityPlan.setActivityPlanId(activityPlanId);
            activityPlan.setFinancialYear(financialYear);
            activityPlan.setActivityPlanName(activityPlanName);
            activityPlan.setActivityApplyTime(activityApplyTime);
            activityPlan.setOrgId(orgId);
            activityPlan.setOrgName(orgName);
            // valueOf needs the exact constant name, so null or unknown text throws and
            // activityState is effectively required as well.
            activityPlan.setActivityState(ActivityState.valueOf(activityState));
            activityPlan.setRemark(remark);
            activityPlan.setLastModifyTime(new Date());
            // Needs a current user in UserHolder; that user's id becomes the last modifier.
            activityPlan.setLastModifyUser(UserHolder.get().getUserId());

            Object itemListObj = variables.get("itemList");
            List<ActivityBudgetItem> activityBudgetItems = Lists.newArrayListWithCapacity(16);
            // The submitter's org id comes from the task comment. Comparing it with the plan's org
            // below decides whether items are persisted, and it is also handed back as
            // approvalUserId.
            String submitterOrgId = taskComment.getSubmitter().getSubmitterOrgId();
            if (itemListObj != null){
                // Each element of itemList is read as a map of item fields through the
                // ValueMapList accessors.
                ValueMapList itemLists = new ValueMapList((List) itemListObj);
                itemLists.forEach(item -> {
                    ActivityBudgetItem activityBudgetItem = new ActivityBudgetItem();
                    String activityBudgetItemIdObj = item.getValueAsString("activityBudgetItemId");
                    String approvalState = item.getValueAsString("approvalState");
                    // A missing or empty approvalState defaults to INITIALIZE; any other value
                    // must name an ApprovalState constant.
                    if (StringUtils.isEmpty(approvalState)){
                        activityBudgetItem.setApprovalState(ApprovalState.INITIALIZE);
                    }else {
                        activityBudgetItem.setApprovalState(ApprovalState.valueOf(approvalState));
                    }
                    activityBudgetItem.setItemCode(item.getValueAsString("itemCode"));
                    activityBudgetItem.setActivityPlanId(activityPlanId);
                    activityBudgetItem.setExReason(item.getValueAsString("exReason"));
                    Double itemMoney = item.getValueAsDouble("itemMoney");
                    // itemMoney must be present, because the Double is unboxed for Money.of. For
                    // example, with a two-decimal currency 12.5 becomes 12.50, while 12.345 has
                    // more decimal places than allowed and throws ArithmeticException.
                    activityBudgetItem.setItemMoney(Money.of(CNYMoney.currencyUnit(), itemMoney));
                    String activityItemType = item.getValueAsString("activityItemType");
                    activityBudgetItem.setItemCodeDetail(item.getValueAsString("itemCodeDetail"));
                    // A blank activityItemType leaves the type unset instead of failing.
                    if (!StringUtils.isEmpty(activityItemType))
                        activityBudgetItem.setActivityItemType(ActivityItemType.valueOf(activityItemType));
                    // A non-empty id marks an existing item to update; without one the item is
                    // added as new.
                    if (!StringUtils.isEmpty(activityBudgetItemIdObj))
                        activityBudgetItem.setActivityBudgetItemId(activityBudgetItemIdObj);
                    // Items are saved only when the plan's org is the submitter's own org. For any
                    // other org they are still collected and handed back in variables, but nothing
                    // is written.
                    if (orgId.equals(submitterOrgId)) {
                        if (!StringUtils.isEmpty(activityBudgetItemIdObj)) {
                            activityPlanDomainService.updateActivityBudgetItem(activityBudgetItem.getActivityBudgetItemId(),
                                    activityBudgetItem, GetCreatorAndModifyUtils.getModifier());
                        } else {
                            activityPlanDomainService.addActivityBudgetItem(activityBudgetItem, GetCreatorAndModifyUtils.getCreator());
                        }
                    }
                    activityBudgetItems.add(activityBudgetItem);
                });
            }
            // The item list is published to the process whether or not it was persisted.
            variables.put("activityBudgetItems", activityBudgetItems);
            // The plan is updated by activityPlanId. The item list is attached only after this
            // call, so the update receives the plan without its items.
            activityPlanDomainService.updateActivityPlan(activityPlanId, activityPlan, GetCreatorAndModifyUtils.getModifier());
            activityPlan.setItemList(activityBudgetItems);
            // applyId carries the plan's org id, and approvalUserId below carries the submitter's
            // org id rather than a user id.
            variables.put("applyId", orgId);
            // When the plan was saved, stopValue is always left as "noStop".
            variables.put("stopValue", "noStop");
            variables.put("approvalUserId", submitterOrgId);
            variables.put("approved", taskComment.getApproved());
        }
        log.info("保存表单数据, taskId={}", taskId);
    }

    /**
     * 获取主要经办人id，按照岗位职务和人员排序
     *
     * @param orgId        组织id
     * @param positionName 岗位名称
     * @return 人员id
     */
    public List<String> getDatumUserId(String orgId, String positionName) {

        // 获取组织下的授权人员
        ValueMap valueMapQuery = ParamMap.create("orgId", orgId).toMapBean(ValueMap::new);
        // Selects V_AUTHORIZATION_USER rows whose org_id equals the orgId bound in valueMapQuery.
        // The "orgId" string in the condition names that parameter and is not a literal value.
        SelectBuilder selectBuilder = new SelectBuilder(defaultService.getEntityDef("V_AUTHORIZATION_USER"), valueMapQuery);
        SelectConditionBuilder where = selectBuilder.where();
        where.and("org_id", ConditionBuilder.ConditionType.EQUALS,
                "orgId");
        ValueMapList list = defaultService.list(selectBuilder.build());
        // With no authorized users the method returns an immutable empty list without querying
        // positions, so callers must not add to it.
        if (CollectionUtils.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        }
        // Duplicate user ids are passed on unchanged; the distinct step after the position query
        // removes repeats.
        final String[] userIds = list.stream().map(value -> value.getValueAsString("userId")).collect(Collectors.toList()).toArray(new String[0]);
        // 查询人员岗位信息
        return getUserPositionList(userIds, orgId, positionName);
    }

    /**
     * Narrows the given users to those holding positionName in orgId. Rows are ordered by
     * order_num_str ascending, then by order_num descending, and distinct keeps each user's first,
     * best-ranked row. For example, rows (A,"01",5), (B,"01",9) and (A,"02",1) come back as B, A.
     */
    private List<String> getUserPositionList(String[] userIds, String orgId, String positionName) {
        Map<String, Object> paramMap = ParamMap.create().set("userIds", userIds).set("orgId", orgId).set("positionName", positionName).toMap();
        SelectBuilder positionBuilder = new SelectBuilder(defaultService.getEntityDef("V_POSITION_USER"), paramMap);
        //人员岗位排序,分为两种排序方法，第一岗位字段orderNumStr正向排序，第二orderNum数字倒序排
        positionBuilder.where().and("user_id", ConditionBuilder.ConditionType.IN,
                "userIds")
                .and("org_id", ConditionBuilder.ConditionType.EQUALS,
                        "orgId").and("position_name",
                        ConditionBuilder.ConditionType.EQUALS, "positionName")
                .orderBy().asc("order_num_str").desc("order_num");

        ValueMapList positionUserList = defaultService.list(positionBuilder.build());

        // No matching positions also gives the immutable empty list.
        if (CollectionUtils.isEmpty(positionUserList)) {
            return Collections.EMPTY_LIST;
        }
        return positionUserList.stream().map(valueMap -> valueMap.getValueAsString("userId")).distinct().collect(Collectors.toList());
    }

    /**
     * Each top-level field of a JSON object goes into a HashMap as its raw JsonElement, so nested
     * objects, arrays and numbers are not converted to Java types. Input that is not a JSON object
     * fails in getAsJsonObject.
     */
    public static Gson getMapGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Map.class, new JsonDeserializer<Map>() {
                    @Override
                    public Map deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        Map<String, Object> resultMap = new HashMap<String, Object>();
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            resultMap.put(entry.getKey(), entry.getValue());
                        }
                        return resultMap;
                    }
                }).create();
        return gson;
    }
}
