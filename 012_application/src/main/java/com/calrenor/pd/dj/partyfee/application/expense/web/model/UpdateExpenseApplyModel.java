/*
 * Empty model type with no fields or methods, so it carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

@SuppressWarnings("all")
public class UpdateExpenseApplyModel {
}
