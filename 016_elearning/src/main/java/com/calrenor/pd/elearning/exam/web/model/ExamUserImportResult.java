/*
 * Outcome of an examinee import: a success count plus the error rows, collected through
 * addErrorObject.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.ms.api.excel.ErrorObject;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 考生导入的结果：导入成功的行数及出错的行
 */
@Data
public class ExamUserImportResult {
    private int successNum;
    private List<ErrorObject> errorList = new ArrayList<>();

    public ExamUserImportResult() {
    }

    /**
     * Keeps the given list as is, so later addErrorObject calls append to the caller's list. A
     * null list makes those calls throw.
     */
    public ExamUserImportResult(List<ErrorObject> errorList) {
        this.errorList = errorList;
    }

    public void addErrorObject(ErrorObject errorObject) {
        errorList.add(errorObject);
    }
}
