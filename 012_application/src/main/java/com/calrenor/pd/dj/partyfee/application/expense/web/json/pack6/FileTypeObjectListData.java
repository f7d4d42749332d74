/*
 * Groups several file group ids under one file type, where FileTypeObjectData holds one id per
 * entry. Both getters return the fields as stored, null included, and the list is returned without
 * copying.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6;

import java.util.List;

public class FileTypeObjectListData {

    private String fileType;

    private List<String> filtGroupIds;

    public FileTypeObjectListData() {
    }

    public FileTypeObjectListData(String fileType, List<String> filtGroupIds) {
        this.fileType = fileType;
        this.filtGroupIds = filtGroupIds;
    }

    public void setFileType(String fileType){
        this.fileType = fileType;
    }
    public String getFileType(){
        return fileType;
    }
    public void setFiltGroupIds(List<String> filtGroupIds){
        this.filtGroupIds = filtGroupIds;
    }
    public List<String> getFiltGroupIds(){
        return filtGroupIds;
    }
}
