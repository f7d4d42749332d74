/*
 * Declares an empty response type with no fields or methods.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack21;

public class ExportBillMothResponse {

}
