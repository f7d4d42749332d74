/*
 * Serves the expense-reimbursement screens: it lists and shows stored expense applications, and
 * keeps an editable draft of each application's expense items in CacheHelper as a Gson JSON list.
 * The cache key is EXPENSE_APPLY_ plus the application ID. addExpenseItem, updateExpenseItem,
 * deleteExpenseItem and addFileType change that draft, and expenseItemList reads it back or seeds
 * it from the stored application. saveExpenseApply persists the draft and then evicts it.
 * getMoneyInfo and checkMoneyLegitimate subtract unsaved draft amounts from the money still
 * available. expenditure writes ledger entries, completes linked activity plans and raises used
 * budget quotas, and expenseApplyExport renders applications into Word files, zipped when there
 * are several.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.util.DateUtils;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.kduck.bpm.domain.entity.BpmTask;
import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.module.file.service.FileEntity;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.word.utils.POIWordUtil;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueList;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueString;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.entity.UserAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.expense.util.MoneyUtil;
import com.calrenor.pd.dj.partyfee.application.expense.web.ExpenseControllerProxy;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack1.ListExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack10.CancelExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack11.UpdateExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack12.ExpenseApplyapproveResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack13.ExpenditureResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14.GetMoneyInfoResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack15.ListActivityPlanResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack16.ApplicationAttachmentListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17.FileGroupTypeListData;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17.GetFileByFileTypeResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack18.AddFileTypeResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack19.ExpenseApplyExportResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2.ExpenseItemsData;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2.FileTypeGroupData;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2.GetExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack3.GetReasonResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack4.AddExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack5.UpdateExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.FileTypeObjectData;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.FileTypeObjectListData;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack7.DeleteExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack8.GetBudgetItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack9.SaveExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddExpenseItemModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddFileTypeModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenditureModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenseApplyapproveModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenseItemData;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.SaveExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseItemModel;
import com.calrenor.pd.dj.partyfee.application.service.ActivityPlanApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BankCredentialApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.ExpenseApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ExpenseFiles;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseFilesDomainService;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * An application ID that contains EXPENSE_APPLY_ is a draft key made by addExpenseItem for an
 * application that has never been saved. An ID without it names a stored application, and that
 * application's draft, if any, sits under EXPENSE_APPLY_ plus the ID. Most methods below add the
 * prefix when it is missing before they touch the cache.
 */
@Service
public class ExpenseControllerImpl implements ExpenseControllerProxy {
    /**
     * Callers test for this prefix with contains(), not startsWith(). So "EXPENSE_APPLY_" followed
     * by a UUID is treated as a draft key, while a stored ID such as "42" is turned into the cache
     * key "EXPENSE_APPLY_42".
     */
    public static final String EXPENSE_APPLY_PREFIX = "EXPENSE_APPLY_";
    /**
     * Marks item IDs made for draft items. saveExpenseApply drops any item ID that contains it and
     * keeps the IDs of items that were loaded from storage.
     */
    public static final String EXPENSE_ITEM_PREFIX = "EXPENSE_ITEM_";
    /**
     * One Gson instance is shared by every request. It writes the item lists into the cache and
     * reads them back as List<FeeExpenseItem> through a TypeToken.
     */
    private final Gson gson = new Gson();


    @Autowired
    private ExpenseApplicationService expenseApplicationService;
    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;
    @Autowired
    private OuserService ouserService;
    @Autowired
    private ActivityPlanApplicationService activityPlanApplicationService;
    /**
     * In the code shown, used only to find the current user's pending workflow task for an
     * application.
     */
    @Autowired
    private BpmApplicationService applicationService;
    /**
     * Looks up stored attachment rows by file type and expense item ID.
     */
    @Autowired
    private ExpenseFilesDomainService expenseFilesDomainService;
    @Autowired
    private FileService fileService;
    /**
     * Receives the ledger entries written by recordLedger.
     */
    @Autowired
    private BankCredentialApplicationService bankCredentialApplicationService;
    @Autowired
    private BudgetDomainService budgetDomainService;
    /**
     * Supplies the "partyfee" dictionary, which expenditure and expenseApplyExport use to turn
     * item codes into names.
     */
    @Autowired
    private DictDataItemService dictDataItemService;

    /**
     * Builds a FeeExpenseApply that serves only as query criteria. currentOrDown then picks the
     * service query: "current" lists the given org's own applications and "down" lists those of
     * its lower-level orgs.
     */
    @Override
    public List<ListExpenseApplyResponse> listExpenseApply(Integer financialYear, String applyState, Double amount, Date applyTimeStart, Date applyTimeEnd, String orgName, String applyOrgId, String currentOrDown, Page page) throws JsonException {
        FeeExpenseApply apply = new FeeExpenseApply();
        apply.setFinancialYear(financialYear == null ? null : financialYear.toString());
        apply.setApplyState(applyState);
        if (applyTimeStart != null) {
            // Moves the start to the first instant of that day, so applications made at any time
            // on the start day are included.
            Date dayMinDate = DateUtils.getDayMinDate(applyTimeStart);
            apply.setApplyTimeStart(dayMinDate);
        }
        if (applyTimeEnd != null) {
            // Moves the end to the last instant of that day, so the end day is included in full.
            Date dayMaxDate = DateUtils.getDayMaxDate(applyTimeEnd);
            apply.setApplyTimeEnd(dayMaxDate);
        }
        apply.setApplyOrgName(orgName);
        apply.setSumAount(amount);
        List<FeeExpenseApply> feeExpenseApplies = null;
        if ("current".equals(currentOrDown)) {
            apply.setApplyOrgId(applyOrgId);
            feeExpenseApplies = expenseApplicationService.listFeeExpenseApply(apply, page);
        } else if ("down".equals(currentOrDown)) {
            apply.setApplyOrgId(applyOrgId);
            feeExpenseApplies = expenseApplicationService.listChildFeeExpenseApply(apply, page);
        } else {
            // Any other value, null included, stops the call before a query runs.
            throw new RuntimeException("参数异常");
        }
        // The returned list is the immutable raw empty list, so callers must not add to it.
        if (CollectionUtils.isEmpty(feeExpenseApplies)) {
            return Collections.EMPTY_LIST;
        }
        //拿报销单的总金额与传入的总金额进行比较 compareTo
        // The current list is already filtered by the amount before paging; the lower levels' list is not.
        if (amount != null) {
            feeExpenseApplies = feeExpenseApplies.stream().filter(applyVar -> {
                // Both sides go through new BigDecimal(double), so two equal doubles compare as 0
                // and the row is kept. For 100.0 against 100.01 the result is not 0, and the row
                // is dropped. An exact match is required, not a range.
                int compareTo = new BigDecimal(amount).compareTo(new BigDecimal((applyVar.getSumAount())));
                return compareTo == 0;
            }).collect(Collectors.toList());
        }

        return feeExpenseApplies.stream().map(applyData -> {
            ListExpenseApplyResponse data = new ListExpenseApplyResponse();
            data.setAmount(applyData.getSumAount());
            data.setApplyState(applyData.getApplyState());
            data.setIsApprove(applyData.getIsApprove());
            data.setApplyTime(applyData.getApplyTime());
            data.setExpenseApplyId(applyData.getExpenseApplyId());
            // The financial year is stored as a string and parsed back into an int. A year that is
            // not a number throws NumberFormatException.
            data.setFinancialYear(Integer.parseInt(applyData.getFinancialYear()));
            data.setOrgName(applyData.getApplyOrgName());
            data.setIsExpenditure(applyData.getIsExpenditure());
            return data;
        }).collect(Collectors.toList());
    }


    /**
     * Loads the stored application and copies its header fields. It attaches the items together
     * with their stored attachment groups and, when the current user has a pending workflow task
     * for this application, that task's ID.
     */
    @Override
    public GetExpenseApplyResponse getExpenseApply(String expenseApplyId, String orgId) throws JsonException {
        GetExpenseApplyResponse response = new GetExpenseApplyResponse();
        FeeExpenseApply feeExpenseApply = expenseApplicationService.getFeeExpenseApply(expenseApplyId);

        response.setApplyTime(feeExpenseApply.getApplyTime());
        response.setCount(feeExpenseApply.getSumAount());
        response.setOrgName(feeExpenseApply.getApplyOrgName());
        response.setUpperCase(feeExpenseApply.getSumAountCapital());

        List<FeeExpenseItem> expenseItems = feeExpenseApply.getExpenseItems();

        response.setDocumentNum(feeExpenseApply.getDocumentNum());
        response.setExpenseItems(getExpenseApplyItems(expenseItems));

        // Asks for the current user's to-do tasks in the "expenseapply" process, limited to this
        // application's ID. Only the first task's ID is returned. With no task, taskId stays
        // unset, which a client can read as nothing to approve.
        List<BpmTask> listTodoTask = applicationService.listTodoTask("expenseapply", UserHolder.get().getUserId(),
                new String[]{expenseApplyId}, null);

        if (!CollectionUtils.isEmpty(listTodoTask)) {
            response.setTaskId(listTodoTask.get(0).getId());
        }
        return response;
    }

    /**
     * Builds the detail rows from database attachments rather than from the cache. It first gets
     * the known attachment types from applicationAttachmentList, then fetches in one query every
     * ExpenseFiles row of those types for all the item IDs, then gives each item its own rows.
     * With no types configured, every item gets an empty fileTypeGroup list.
     */
    private List<ExpenseItemsData> getExpenseApplyItems(List<FeeExpenseItem> expenseItems) throws JsonException {

        if (CollectionUtils.isEmpty(expenseItems)) {
            return Collections.emptyList();
        }
        String[] itemIds = expenseItems.stream().map(FeeExpenseItem::getExpenseItemId).collect(Collectors.toList()).toArray(new String[0]);
        List<ApplicationAttachmentListResponse> applicationAttachmentListResponses = this.applicationAttachmentList();
        List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(16);
        if (!CollectionUtils.isEmpty(applicationAttachmentListResponses)) {
            String[] fileTypeCode = applicationAttachmentListResponses.stream().map(ApplicationAttachmentListResponse::getFileTypeCode).collect(Collectors.toList()).toArray(new String[0]);
            expenseFilesList = expenseFilesDomainService.listExpenseFilesByType(fileTypeCode, itemIds);
        }
        // A separate variable is needed because expenseFilesList is reassigned above, and the
        // lambda below can only capture a variable that is effectively final.
        List<ExpenseFiles> tempExpenseFiles = expenseFilesList;
        return expenseItems.stream().map(item -> {
            ExpenseItemsData data = new ExpenseItemsData();
            data.setItemName(item.getItemCode());
            data.setBillNum(item.getBillNum());
            data.setFileId(item.getFileId());
            data.setLinkBizId(item.getLinkBizId());
            data.setActivityPlan(item.getLinkBizName());
            data.setExpenseItemId(item.getExpenseItemId());
            // The Money amount is turned into a double for the JSON field, so a value such as
            // 12.50 reaches the client as 12.5.
            data.setExponseMoney(item.getExponseMoney().getAmount().doubleValue());
            data.setExReason(item.getExReason());

            List<FileTypeGroupData> fileTypeGroupData = Lists.newArrayListWithCapacity(16);
            if (!CollectionUtils.isEmpty(tempExpenseFiles)) {
                // Scans every fetched file for each item and matches on expense item ID. Files of
                // item A never appear under item B, even though they came back from one shared
                // query.
                List<ExpenseFiles> expenseFiles = tempExpenseFiles.stream()
                        .filter(tempExpenseFile -> tempExpenseFile.getExpenseItemId().equals(item.getExpenseItemId())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(expenseFiles)) {
                    for (ExpenseFiles expenseFile : expenseFiles) {
                        FileTypeGroupData fileTypeGroupInfo = new FileTypeGroupData();
                        fileTypeGroupInfo.setFileType(expenseFile.getFileType());
                        fileTypeGroupInfo.setFileGroupId(expenseFile.getFileGroupId());
                        fileTypeGroupData.add(fileTypeGroupInfo);
                    }
                }
            }
            data.setFileTypeGroup(fileTypeGroupData);
            return data;
        }).collect(Collectors.toList());
    }


    /**
     * The pack6 variant used by expenseItemList. It takes attachments from each item's own
     * expenseFilesList, which holds the cached draft state, and makes no database query. It also
     * sends the money as a BigDecimal string, which keeps the amount's scale, where the detail
     * view sends a double.
     */
    private List<com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData> getExpenseItems(List<FeeExpenseItem> expenseItems) {
        List<com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData> result = Lists.newArrayListWithCapacity(16);
        for (FeeExpenseItem item : expenseItems) {
            com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData data = new com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData();
            data.setItemName(item.getItemCode());
            data.setBillNum(item.getBillNum());
            data.setFileId(item.getFileId());
            data.setLinkBizId(item.getLinkBizId());
            data.setActivityPlan(item.getLinkBizName());
            data.setExpenseItemId(item.getExpenseItemId());
            data.setExponseMoney(item.getExponseMoney().getAmount().toString());
            data.setExReason(item.getExReason());
            List<ExpenseFiles> expenseFilesList = item.getExpenseFilesList();
            // An item with no attachments gets an empty list rather than null, so the client can
            // always iterate fileTypeObject.
            if (!CollectionUtils.isEmpty(expenseFilesList)) {
                List<FileTypeObjectData> fileTypeObject = Lists.newArrayListWithCapacity(expenseFilesList.size());
                expenseFilesList.forEach(expenseFiles -> {
                    FileTypeObjectData fileTypeInfo = new FileTypeObjectData();
                    fileTypeInfo.setFileType(expenseFiles.getFileType());
                    fileTypeInfo.setFileGroupId(expenseFiles.getFileGroupId());
                    fileTypeObject.add(fileTypeInfo);
                });
                data.setFileTypeObject(fileTypeObject);
            } else {
                data.setFileTypeObject(Collections.emptyList());
            }
            result.add(data);
        }
        return result;
    }


    /**
     * Returns one row per budget item of the given activity plan, with the item ID, its amount as
     * a double and its reason. A plan with no budget items gives an empty list.
     */
    @Override
    public List<GetReasonResponse> getReason(String activityPlanId) throws JsonException {
        ActivityPlanCondition condition = new ActivityPlanCondition();
        condition.setActivityPlanId(activityPlanId);
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);
        List<ActivityBudgetItem> itemList = activityPlan.getItemList();
        if (CollectionUtils.isEmpty(itemList)) {
            return Collections.emptyList();
        }
        return itemList.stream().map(item -> {
            GetReasonResponse data = new GetReasonResponse();
            data.setActivityBudgetItemId(item.getActivityBudgetItemId());
            data.setItemMoney(item.getItemMoney().getAmount().doubleValue());
            data.setExReason(item.getExReason());
            return data;
        }).collect(Collectors.toList());
    }

    /**
     * 获取uuid
     *
     * @return uuid
     */
    private String getUUid(String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(UUID.randomUUID().toString()).toString();
    }

    /**
     * 获取报销条目列表
     *
     * @param expenseApplyId
     * @return
     */
    private List<FeeExpenseItem> getExpenseItemList(String expenseApplyId) {
        if (!StringUtils.hasText(expenseApplyId)) {
            return Collections.emptyList();
        }

        // The cast requires the cache entry for this key to be a String. The put calls in this
        // class always store gson.toJson output.
        String dataJson = (String) CacheHelper.get(expenseApplyId);
        Type type = new TypeToken<List<FeeExpenseItem>>() {
        }.getType();
        List<FeeExpenseItem> list = gson.fromJson(dataJson, type);
        return list;
    }

    /**
     * 添加报销数据
     *
     * @param addExpenseItemModel 添加数据
     * @return 报销单id
     */
    @Override
    public AddExpenseItemResponse addExpenseItem(AddExpenseItemModel addExpenseItemModel) throws JsonException {
        AddExpenseItemResponse response = new AddExpenseItemResponse();
        FeeExpenseItem item = new FeeExpenseItem();

        item.setItemCode(addExpenseItemModel.getItemCode());
        item.setBillNum(addExpenseItemModel.getBillNum());
        item.setExpenseItemId(getUUid(EXPENSE_ITEM_PREFIX));
        Money expenseMoney = Money.of(CNYMoney.currencyUnit(), addExpenseItemModel.getExponseMoney());
        item.setExponseMoney(expenseMoney);

        // 报销事由
        item.setExReason(addExpenseItemModel.getExReason());
        // 活动计划Id
        item.setLinkBizId(addExpenseItemModel.getLinkBizId());
        // 活动计划发票
        item.setFileId(addExpenseItemModel.getFileId());
        // 关联业务类型
        item.setLinkBizType(addExpenseItemModel.getLinkBizType());
        // 关联业务名称
        item.setLinkBizName(addExpenseItemModel.getLinkBizName());

        // A new draft key is made up front. It is used only when the request names no application,
        // and is replaced below otherwise.
        String applyId = getUUid(EXPENSE_APPLY_PREFIX);

        List<com.calrenor.pd.dj.partyfee.application.expense.web.model.FileTypeObjectData> fileTypeObject = addExpenseItemModel.getFileTypeObject();
        if (!CollectionUtils.isEmpty(fileTypeObject)) {
            // 设置附件
            List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(fileTypeObject.size());
            fileTypeObject.forEach(fileTypeObjectData -> {
                ExpenseFiles expenseFiles = new ExpenseFiles();
                expenseFiles.setFileType(fileTypeObjectData.getFileType());
                expenseFiles.setFileGroupId(fileTypeObjectData.getFileGroupId());
                // Each attachment row carries the new item's ID, so later filters by expense item
                // ID in getMoneyInfo, expenseItemList and getFileByFileType find it.
                expenseFiles.setExpenseItemId(item.getExpenseItemId());
                expenseFilesList.add(expenseFiles);
            });
            item.setExpenseFilesList(expenseFilesList);
        }

        List<FeeExpenseItem> items = new ArrayList<>();
        if (StringUtils.hasText(addExpenseItemModel.getExpenseApplyId())) {
            // An ID without the prefix is a stored application, and its draft lives under the
            // prefixed key. An ID with the prefix is already the cache key.
            if (!addExpenseItemModel.getExpenseApplyId().contains(EXPENSE_APPLY_PREFIX)) {
                items = getExpenseItemList(EXPENSE_APPLY_PREFIX + addExpenseItemModel.getExpenseApplyId());
            } else {
                items = getExpenseItemList(addExpenseItemModel.getExpenseApplyId());
            }
        }
        // A missing draft parses to null, so a fresh mutable list is started. A list parsed by
        // Gson is mutable too, so add() below works in both cases.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);

        // With an org ID, the service checks the amount against that org's budget for the item
        // code. Without one, only the client-sent canUseMoney caps the amount. If neither is
        // present, no check runs.
        if (StringUtils.hasText(addExpenseItemModel.getOrgId())) {
            expenseApplicationService.checkMoneyLegal(addExpenseItemModel.getOrgId(),
                    addExpenseItemModel.getItemCode(), expenseMoney);
        } else {
            if (addExpenseItemModel.getCanUseMoney() != null) {
                // Compares as doubles. With canUseMoney 100.0 and an amount of 120.00 the result
                // is -1 and the call throws. With 100.0 against 100.00 the result is 0 and the
                // item is accepted.
                int i = addExpenseItemModel.getCanUseMoney().compareTo(expenseMoney.getAmount().doubleValue());
                if (i < 0) {
                    throw new RuntimeException("报销金额大于使用金额");
                }
            }
        }

        // The response gives back the ID in the form the caller sent, so a stored ID stays without
        // the prefix. applyId becomes the prefixed cache key under which the list is written.
        if (StringUtils.hasText(addExpenseItemModel.getExpenseApplyId())) {
            if (!addExpenseItemModel.getExpenseApplyId().contains(EXPENSE_APPLY_PREFIX)) {
                response.setExpenseApplyId(addExpenseItemModel.getExpenseApplyId());
                applyId = EXPENSE_APPLY_PREFIX + addExpenseItemModel.getExpenseApplyId();
            } else {
                applyId = addExpenseItemModel.getExpenseApplyId();
                response.setExpenseApplyId(applyId);
            }
        } else {
            response.setExpenseApplyId(applyId);
        }

        // Replaces the cache entry with the full list, the new item included. Items are never
        // written one at a time.
        CacheHelper.put(applyId, gson.toJson(items));

        return response;
    }

    /**
     * 修改报销条目数据
     *
     * @param updateExpenseItemModel
     * @return
     */
    @Override
    public UpdateExpenseItemResponse updateExpenseItem(UpdateExpenseItemModel updateExpenseItemModel) throws JsonException {
        List<FeeExpenseItem> items = null;
        if (updateExpenseItemModel.getExpenseApplyId().contains(EXPENSE_APPLY_PREFIX)) {
            items = getExpenseItemList(updateExpenseItemModel.getExpenseApplyId());
        } else {
            items = getExpenseItemList(EXPENSE_APPLY_PREFIX + updateExpenseItemModel.getExpenseApplyId());
        }
        // Assert throws IllegalArgumentException when no draft is cached. An item of a stored
        // application can therefore be edited only after expenseItemList has copied the stored
        // items into the cache.
        Assert.notNull(items, "报销条目不存在");
        Optional<FeeExpenseItem> item = items.stream().filter(x -> updateExpenseItemModel.getExpenseItemId().equals(x.getExpenseItemId())).findFirst();
        Assert.isTrue(item.isPresent(), "报销条目不存在");
        FeeExpenseItem updItem = item.get();

        // Every field is overwritten, not merged, so a field the model leaves null is cleared on
        // the item.
        updItem.setItemCode(updateExpenseItemModel.getItemCode());
        updItem.setBillNum(updateExpenseItemModel.getBillNum());
        Money expenseMoney = Money.of(CNYMoney.currencyUnit(), updateExpenseItemModel.getExponseMoney());
        updItem.setExponseMoney(expenseMoney);
        updItem.setExReason(updateExpenseItemModel.getExReason());
        updItem.setLinkBizId(updateExpenseItemModel.getLinkBizId());
        updItem.setLinkBizType(updateExpenseItemModel.getLinkBizType());
        updItem.setFileId(updateExpenseItemModel.getFileId());
        updItem.setLinkBizName(updateExpenseItemModel.getLinkBizName());

        List<com.calrenor.pd.dj.partyfee.application.expense.web.model.FileTypeObjectData> fileTypeObject = updateExpenseItemModel.getFileTypeObject();
        // Sending no attachments removes every attachment from the item.
        if (CollectionUtils.isEmpty(fileTypeObject)) {
            updItem.setExpenseFilesList(null);
        } else {
            List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(fileTypeObject.size());
            fileTypeObject.forEach(fileTypeObjectData -> {
                ExpenseFiles expenseFiles = new ExpenseFiles();
                expenseFiles.setFileType(fileTypeObjectData.getFileType());
                expenseFiles.setFileGroupId(fileTypeObjectData.getFileGroupId());
                expenseFiles.setExpenseItemId(updItem.getExpenseItemId());
                expenseFilesList.add(expenseFiles);
            });
            updItem.setExpenseFilesList(expenseFilesList);
        }

        // Only null skips the service check here. An empty orgId string still goes to
        // checkMoneyLegal, whereas addExpenseItem tests with hasText.
        if (updateExpenseItemModel.getOrgId() != null) {
            expenseApplicationService.checkMoneyLegal(updateExpenseItemModel.getOrgId(),
                    updateExpenseItemModel.getItemCode(), expenseMoney);
        } else {
            if (updateExpenseItemModel.getCanUseMoney() != null) {
                int i = updateExpenseItemModel.getCanUseMoney().compareTo(expenseMoney.getAmount().doubleValue());
                if (i < 0) {
                    throw new RuntimeException("报销金额大于使用金额");
                }
            }
        }

        // The list goes back under the same key it was read from. The fields were changed on an
        // object inside that list, so the edit is carried by the rewrite.
        if (updateExpenseItemModel.getExpenseApplyId().contains(EXPENSE_APPLY_PREFIX)) {
            CacheHelper.put(updateExpenseItemModel.getExpenseApplyId(), gson.toJson(items));
        } else {
            CacheHelper.put(EXPENSE_APPLY_PREFIX + updateExpenseItemModel.getExpenseApplyId(), gson.toJson(items));
        }
        return new UpdateExpenseItemResponse(updateExpenseItemModel.getExpenseApplyId());
    }

    /**
     * 获取报销条目列表
     *
     * @param expenseApplyId
     * @return
     */
    @Override
    public ExpenseItemListResponse expenseItemList(String expenseApplyId, Boolean isUpdate) throws JsonException {
        ExpenseItemListResponse response = new ExpenseItemListResponse();
        // Starts with an empty list so that each early return still gives a non-null expenseItems.
        response.setExpenseItems(Collections.emptyList());

        if (!StringUtils.hasText(expenseApplyId)) {
            return response;
        }
        List<FeeExpenseItem> items;

        if (expenseApplyId.contains(EXPENSE_APPLY_PREFIX)) {
            items = getExpenseItemList(expenseApplyId);
        } else {
            // 编辑费用报销单,把旧缓存给清除
            if (isUpdate != null && isUpdate) {
                // Drops any old draft, so editing a stored application starts again from its saved
                // items. Passing a null item ID makes deleteExpenseItem evict the whole key.
                deleteExpenseItem(null, EXPENSE_APPLY_PREFIX + expenseApplyId);
            }

            items = getExpenseItemList(EXPENSE_APPLY_PREFIX + expenseApplyId);
            if (items == null) {
                //去查出报销单详情
                FeeExpenseApply feeExpenseApply = expenseApplicationService.getFeeExpenseApply(expenseApplyId);
                response.setApplyTime(feeExpenseApply.getApplyTime());
                response.setCount(feeExpenseApply.getSumAount());
                response.setDocumentNum(feeExpenseApply.getDocumentNum());
                // 大写金额
                response.setUpperCase(feeExpenseApply.getSumAountCapital());
                //报销单条目列表
                items = feeExpenseApply.getExpenseItems();
                // 将条目添加到缓存
                CacheHelper.put(EXPENSE_APPLY_PREFIX + feeExpenseApply.getExpenseApplyId(), gson.toJson(items));
            }
        }

        // A draft with every item deleted, and a draft that could not be found, both return the
        // default response with an empty list.
        if (items != null && items.size() == 0) {
            return response;
        }
        if (items == null) {
            return response;
        }
        response.setExpenseItems(getExpenseItems(items));
        // The total comes from the draft items, so it includes unsaved edits. For items of 30.00
        // and 20.50 the count is 50.5, and MoneyUtil.numberToCn gets new BigDecimal(50.5).
        response.setCount(getSumAount(items));
        response.setUpperCase(MoneyUtil.numberToCn(new BigDecimal(getSumAount(items))));

        //返回附件
        List<FileTypeObjectListData> fileTypeObjectList = Lists.newArrayListWithCapacity(16);
        List<ApplicationAttachmentListResponse> applicationAttachmentListResponses = applicationAttachmentList();
        if (!CollectionUtils.isEmpty(applicationAttachmentListResponses)) {
            List<com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData> expenseItems = response.getExpenseItems();
            if (!CollectionUtils.isEmpty(expenseItems)) {
                //从缓存中拿出去附件列表
                List<ExpenseFiles> expenseFilesList = items.stream().filter(x -> !CollectionUtils.isEmpty(x.getExpenseFilesList()))
                        .flatMap(x -> x.getExpenseFilesList().stream()).collect(Collectors.toList());
                for (ApplicationAttachmentListResponse applicationAttachmentListRespons : applicationAttachmentListResponses) {
                    String typeCode = applicationAttachmentListRespons.getFileTypeCode();
                    FileTypeObjectListData fileTypeObjectListData = new FileTypeObjectListData();
                    fileTypeObjectListData.setFileType(typeCode);

                    List<String> groupIds = Lists.newArrayListWithCapacity(16);
                    // 对条目进行赋值
                    if (!CollectionUtils.isEmpty(expenseFilesList)) {
                        // Sets each response item's attachments from the flattened rows that match
                        // its item ID. It repeats on every pass of the type loop, and the lists
                        // come out the same each time.
                        for (com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemsData expenseItem : expenseItems) {
                            String expenseItemId = expenseItem.getExpenseItemId();
                            List<ExpenseFiles> expenseFilesLists = expenseFilesList.stream().filter(expenseFiles -> expenseItemId.equals(expenseFiles.getExpenseItemId()))
                                    .collect(Collectors.toList());
                            if (!CollectionUtils.isEmpty(expenseFilesLists)) {
                                List<FileTypeObjectData> fileTypeObject = Lists.newArrayListWithCapacity(16);
                                for (ExpenseFiles filesList : expenseFilesLists) {
                                    FileTypeObjectData fileTypeObjectData = new FileTypeObjectData();
                                    fileTypeObjectData.setFileType(filesList.getFileType());
                                    fileTypeObjectData.setFileGroupId(filesList.getFileGroupId());
                                    fileTypeObject.add(fileTypeObjectData);
                                }
                                expenseItem.setFileTypeObject(fileTypeObject);
                            }
                        }
                        // 收集该文件类型下的文件组id
                        List<ExpenseFiles> collect = expenseFilesList.stream().filter(expenseFiles -> typeCode.equals(expenseFiles.getFileType())).collect(Collectors.toList());
                        if (!CollectionUtils.isEmpty(collect)) {
                            groupIds = collect.stream().map(ExpenseFiles::getFileGroupId).collect(Collectors.toList());
                        }
                    }
                    fileTypeObjectListData.setFiltGroupIds(groupIds);
                    fileTypeObjectList.add(fileTypeObjectListData);
                }
            }
        }
        response.setFileTypeObjectList(fileTypeObjectList);
        return response;
    }

    /**
     * 计算总钱数
     *
     * @return
     */
    private Double getSumAount(List<FeeExpenseItem> expenseItems) {
        Money money = expenseItems.stream().map(FeeExpenseItem::getExponseMoney).reduce((m1, m2) -> m1.plus(m2)).orElse(Money.zero(CNYMoney.currencyUnit()));
        return money.getAmount().doubleValue();
    }


    /**
     * 删除报销条目数据
     *
     * @param expenseItemId
     * @param expenseApplyId
     * @return
     */
    @Override
    public DeleteExpenseItemResponse deleteExpenseItem(String expenseItemId, String expenseApplyId) throws JsonException {

        if (!expenseApplyId.contains(EXPENSE_APPLY_PREFIX)) {
            expenseApplyId = EXPENSE_APPLY_PREFIX + expenseApplyId;
        }
        //传入条目id
        if (StringUtils.hasText(expenseItemId)) {
            List<FeeExpenseItem> items = getExpenseItemList(expenseApplyId);
            // There is no draft, so nothing is removed and the cache is left alone.
            if (items == null) {
                return null;
            }
            // Iterator.remove deletes while scanning. Removing from the ArrayList inside a
            // for-each loop would throw ConcurrentModificationException.
            Iterator<FeeExpenseItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                FeeExpenseItem next = iterator.next();
                if (next.getExpenseItemId().equals(expenseItemId)) {
                    iterator.remove();
                }
            }
            CacheHelper.put(expenseApplyId, gson.toJson(items));
            //不传条目id，只传报销单id
        } else if (StringUtils.hasText(expenseApplyId)) {
            CacheHelper.evict(expenseApplyId);
        }
        return null;
    }

    @Override
    public List<GetBudgetItemResponse> getBudgetItem(String orgId) throws JsonException {
        OrganizationAbs organization = ouserService.getOrganization(orgId);
        if (OrgCategory.BaseCategory.DANGWEI.toString().equals(organization.getOrgType())) {

        }

        return null;
    }

    /**
     * 检查金额的合法性
     *
     * @param itemDatas
     * @param orgId
     * @throws JsonException
     */
    private void checkMoneyLegitimate(List<ExpenseItemData> itemDatas, String orgId, String expenseApplyId) throws JsonException {
        for (ExpenseItemData itemData : itemDatas) {
            GetMoneyInfoResponse moneyInfo = null;
            //没有关联活动计划，就取余额
            if (StringUtils.hasText(itemData.getLinkBizId())) {
                moneyInfo = getMoneyInfo(itemData.getLinkBizId(), null, null, expenseApplyId, itemData.getExpenseItemId());
            } else {
                moneyInfo = getMoneyInfo(null, orgId, itemData.getItemCode(), expenseApplyId, itemData.getExpenseItemId());
            }
            Double exponseMoney = itemData.getExponseMoney();
            Double surplusMoney = moneyInfo.getSurplusMoney();
            // With 80.0 remaining and an item of 100.0 the result is -1 and the save stops. An
            // amount exactly equal to what remains passes.
            int i = new BigDecimal(surplusMoney).compareTo(new BigDecimal(exponseMoney));
            if (i < 0) {
                throw new RuntimeException("报销金额大于可使用金额");
            }
        }
    }

    /**
     * 保存或者提交报销单
     */
    @Override
    public SaveExpenseApplyResponse saveExpenseApply(SaveExpenseApplyModel saveExpenseApplyModel) throws JsonException {
        FeeExpenseApply apply = new FeeExpenseApply();
        UserAbs userAbs = UserHolder.get();
        Calendar now = Calendar.getInstance();
        String orgId = saveExpenseApplyModel.getOrgId();
        String orgName = ouserService.getOrganization(orgId).getOrgName();
        apply.setApplyOrgId(orgId);
        apply.setApplyOrgName(orgName);
        //校验报销金额合法性
        this.checkMoneyLegitimate(saveExpenseApplyModel.getExpenseItem(), saveExpenseApplyModel.getOrgId(), saveExpenseApplyModel.getExpenseApplyId());
        // A stored ID without the prefix updates that application, so state, applicant and year
        // are not set here. A blank ID or a draft key is treated as a new application.
        if (StringUtils.hasText(saveExpenseApplyModel.getExpenseApplyId()) && !saveExpenseApplyModel.getExpenseApplyId().contains(EXPENSE_APPLY_PREFIX)) {
            //更新已有报销单
            apply.setExpenseApplyId(saveExpenseApplyModel.getExpenseApplyId());
        } else {
            // 针对提交或者保存
            if ("1".equals(saveExpenseApplyModel.getSubmitWay())) {
                apply.setApplyState("1");
            } else {
                apply.setApplyState("2");
            }
            apply.setApplyUserId(userAbs.getUserId());
            apply.setApplyUserName(userAbs.getName());
            // The financial year comes from the server clock at save time, not from the apply
            // time.
            apply.setFinancialYear(String.valueOf(now.get(Calendar.YEAR)));
        }
        apply.setApplyTime(saveExpenseApplyModel.getApplyTime());
        apply.setDocumentNum(saveExpenseApplyModel.getDocumentNum());
        List<FeeExpenseItem> expenseItems = saveExpenseApplyModel.getExpenseItem().stream().map(itemData -> {
            FeeExpenseItem item = new FeeExpenseItem();
            // Draft IDs made by addExpenseItem are left unset, while IDs of items that already
            // exist are kept.
            if (StringUtils.hasText(itemData.getExpenseItemId()) && !itemData.getExpenseItemId().contains(EXPENSE_ITEM_PREFIX)) {
                item.setExpenseItemId(itemData.getExpenseItemId());
            }
            item.setFileId(itemData.getFileId());
            item.setLinkBizName(itemData.getLinkBizName());
            item.setLinkBizType(itemData.getLinkBizType());
            item.setLinkBizId(itemData.getLinkBizId());
            item.setExReason(itemData.getExReason());
            item.setExponseMoney(Money.of(CNYMoney.currencyUnit(), itemData.getExponseMoney()));
            item.setItemCode(itemData.getItemCode());
            item.setBillNum(itemData.getBillNum());
            List<com.calrenor.pd.dj.partyfee.application.expense.web.model.FileTypeObjectData> fileTypeObject = itemData.getFileTypeObject();
            if (!CollectionUtils.isEmpty(fileTypeObject)) {
                // Attachment rows built here carry only type and group. Unlike in addExpenseItem,
                // no expense item ID is set on them.
                List<ExpenseFiles> expenseFilesList = Lists.newArrayListWithCapacity(fileTypeObject.size());
                fileTypeObject.forEach(fileTypeObjectData -> {
                    ExpenseFiles expenseFiles = new ExpenseFiles();
                    expenseFiles.setFileType(fileTypeObjectData.getFileType());
                    expenseFiles.setFileGroupId(fileTypeObjectData.getFileGroupId());
                    expenseFilesList.add(expenseFiles);
                });
                item.setExpenseFilesList(expenseFilesList);
            }
            return item;
        }).collect(Collectors.toList());
        apply.setExpenseItems(expenseItems);
        Creator creator = new Creator();
        creator.setCreateUserId(userAbs.getUserId());
        creator.setCreateUserName(userAbs.getName());
        creator.setCreateOrgId(orgId);
        creator.setCreateOrgName(orgName);
        expenseApplicationService.saveFeeExpenseApply(apply, creator, saveExpenseApplyModel.getSubmitWay());
        // 删除缓存
        if (StringUtils.hasText(saveExpenseApplyModel.getExpenseApplyId())) {
            deleteExpenseItem(null, saveExpenseApplyModel.getExpenseApplyId());
        }
        return null;
    }

    /**
     * 撤销报销单
     *
     * @param expenseApplyIds
     * @return
     */
    @Override
    public CancelExpenseApplyResponse cancelExpenseApply(List<String> expenseApplyIds) throws JsonException {
        expenseApplicationService.cancelExpenseApply(expenseApplyIds.toArray(new String[expenseApplyIds.size()]));
        return null;
    }

    /**
     * 编辑报销单
     */
    @Override
    public UpdateExpenseApplyResponse updateExpenseApply(UpdateExpenseApplyModel updateExpenseApplyModel) throws JsonException {
        return null;
    }

    /**
     * 报销审核
     */
    @Override
    public ExpenseApplyapproveResponse expenseApplyapprove(ExpenseApplyapproveModel expenseApplyapproveModel) throws JsonException {
        expenseApplicationService.updateExpenseApplyState(expenseApplyapproveModel.getExpenseApplyId(), expenseApplyapproveModel.getStatus());
        return new ExpenseApplyapproveResponse();
    }

    /**
     * 报销单确认支出
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ExpenditureResponse expenditure(ExpenditureModel expenditureModel) throws JsonException {
        String orgId = expenditureModel.getOrgId();
        String expenseApplyId = expenditureModel.getExpenseApplyId();

        UserAbs userAbs = UserHolder.get();
        OrganizationAbs organization = ouserService.getOrganization(orgId);

        //查询报销单以及条目
        FeeExpenseApply feeExpenseApply = expenseApplicationService.getFeeExpenseApply(expenseApplyId);
        OrganizationAbs applyOrg = ouserService.getOrganization(feeExpenseApply.getApplyOrgId());
        List<FeeExpenseItem> expenseItems = feeExpenseApply.getExpenseItems();
        // Sums the money of a group of items. An empty group gives CNYMoney.zero().
        Function<List<FeeExpenseItem>, Money> getSumMoney = itemGroup -> {
            return itemGroup.stream().map(FeeExpenseItem::getExponseMoney).reduce(Money::plus).orElse(CNYMoney.zero());
        };


        //按条目code分组，调用台账接口 && 经费使用记录(两条)
        Map<String, List<FeeExpenseItem>> itemGroupByCode = expenseItems.stream().collect(Collectors.groupingBy(FeeExpenseItem::getItemCode));
        // The dictionary is read once, and every code group below is resolved against the same
        // list.
        List<DictDataItem> partyfee = dictDataItemService.getDictDataItemList("partyfee");

        itemGroupByCode.forEach((key, group) -> {
            String itemName = "";
            String itemParentCode = "";
            String itemDetailCode = key;
            String parentId = "";
            // Finds the dictionary entry whose code equals the group key and takes its name and
            // parent ID. If none is found, the name stays blank and the parent code falls back to
            // the key itself.
            Optional<DictDataItem> first = partyfee.stream().filter(x -> key.equals(x.getItemCode())).findFirst();
            if (first.isPresent()) {
                DictDataItem dictDataItem = first.get();
                itemName = dictDataItem.getItemName();
                parentId = dictDataItem.getParentId();
            }
            // Looks up the parent entry by dictItemId and uses its code as the ledger item code,
            // with the key as the detail code. For a key "A01" whose parent entry has code "A",
            // the codes are "A" and "A01". If several entries match, the last one wins. If none
            // match, the parent code stays "".
            if (StringUtils.hasText(parentId)) {
                for (DictDataItem dictDataItem : partyfee) {
                    if (dictDataItem.getDictItemId().equals(parentId)) {
                        itemParentCode = dictDataItem.getItemCode();
                    }
                }
            } else {
                itemParentCode = key;
            }

            //调用记录台账
            recordLedger(
                    orgId,
                    getSumMoney.apply(group),
                    new Creator(userAbs.getUserId(), userAbs.getName(), organization.getOrgId(), organization.getOrgName()),
                    "实付(" + applyOrg.getOrgName() + ")党费使用" + itemName + "报销支出",
                    itemParentCode,
                    itemDetailCode
            );


            // A second ledger entry is written for the applying org, and its summary names the
            // paying org. It is skipped when the payer is the applicant, so that org does not get
            // the same amount twice.
            if (!expenditureModel.getOrgId().equals(feeExpenseApply.getApplyOrgId())) {
                //经费使用记录
                recordLedger(
                        feeExpenseApply.getApplyOrgId(),
                        getSumMoney.apply(group),
                        new Creator(userAbs.getUserId(), userAbs.getName(), organization.getOrgId(), organization.getOrgName()),
                        "实付(" + organization.getOrgName() + ")党费使用" + itemName + "报销支出",
                        itemParentCode,
                        itemDetailCode
                );
            }
        });




        //调用接口在指定预算科目下按条目累加
        // 按条目分组，根据linkBizId分组
        Map<String, List<FeeExpenseItem>> groupByActivity = new LinkedHashMap<>();
        // Both maps are LinkedHashMaps, so plans and budget items are updated in the order their
        // first item appears.
        Map<String, List<FeeExpenseItem>> itemCodeExpense = new LinkedHashMap<>();
        // Each item goes into exactly one map, and a linked plan comes before the item code. With
        // items (plan P, code A, 10) and (no plan, code A, 5), plan P is completed with 10 and
        // budget item A rises by 5 only.
        expenseItems.forEach(x -> {
            //根据活动计划
            String linkBizId = x.getLinkBizId();
            if (StringUtils.hasText(linkBizId)) {
                List<FeeExpenseItem> items = groupByActivity.get(linkBizId);
                if (items == null) {
                    items = new LinkedList<>();
                    items.add(x);
                    groupByActivity.put(linkBizId, items);
                } else {
                    items.add(x);
                }
            } else {
                //根据条目code
                String itemCode = x.getItemCode();
                List<FeeExpenseItem> items = itemCodeExpense.get(itemCode);
                if (items == null) {
                    items = new LinkedList<>();
                    items.add(x);
                    itemCodeExpense.put(itemCode, items);
                } else {
                    items.add(x);
                }
            }
        });
        // 修改活动计划状态，金额，已完成
        reimbursementActivity(groupByActivity);
        // 修改预算科目已使用金额
        reimbursementAccount(itemCodeExpense, feeExpenseApply);

        //更新报销单状态
        expenseApplicationService.updateExpenseApplyState(expenseApplyId, "5");
        return null;
    }

    /**
     * 调用预算接口，根据条目code修改预算科目的已使用金额
     */
    private void reimbursementAccount(Map<String, List<FeeExpenseItem>> groupByItemCode, FeeExpenseApply expenseApply) {
        //根据申请机构和财年获取对应的预算科目
        Budget budget = budgetDomainService.getBudget(expenseApply.getApplyOrgId(),Integer.parseInt(expenseApply.getFinancialYear()));

        List<BudgetItem> items = budget.getItems();
        // Keeps only the budget items whose code appears among the groups, so the lookup in each
        // group below searches fewer items.
        items = items.stream().filter(x -> groupByItemCode.keySet().contains(x.getItemCode())).collect(Collectors.toList());

        List<BudgetItem> finalItems = items;
        groupByItemCode.forEach((key, group) -> {
            finalItems.stream().filter(x -> x.getItemCode().equals(key)).findFirst().ifPresent(p -> {
                //调用接口在指定预算科目下按条目累加
                Money money = group.stream().map(FeeExpenseItem::getExponseMoney).reduce((m1, m2) -> m1.plus(m2)).orElse(CNYMoney.zero());
                Money usedQuota = p.getUsedQuota();
                // 增加已使用金额预算科目
                Money sumQuota = usedQuota.plus(money);

                // A new BudgetItem is sent to updateBudgetItem. It carries only the ID, the
                // budget, freeze and allocated quotas copied unchanged, and the raised used quota.
                BudgetItem budgetItem = new BudgetItem();
                budgetItem.setBudgetItemId(p.getBudgetItemId());
                budgetItem.setBudgetQuota(p.getBudgetQuota());
                budgetItem.setFreezeQuota(p.getFreezeQuota());
                budgetItem.setAllocatedQuota(p.getAllocatedQuota());
                budgetItem.setUsedQuota(sumQuota);
                budgetDomainService.updateBudgetItem(budgetItem);
            });
        });
    }


    /**
     * Sums each plan's items and passes the plan ID and that total to activityCompleted. A plan is
     * completed once, even when several items point to it.
     */
    private void reimbursementActivity(Map<String, List<FeeExpenseItem>> groupByItems) {
        groupByItems.forEach((key, group) -> {
            Money money = group.stream().map(FeeExpenseItem::getExponseMoney).reduce((m1, m2) -> m1.plus(m2)).orElse(CNYMoney.zero());
            activityPlanApplicationService.activityCompleted(key, money);
        });
    }


    /**
     * 记录台账接口调用
     *
     * @param orgId
     * @param sumMoney
     * @param creator
     * @param summary
     * @param parentCode
     * @param itemCode
     */
    private void recordLedger(String orgId, Money sumMoney, Creator creator, String summary, String parentCode, String itemCode) {
        //调用台账接口
        BankCredentialItem credentialItem = new BankCredentialItem();
        // The year is the calendar year at call time, not the application's financialYear.
        credentialItem.setFinancialYear(Calendar.getInstance().get(Calendar.YEAR));
        credentialItem.setOrgId(orgId);
        credentialItem.setPayType(PayType.PAY);
        credentialItem.setSummary(summary);
        credentialItem.setItemCode(parentCode);
        credentialItem.setItemDetailCode(itemCode);
        credentialItem.setItemMoney(sumMoney);
        credentialItem.setBorrowMoney(sumMoney);
        List<BankCredentialItem> itemList = new ArrayList<>();
        itemList.add(credentialItem);
        bankCredentialApplicationService.addCredentialItem(itemList, creator, BillOrigin.OriginType.expense);
    }

    /**
     * 获取金额
     *
     * @param activityPlanId
     * @param expenseApplyId 报销单id
     * @param expenseItemId  条目id
     */
    @Override
    public GetMoneyInfoResponse getMoneyInfo(String activityPlanId, String orgId, String itemCode, String expenseApplyId, String expenseItemId) throws JsonException {
        GetMoneyInfoResponse response;
        if (StringUtils.hasText(activityPlanId)) {
            // A null expenseApplyId throws here, so callers must always pass one, even for a new
            // draft.
            response = expenseApplicationService.getMoneyInfo(activityPlanId, expenseApplyId.contains(EXPENSE_APPLY_PREFIX) ? null : expenseApplyId);
        } else {
            response = expenseApplicationService.getMoneyInfo(orgId, itemCode, expenseApplyId.contains(EXPENSE_APPLY_PREFIX) ? null : expenseApplyId);
        }

        List<FeeExpenseItem> expenseItemList = null;
        //从缓存中查询条目
        if (expenseApplyId.contains(EXPENSE_APPLY_PREFIX)) {
            expenseItemList = getExpenseItemList(expenseApplyId);
        } else {
            expenseItemList = getExpenseItemList(EXPENSE_APPLY_PREFIX + expenseApplyId);
        }

        if (!CollectionUtils.isEmpty(expenseItemList)) {
            // 排除自身
            expenseItemList = expenseItemList.stream().filter(x -> !x.getExpenseItemId().equals(expenseItemId)).collect(Collectors.toList());
            //如果是活动计划
            if (StringUtils.hasText(activityPlanId)) {
                // On the plan path only draft items linked to the same plan are counted. On the
                // item-code path every draft item with that code is counted, including ones linked
                // to a plan.
                expenseItemList = expenseItemList.stream().filter(x -> activityPlanId.equals(x.getLinkBizId())).collect(Collectors.toList());
            } else {
                expenseItemList = expenseItemList.stream().filter(x -> x.getItemCode().equals(itemCode)).collect(Collectors.toList());
            }
            if (!CollectionUtils.isEmpty(expenseItemList)) {
                Money sumMoney = expenseItemList.stream().map(FeeExpenseItem::getExponseMoney).reduce((m1, m2) -> m1.plus(m2)).orElse(Money.zero(CNYMoney.currencyUnit()));
                Money oldMoney = Money.of(CNYMoney.currencyUnit(), response.getApproveMoney());
                response.setApproveMoney(sumMoney.plus(oldMoney).getAmount().doubleValue());
            }
        }

        Money applyMoney = Money.of(CNYMoney.currencyUnit(), response.getApplyMoney());
        Money expenseMoney = Money.of(CNYMoney.currencyUnit(), response.getExpenseMoney());
        Money approveMoney = Money.of(CNYMoney.currencyUnit(), response.getApproveMoney());
        // Money subtraction keeps the currency scale, so 1000.00 − 300.00 − 350.00 gives 350.00
        // before the conversion to double.
        response.setSurplusMoney(applyMoney.minus(expenseMoney).minus(approveMoney).getAmount().doubleValue());
        return response;
    }

    /**
     * 获取某个机构下所有通过的活动方案
     *
     * @return
     */
    @Override
    public List<ListActivityPlanResponse> listActivityPlan(String orgId) throws JsonException {
        ActivityPlanCondition condition = new ActivityPlanCondition();
        condition.setOrgId(orgId);
        condition.setActivityState(ActivityState.PASS);
        List<ActivityPlan> activityPlans = activityPlanDomainService.listActivityPlan(condition, null);
        if (CollectionUtils.isEmpty(activityPlans)) {
            return Collections.emptyList();
        }
        return activityPlans.stream().map(x -> {
            ListActivityPlanResponse response = new ListActivityPlanResponse();
            response.setActivityPlanId(x.getActivityPlanId());
            response.setActivityPlanName(x.getActivityPlanName());
            return response;
        }).collect(Collectors.toList());
    }


    /**
     * 获取文件类型列表
     */
    @Override
    public List<ApplicationAttachmentListResponse> applicationAttachmentList() throws JsonException {
        List<ApplicationAttachmentListResponse> result = Lists.newArrayListWithCapacity(16);
        ValueMapList valueMapList = expenseApplicationService.applicationAttachmentList();
        if (CollectionUtils.isEmpty(valueMapList)) {
            return Collections.emptyList();
        }
        valueMapList.forEach(valueMap -> {
            ApplicationAttachmentListResponse resultInfo = new ApplicationAttachmentListResponse();
            resultInfo.setFileTypeName(valueMap.getValueAsString("itemName"));
            resultInfo.setFileTypeCode(valueMap.getValueAsString("itemCode"));
            result.add(resultInfo);
        });
        return result;

    }

    /**
     * 获取指定文件类型的文件集
     */
    @Override
    public GetFileByFileTypeResponse getFileByFileType(String fileType, String expenseApplyId, Boolean isCache) throws JsonException {
        GetFileByFileTypeResponse result = new GetFileByFileTypeResponse();

        // A null or empty ID gives an empty result with no file list set.
        if (StringUtils.isEmpty(expenseApplyId)) {
            return result;
        }
        List<FileGroupTypeListData> fileGroupTypeList = Lists.newArrayListWithCapacity(16);

        // 获取条目列表
        List<ExpenseFiles> expenseFilesList = null;
        if (isCache) {
            if (!expenseApplyId.contains(EXPENSE_APPLY_PREFIX)) {
                expenseApplyId = EXPENSE_APPLY_PREFIX + expenseApplyId;
            }
            // No draft means no files on the cache path. The database is not consulted as a
            // fallback.
            List<FeeExpenseItem> expenseItemList = getExpenseItemList(expenseApplyId);
            if (expenseItemList == null) {
                return result;
            }
            expenseFilesList = expenseItemList.stream().filter(x -> !CollectionUtils.isEmpty(x.getExpenseFilesList()))
                    .flatMap(x -> x.getExpenseFilesList().stream())
                    .filter(x -> fileType.equals(x.getFileType())).collect(Collectors.toList());

        } else {
            FeeExpenseApply feeExpenseApply = expenseApplicationService.getFeeExpenseApply(expenseApplyId);
            List<FeeExpenseItem> expenseItems = feeExpenseApply.getExpenseItems();
            if (CollectionUtils.isEmpty(expenseItems)) {
                return result;
            }
            //提取条目id列表
            List<String> feeExpenseItemIds = expenseItems.stream().map(FeeExpenseItem::getExpenseItemId).collect(Collectors.toList());
            // 根据条目的固定文件类型，和条目id列表，获取fileGroupId
            expenseFilesList = expenseFilesDomainService.listExpenseFilesByType(new String[]{fileType}, feeExpenseItemIds.toArray(new String[0]));
            if (CollectionUtils.isEmpty(expenseFilesList)) {
                return result;
            }
        }

        //提取出groupId
        List<String> fileGroupIds = expenseFilesList.stream().map(ExpenseFiles::getFileGroupId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(fileGroupIds)) {
            return result;
        }
        //根据groupId查询出文件列表
        List<FileEntity> fileEntities = fileService.listFilesByGroupId(fileGroupIds.toArray(new String[0]), null);
        if (CollectionUtils.isEmpty(fileEntities)) {
            return result;
        }
        fileEntities.forEach(fileEntity -> {
            FileGroupTypeListData fileGroupTypeListData = new FileGroupTypeListData();
            fileGroupTypeListData.setFileName(fileEntity.getFileName());
            // A missing file size is reported as 0 instead of failing.
            fileGroupTypeListData.setFileSize(fileEntity.getFileSize() != null ? fileEntity.getFileSize().intValue() : 0);
            fileGroupTypeListData.setGroupId(fileEntity.getGroupId());
            fileGroupTypeListData.setMimeType(fileEntity.getMimeType());
            fileGroupTypeListData.setFileDesc(fileEntity.getFileDesc());
            fileGroupTypeListData.setFileExt(fileEntity.getFileExt());
            fileGroupTypeListData.setUploadTime(fileEntity.getUploadTime());
            fileGroupTypeListData.setFileDefineId(fileEntity.getFileDefineId());
            fileGroupTypeListData.setFileId(fileEntity.getFileId());
            fileGroupTypeListData.setUploadUser(fileEntity.getUploadUser());
            fileGroupTypeList.add(fileGroupTypeListData);
        });
        result.setFileGroupTypeList(fileGroupTypeList);
        return result;
    }

    /**
     * 添加文件类型
     *
     * @param addFileTypeModel
     * @return
     * @throws JsonException
     */
    @Override
    public AddFileTypeResponse addFileType(AddFileTypeModel addFileTypeModel) throws JsonException {
        String expenseApplyId = addFileTypeModel.getExpenseApplyId();
        String expenseItemId = addFileTypeModel.getExpenseItemId();

        // Accepts both a stored ID and a draft key, as deleteExpenseItem does. expenseApplyId must
        // not be null.
        if (!expenseApplyId.contains(EXPENSE_APPLY_PREFIX)) {
            expenseApplyId = EXPENSE_APPLY_PREFIX + expenseApplyId;
        }

        List<FeeExpenseItem> expenseItemList = getExpenseItemList(expenseApplyId);
        if (expenseItemList == null) {
            return null;
        }
        Optional<FeeExpenseItem> first = expenseItemList.stream().filter(x -> x.getExpenseItemId().equals(expenseItemId)).findFirst();
        if (first.isPresent()) {
            FeeExpenseItem item = first.get();
            List<ExpenseFiles> expenseFilesList = addFileTypeModel.getFileGroupData().stream().map(x -> {
                ExpenseFiles expenseFiles = new ExpenseFiles();
                expenseFiles.setFileType(x.getFileTypeCode());
                expenseFiles.setFileGroupId(x.getFileGroupId());
                expenseFiles.setExpenseItemId(expenseItemId);
                return expenseFiles;
            }).collect(Collectors.toList());
            item.setExpenseFilesList(expenseFilesList);
            CacheHelper.put(expenseApplyId, gson.toJson(expenseItemList));
        }
        return null;
    }

    /**
     * Turns each map entry into a ReplaceValueString. A Date becomes yyyy-MM-dd, an Integer its
     * decimal digits (7 gives "7"), and null an empty string. Any other value is cast to String,
     * so a Long or Double there would throw ClassCastException. The SimpleDateFormat is made per
     * call because that class is not thread-safe.
     */
    private Map<String, ReplaceValue> objectTransform(ValueMap valueMap) {
        Map<String, ReplaceValue> data = new HashMap<>();
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
        valueMap.forEach((key, value) -> {
            ReplaceValue replaceValue = null;
            ReplaceValueString string;
            if (value instanceof Date) {
                string = new ReplaceValueString(simpleFormatter.format(value));
            } else if (value instanceof Integer) {
                string = new ReplaceValueString(((Integer) value).toString());
            } else if (value == null) {
                string = new ReplaceValueString("");
            } else {
                string = new ReplaceValueString((String) value);
            }
            data.put(key, string);
        });
        return data;
    }

    /**
     * Opens "template/" plus the given name from the classpath. An IOException is printed and null
     * is returned, so a missing template shows up later as a null stream.
     */
    private InputStream getInputStream(String templateId) {
        ClassPathResource classPathResource = new ClassPathResource("template/" + templateId);
        InputStream inputStream = null;
        try {
            inputStream = classPathResource.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }


    /**
     * Loads the applications by ID and fills the Word template once for each. With one
     * application, the document goes straight to the response as a .docx download. With more, each
     * document is streamed into a zip written directly to the response. Any failure is rethrown as
     * RuntimeException. Returns null.
     */
    @Override
    public ExpenseApplyExportResponse expenseApplyExport(List<String> expenseApplyId, HttpServletRequest request, HttpServletResponse response) throws JsonException {
        boolean isBatch = false;
        List<FeeExpenseApply> feeExpenseApplies = expenseApplicationService.listFeeExpenseApply(expenseApplyId.toArray(new String[]{}));
        Map<String, ReplaceValue> dataInfo = new HashMap<>();
        List<DictDataItem> partyfee = dictDataItemService.getDictDataItemList("partyfee");

        // With zero applications, isBatch stays false and the loop never runs, so nothing is
        // written to the response.
        if (feeExpenseApplies.size() > 1) {
            isBatch = true;
        }
        ServletOutputStream sos = null;
        ZipOutputStream zipOutputStream = null;
        Map<String, Integer> sameName = new HashMap<>();
        try {
            //批量导出
            if (isBatch) {
                String zipname = "报销单.zip";
                zipname = URLEncoder.encode(zipname, "UTF-8");
                //清空response
                response.reset();
                response.setContentType("application/octet-stream");
                response.setHeader("Content-Disposition", "attachment;filename=" + zipname);
                //设置压缩流：直接写入response，实现边压缩边下载
                sos = response.getOutputStream();
                zipOutputStream = new ZipOutputStream(sos);
            }

            for (int i = 0; i < feeExpenseApplies.size(); i++) {
                // A fresh template stream is opened on every pass, because generateWord reads the
                // stream it is given.
                InputStream inputStream = getInputStream("expenseApplyExport.docx");
                FeeExpenseApply apply = feeExpenseApplies.get(i);
                List<FeeExpenseItem> expenseItems = apply.getExpenseItems();
                List<ValueMap> vallues = expenseItems.stream().map(x -> {
                    // Looks up the item's reason, or its item code when the reason is null, in the
                    // dictionary. On a match the reason is replaced by the dictionary name, for
                    // example code "A01" becomes that entry's name. This changes the loaded item
                    // objects before toPO() copies them.
                    partyfee.stream().filter(dict -> dict.getItemCode().equals(x.getExReason() == null ? x.getItemCode() : x.getExReason())).findFirst().ifPresent(dict -> {
                        x.setExReason(dict.getItemName());
                    });
                    ValueMap value = x.toPO();
                    // Adds a "money" column built from a double. An amount of 12.50 prints as
                    // "12.5" followed by the unit character.
                    value.put("money", x.getExponseMoney().getAmount().doubleValue() + "元");
                    return value;
                }).collect(Collectors.toList());

                ReplaceValueList list = new ReplaceValueList(vallues);
                dataInfo.put("orgName", new ReplaceValueString(apply.getApplyOrgName()));
                ((Map) dataInfo).put("exReasonList", list);
                ((Map) dataInfo).put("moenyList", list);
                // String concatenation of the total, so 50.50 appears as "50.5".
                dataInfo.put("money", new ReplaceValueString(apply.getSumAount() + ""));
                ByteArrayOutputStream byteArrayOutputStream = POIWordUtil.generateWord(inputStream, dataInfo);

                if (isBatch) {
                    String applyOrgName = apply.getApplyOrgName();
                    // Counts repeated org names so every zip entry gets its own name. The first
                    // "Org" becomes "Org报销单.docx", the second "Org(1)报销单.docx" and the third
                    // "Org(2)报销单.docx". ZipOutputStream rejects duplicate entry names with a
                    // ZipException.
                    Integer integer = sameName.get(applyOrgName);
                    if (integer == null) {
                        sameName.put(applyOrgName, 0);
                    } else {
                        sameName.put(applyOrgName, integer + 1);
                        applyOrgName = new StringBuilder(applyOrgName).append("(").append(integer + 1).append(")").toString();
                    }
                    applyOrgName = applyOrgName + "报销单";
                    compressFileToZipStream(zipOutputStream, byteArrayOutputStream, applyOrgName + ".docx");
                    // Cleared after each zipped document so no value from one application carries
                    // into the next.
                    dataInfo.clear();
                } else {
                    // Sets the download headers for the single document, then writes the whole
                    // generated file in one call.
                    ExcelDownload.setHeader("报销审批单.docx", response, request);
                    response.getOutputStream().write(byteArrayOutputStream.toByteArray());
                }
            }

            // Closing the zip stream writes the zip's central directory. Without it, the download
            // would not be a readable archive.
            if (isBatch) {
                //关流
                zipOutputStream.flush();
                zipOutputStream.close();
                sos.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {

            // Closes the streams again on the way out after a failure. Any IOException here is
            // only printed, so the RuntimeException thrown above is the one the caller sees.
            if (isBatch) {
                try {
                    if (zipOutputStream != null) {
                        zipOutputStream.flush();
                        zipOutputStream.close();
                    }
                    if (sos != null) {
                        sos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //压缩到zip
    private void compressFileToZipStream(ZipOutputStream zipOutputStream, ByteArrayOutputStream excelOutputStream, String excelFilename) {
        byte[] buf = new byte[1024];
        try {
            byte[] content = excelOutputStream.toByteArray();
            BufferedInputStream is = new BufferedInputStream(new ByteArrayInputStream(content));
            //新建ZipEntry 将文件压入zip
            zipOutputStream.putNextEntry(new ZipEntry(excelFilename));
            //文件写入zip
            int len;
            // read() returns -1 at the end of the bytes, which ends the loop. Each chunk of up to
            // 1024 bytes is written as read.
            while ((len = is.read(buf)) > 0) {
                zipOutputStream.write(buf, 0, len);
            }
            //关闭zipEntry和is
            zipOutputStream.closeEntry();
            is.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


}
