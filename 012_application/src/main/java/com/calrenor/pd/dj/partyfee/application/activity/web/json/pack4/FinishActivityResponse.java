/*
 * Holds no fields or accessors, so an instance carries no data.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack4;

public class FinishActivityResponse {
	public FinishActivityResponse() {
		super();
	}
}
