/*
 * Reply bean with a list of FileInfo as data. The setter keeps the given list itself, so changes
 * made to that list later show through getData.
 */
package com.calrenor.pd.elearning.basic.resource.client.file;

import java.util.List;

/**
 * ms-file answer: files.
 */
public class ListFileInfoData {

    private String code;

    private String message;

    private List<FileInfo> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FileInfo> getData() {
        return data;
    }

    public void setData(List<FileInfo> data) {
        this.data = data;
    }

}
