/*
 * Empty response type with no fields or methods, so it carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack9;

@SuppressWarnings("all")
public class SaveExpenseApplyResponse {
}
