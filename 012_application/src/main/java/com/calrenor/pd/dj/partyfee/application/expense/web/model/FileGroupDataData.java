/*
 * Pairs a file type code with a file group id as elements of AddFileTypeModel's list. Neither
 * getter checks for null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

@SuppressWarnings("all")
public class FileGroupDataData {
    /** 文件类型编码 */
    private String fileTypeCode;
    /** 文件组ID */
    private String fileGroupId;
	public void setFileTypeCode(String fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}
	public String getFileTypeCode() {
		return fileTypeCode;
	}
	public void setFileGroupId(String fileGroupId) {
		this.fileGroupId = fileGroupId;
	}
	public String getFileGroupId() {
		return fileGroupId;
	}
}
