/*
 * Pairs a file type with one file group id; both fields are plain strings that may be null and are
 * read and written without checks.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2;

public class FileTypeGroupData {

    private String fileType;

    private String fileGroupId;

    public FileTypeGroupData() {
    }

    public FileTypeGroupData(String fileType, String fileGroupId) {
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
