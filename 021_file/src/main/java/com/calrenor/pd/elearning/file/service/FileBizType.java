/*
 * Plain record of one business file type: its code and name, a parameter string, a file format and
 * a temporary path. Every setter returns this, so a record can be built in one chained expression.
 */
package com.calrenor.pd.elearning.file.service;

public class FileBizType
{
    private String bizTypeCode ;
    private String bizTypeName ;
    /**
     * Held as one unparsed string; BizFileServiceImpl parses the values it reads through
     * getHandleParams() as "&"-separated key=value pairs.
     */
    private String handleParams ;
    /**
     * BizFileServiceImpl passes the values it reads through getFileFormat() and getTempPath() to a
     * TempFileQuery, as the search type and the search prefix.
     */
    private String fileFormat ;
    private String tempPath ;

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public FileBizType setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
        return this;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public FileBizType setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
        return this;
    }

    public String getHandleParams() {
        return handleParams;
    }

    public FileBizType setHandleParams(String handleParams) {
        this.handleParams = handleParams;
        return this;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public FileBizType setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
        return this;
    }

    public String getTempPath() {
        return tempPath;
    }

    public FileBizType setTempPath(String tempPath) {
        this.tempPath = tempPath;
        return this;
    }
}
