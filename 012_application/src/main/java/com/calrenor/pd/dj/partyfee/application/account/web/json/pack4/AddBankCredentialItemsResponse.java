/*
 * Empty reply body: the class has no fields, only a no-argument constructor.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack4;

public class AddBankCredentialItemsResponse {

	public AddBankCredentialItemsResponse() {
	}

}
