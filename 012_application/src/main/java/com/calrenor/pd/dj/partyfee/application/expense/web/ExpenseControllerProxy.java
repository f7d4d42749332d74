/*
 * Declares the expense-application operations that a web layer calls. They cover listing and
 * reading applications, adding, editing, listing and deleting their items, saving, updating,
 * cancelling, approving and recording expenditure on applications, and a money summary. Lookups
 * return budget items, reasons and activity plans by organisation or state, and there are
 * attachment, file and export calls. Each operation takes plain parameters or one model object and
 * returns a response type from the json packages, or a list of them. Every method declares
 * JsonException, so each caller must handle or rethrow it.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack1.ListExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack10.CancelExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack11.UpdateExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack12.ExpenseApplyapproveResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack13.ExpenditureResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14.GetMoneyInfoResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack15.ListActivityPlanResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack16.ApplicationAttachmentListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17.GetFileByFileTypeResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack18.AddFileTypeResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack19.ExpenseApplyExportResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2.GetExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack3.GetReasonResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack4.AddExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack5.UpdateExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack7.DeleteExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack8.GetBudgetItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack9.SaveExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddExpenseItemModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddFileTypeModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenditureModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenseApplyapproveModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.SaveExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseItemModel;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ExpenseControllerProxy {

    /**
     * Takes eight filter values plus a Page for paging; all filters are boxed types, so any of
     * them can be passed as null, and what null means is left to the implementation.
     */
    List<ListExpenseApplyResponse> listExpenseApply(Integer financialYear, String orgId, Double amount, Date startTime, Date endTime, String applyState, String applyBatch, String searchKeyword, Page page) throws JsonException;

    /**
     * Both the application id and the organisation id are passed, so a lookup is keyed by the pair
     * rather than by the id alone.
     */
    GetExpenseApplyResponse getExpenseApply(String expenseApplyId, String orgId) throws JsonException;

    List<GetReasonResponse> getReason(String applyState) throws JsonException;

    AddExpenseItemResponse addExpenseItem(AddExpenseItemModel model) throws JsonException;

    UpdateExpenseItemResponse updateExpenseItem(UpdateExpenseItemModel model) throws JsonException;

    /**
     * isApprove is a boxed Boolean, so callers may pass true, false or null.
     */
    ExpenseItemListResponse expenseItemList(String expenseApplyId,Boolean isApprove) throws JsonException;

    /**
     * Deletion takes the application state along with the item id, so the implementation can vary
     * its handling by state.
     */
    DeleteExpenseItemResponse deleteExpenseItem(String expenseItemId, String applyState) throws JsonException;

    List<GetBudgetItemResponse> getBudgetItem(String orgId) throws JsonException;

    SaveExpenseApplyResponse saveExpenseApply(SaveExpenseApplyModel model) throws JsonException;

    /**
     * Takes a list of ids, so one call cancels several applications and returns a single response
     * for the whole batch.
     */
    CancelExpenseApplyResponse cancelExpenseApply(List<String> expenseApplyIds) throws JsonException;

    UpdateExpenseApplyResponse updateExpenseApply(UpdateExpenseApplyModel model) throws JsonException;

    ExpenseApplyapproveResponse expenseApplyapprove(ExpenseApplyapproveModel model) throws JsonException;

    ExpenditureResponse expenditure(ExpenditureModel model) throws JsonException;

    /**
     * All five filters here are Strings, including financialYear, which listExpenseApply takes as
     * an Integer; callers must convert between the two forms.
     */
    GetMoneyInfoResponse getMoneyInfo(String financialYear, String orgId, String applyState,String applyBatch,String applyTime) throws JsonException;

    List<ListActivityPlanResponse> listActivityPlan(String orgId) throws JsonException;


    /**
     * Takes no arguments, so the result cannot depend on an organisation or application.
     */
    List<ApplicationAttachmentListResponse> applicationAttachmentList() throws JsonException;

    GetFileByFileTypeResponse getFileByFileType(String fileId, String fileType, Boolean ossFlag) throws JsonException;

    AddFileTypeResponse addFileType(AddFileTypeModel model) throws JsonException;

    /**
     * Receives the raw servlet request and response, so an implementation can write the exported
     * content straight to the response stream.
     */
    ExpenseApplyExportResponse expenseApplyExport(List<String> expenseApplyIds, HttpServletRequest request, HttpServletResponse response) throws JsonException;
}
