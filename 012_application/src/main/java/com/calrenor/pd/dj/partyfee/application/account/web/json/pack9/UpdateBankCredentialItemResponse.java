/*
 * Empty reply body: the class has no fields, only a no-argument constructor.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack9;

public class UpdateBankCredentialItemResponse {

	public UpdateBankCredentialItemResponse() {
	}

}
