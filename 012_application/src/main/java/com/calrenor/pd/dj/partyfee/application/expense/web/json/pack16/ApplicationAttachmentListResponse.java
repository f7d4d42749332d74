package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack16;

/**
 * One type of attachment an expense application takes: its dictionary code and name.
 */
public class ApplicationAttachmentListResponse {

    private String fileTypeCode;

    private String fileTypeName;

    public String getFileTypeCode() {
        return fileTypeCode;
    }

    public void setFileTypeCode(String fileTypeCode) {
        this.fileTypeCode = fileTypeCode;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }
}
