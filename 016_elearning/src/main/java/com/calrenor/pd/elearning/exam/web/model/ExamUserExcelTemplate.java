/*
 * Import row read from an Excel sheet. The @ExcelFieldMeta on each getter maps cell 0 to userName
 * and cell 1 to examName, both read as strings.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.ms.api.excel.CellType;
import com.calrenor.ms.api.excel.annotation.ExcelFieldMeta;

/**
 * 考生导入模板的一行：行员号（登录账号）及考试名称
 */
public class ExamUserExcelTemplate {

    private String userName;
    private String examName;

    @ExcelFieldMeta(cell = 0, type = CellType.STRING)
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @ExcelFieldMeta(cell = 1, type = CellType.STRING)
    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
