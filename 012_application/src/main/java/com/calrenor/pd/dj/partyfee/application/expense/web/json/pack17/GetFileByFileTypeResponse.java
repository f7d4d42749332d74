/*
 * Wraps a list of file descriptions. The list is stored and returned by reference, so changes made
 * through either side are shared.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17;

import java.util.List;

public class GetFileByFileTypeResponse {

    private List<FileGroupTypeListData> fileGroupTypeList;

    public GetFileByFileTypeResponse() {
    }

    public GetFileByFileTypeResponse(List<FileGroupTypeListData> fileGroupTypeList) {
        this.fileGroupTypeList = fileGroupTypeList;
    }

    public void setFileGroupTypeList(List<FileGroupTypeListData> fileGroupTypeList) {
        this.fileGroupTypeList = fileGroupTypeList;
    }

    public List<FileGroupTypeListData> getFileGroupTypeList() {
        // May return null when neither the constructor nor the setter supplied a list.
        return this.fileGroupTypeList;
    }

}
