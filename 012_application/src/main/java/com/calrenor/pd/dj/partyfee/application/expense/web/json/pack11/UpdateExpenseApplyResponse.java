/*
 * Empty response type; an instance carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack11;

public class UpdateExpenseApplyResponse {

}
