/*
 * Pairs a file type with one file group id, the same shape as the pack2 FileTypeGroupData; both
 * fields are unchecked strings that may be null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6;

public class FileTypeObjectData {

    private String fileType;

    private String fileGroupId;

    public FileTypeObjectData() {
    }

    public FileTypeObjectData(String fileType, String fileGroupId) {
        this.fileType = fileType;
        this.fileGroupId = fileGroupId;
    }

    public void setFileType(String fileType){
        this.fileType = fileType;
    }
    public String getFileType(){
        return fileType;
    }
    public void setFileGroupId(String fileGroupId){
        this.fileGroupId = fileGroupId;
    }
    public String getFileGroupId(){
        return fileGroupId;
    }
}
