/*
 * Reply bean wrapping one FileInfo as data, beside a code and message string. Data is null until
 * set, so a reader should check it before reading any file field.
 */
package com.calrenor.pd.elearning.basic.resource.client.file;

/**
 * ms-file answer: one file.
 */
public class FileInfoData {

    private String code;

    private String message;

    private FileInfo data;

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

    public FileInfo getData() {
        return data;
    }

    public void setData(FileInfo data) {
        this.data = data;
    }

}
