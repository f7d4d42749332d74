/*
 * Declares fee-expense application operations: listing own and child applications, saving as draft
 * or submitted, cancelling, deleting items, reading and checking available money for a year and
 * organization, updating state, and listing attachments.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14.GetMoneyInfoResponse;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;

import java.util.List;

import org.joda.money.Money;

public interface ExpenseApplicationService {

    /**
     * submitWay value for saveFeeExpenseApply that stores the application temporarily.
     */
    final static String SUBMITWAY_TEMPORARYSTORAGE = "1";

    /**
     * submitWay value for saveFeeExpenseApply that submits the application. These two constants
     * are the only submitWay values defined in this interface.
     */
    final static String SUBMITWAY_SUBMIT = "2";

     List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page);

    List<FeeExpenseApply> listChildFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page);

     FeeExpenseApply getFeeExpenseApply(String applyId);

    void saveFeeExpenseApply(FeeExpenseApply feeExpenseApply, Creator creator, String submitWay);

     void cancelExpenseApply(String[] applyIds);

     void deleteExpenseItems(String[] itemIds);

    /**
     * The year is a String here, while the other services in this package take Integer years.
     */
    GetMoneyInfoResponse getMoneyInfo(String year, String orgId);

    /**
     * This overload also takes the applyId of an existing application.
     */
    GetMoneyInfoResponse getMoneyInfo(String year, String orgId, String applyId);

    /**
     * Returns nothing, so an amount that fails the check can only be reported to the caller
     * through an exception.
     */
    void checkMoneyLegal(String year, String orgId, Money money);

     void updateExpenseApplyState(String applyId, String state);

     ValueMapList applicationAttachmentList();

    List<FeeExpenseApply> listFeeExpenseApply(String[] applyIds);
}
