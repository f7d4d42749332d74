package com.calrenor.pd.elearning.exam.service.question;

/**
 * 试题类型；单选、多选、判断、选词填空自动判分，其余由人工评阅
 */
public enum QuestionType {
    /** 单选题 */
    SINGLE_ANSWER,
    /** 多选题 */
    MULTIPLE_ANSWER,
    /** 判断题 */
    TRUE_FALSE,
    /** 选词填空 */
    CHOICE_FILL,
    /** 填空题 */
    MULTIPLE_FILL,
    /** 简答题 */
    SHORT_ANSWER,
    /** 主题简答题 */
    THEME_SHORT_ANSWER,
    /** 案例分析题 */
    CASE_ANSWER,
    /** 论述题 */
    DISCUSS_ANSWER
}
