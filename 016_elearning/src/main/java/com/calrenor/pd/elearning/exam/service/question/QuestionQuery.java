/*
 * Search filter for paging questions. It extends the shared Query base with an optional question
 * type and category id, and Lombok supplies the accessors.
 */
package com.calrenor.pd.elearning.exam.service.question;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 试题查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QuestionQuery extends Query<Question> {
    private QuestionType searchType;
    private String searchCategoryID;
}
