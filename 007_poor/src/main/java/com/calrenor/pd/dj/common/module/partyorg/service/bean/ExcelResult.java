package com.calrenor.pd.dj.common.module.partyorg.service.bean;

import java.util.List;

/**
 * The result of inspecting an imported workbook: state ("0" every row passed, "1" some rows
 * failed), the token under which the passed rows wait for the import, the row counts and the row
 * errors.
 */
public class ExcelResult {

    private String state;
    private String token;
    private int totalNumber;
    private int succeedNumber;
    private List<String> errorMessages;

    public ExcelResult(String state, String token, int totalNumber, int succeedNumber, List<String> errorMessages) {
        this.state = state;
        this.token = token;
        this.totalNumber = totalNumber;
        this.succeedNumber = succeedNumber;
        this.errorMessages = errorMessages;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getSucceedNumber() {
        return succeedNumber;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }
}
