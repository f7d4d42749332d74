/*
 * Has no fields or methods, so an instance holds no data.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack19;

public class ExpenseApplyExportResponse {
}
