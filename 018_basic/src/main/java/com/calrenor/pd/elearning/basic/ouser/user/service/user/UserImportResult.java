package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.ms.api.excel.ErrorObject;

import java.util.List;

/**
 * The outcome of a user import: whether it succeeded, how many users were added, and the rows at
 * fault when it did not (then nothing is added).
 */
public class UserImportResult {

	private boolean success;
	private int importNum;
	private List<ErrorObject> errorList;

	public UserImportResult() {
	}

	public UserImportResult(boolean success, int importNum, List<ErrorObject> errorList) {
		this.success = success;
		this.importNum = importNum;
		this.errorList = errorList;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getImportNum() {
		return importNum;
	}

	public void setImportNum(int importNum) {
		this.importNum = importNum;
	}

	public List<ErrorObject> getErrorList() {
		return errorList;
	}

	public void setErrorList(List<ErrorObject> errorList) {
		this.errorList = errorList;
	}
}
