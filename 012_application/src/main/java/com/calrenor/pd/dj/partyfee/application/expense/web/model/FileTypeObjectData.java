/*
 * Pairs a file type with a file group id as elements of the expense line models' attachment lists.
 * Both getters may return null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

@SuppressWarnings("all")
public class FileTypeObjectData {
	
    /** 文件类型编码 */
    private String fileType;
    /** 文件组ID */
    private String fileGroupId;

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	public String getFileType() {
		return fileType;
	}
	public void setFileGroupId(String fileGroupId) {
		this.fileGroupId = fileGroupId;
	}
	public String getFileGroupId() {
		return fileGroupId;
	}
}
