/*
 * Paging filter for examinee paper records by examinee, paper or exam id. The generated equals and
 * hashCode ignore the Query base fields.
 */
package com.calrenor.pd.elearning.exam.web.model;

import com.calrenor.kcloud.core.service.Query;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaper;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 考生考试记录查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ExamHistoryQuery extends Query<ExamineePaper> {
    private String searchExamineeID;
    private String searchPaperID;
    private String searchExamID;
}
