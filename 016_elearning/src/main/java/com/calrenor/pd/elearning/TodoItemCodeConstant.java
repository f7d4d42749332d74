/*
 * Defines the item codes attached to to-do entries, numbered 1 to 7 under the DB-ZXXX01- prefix;
 * the first four cover course, class, exam and class sign-up reviews.
 */
package com.calrenor.pd.elearning;

public class TodoItemCodeConstant {

    //课程审核待办ItemCode
    public static final String ITEM_CODE_COURSE_AUDIT = "DB-ZXXX01-1";
    //班级审核待办ItemCode
    public static final String ITEM_CODE_CLASS_AUDIT = "DB-ZXXX01-2";
    //考试审核待办ItemCode
    public static final String ITEM_CODE_EXAM_AUDIT = "DB-ZXXX01-3";
    //班级报名审核待办ItemCode
    public static final String ITEM_CODE_CLASS_ENTER_AUDIT = "DB-ZXXX01-4";
    public static final String ITEM_CODE_CLASS_STUDY = "DB-ZXXX01-5";
    public static final String ITEM_CODE_ONLINE_ANSWER = "DB-ZXXX01-6";
    public static final String ITEM_CODE_EXAM_ENTER_AUDIT = "DB-ZXXX01-7";

}
