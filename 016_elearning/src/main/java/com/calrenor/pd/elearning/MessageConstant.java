/*
 * Holds the fixed codes sent with notifications for course, class and exam review submissions and
 * approvals, for organisations or users added to exams and classes, and for completion
 * confirmations. It also holds two position-name lists that a static block fills once, when the
 * class loads. All twelve codes share the TX-ZXXX01- prefix, with suffixes 1 to 12.
 */
package com.calrenor.pd.elearning;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the lists are already filled on first read because the static block
 * runs during class initialisation.
 */
public class MessageConstant {

    //课程审核提交
    public static final String MSG_CODE_COURSE_SUBMIT = "TX-ZXXX01-1";
    //课程审核通过
    public static final String MSG_CODE_COURSE_AUDIT = "TX-ZXXX01-2";

    //班级审核提交
    public static final String MSG_CODE_CLASS_SUBMIT = "TX-ZXXX01-3";
    //班级审核通过
    public static final String MSG_CODE_CLASS_AUDIT = "TX-ZXXX01-4";
    //考试审核提交
    public static final String MSG_CODE_EXAM_SUBMIT = "TX-ZXXX01-5";
    //考试审核通过
    public static final String MSG_CODE_EXAM_AUDIT = "TX-ZXXX01-6";

    //机构添加进考试
    public static final String MSG_CODE_EXAM_ORG_ENTER = "TX-ZXXX01-7";
    //机构被添加进班级
    public static final String MSG_CODE_CLASS_ORG_ENTER = "TX-ZXXX01-8";
    //用户被添加进考试
    public static final String MSG_CODE_EXAM_USER_AUDIT = "TX-ZXXX01-9";
    //用户被添加进班级
    public static final String MSG_CODE_CLASS_USER_AUDIT = "TX-ZXXX01-10";

    //机构管理员确认考试完成
    public static final String MSG_CODE_EXAM_AUDIT_FINISH = "TX-ZXXX01-11";
    //机构管理员确认班级完成
    public static final String MSG_CODE_CLASS_AUDIT_FINISH = "TX-ZXXX01-12";

    /**
     * 有责岗位
     */
    public static final List<String> POSITION_FUZE = new ArrayList<String>();

    /**
     * 专员岗位
     */
    public static final List<String> POSITION_ZY = new ArrayList<String>();

    static {
        //责任岗
        POSITION_FUZE.add("集团工会群团负责人");
        POSITION_FUZE.add("现地工会群团负责人");
        POSITION_FUZE.add("集团团委群团负责人");
        POSITION_FUZE.add("现地团委群团负责人");
        POSITION_FUZE.add("团总支群团负责人");
        POSITION_FUZE.add("团支部群团负责人");
        POSITION_FUZE.add("集团党委党群负责人");
        POSITION_FUZE.add("现地党委党群负责人");
        POSITION_FUZE.add("党总支党群负责人");
        POSITION_FUZE.add("党支部党群负责人");
        POSITION_FUZE.add("集团CCO（党群/文化）负责人");
        POSITION_FUZE.add("现地CCO（党群/文化）负责人");
        POSITION_FUZE.add("区域CCO（党群/文化）负责人");
        // Each string is stored exactly as written, including the full-width brackets in the CCO
        // entries, so List.contains treats a half-width variant as a different entry.
        POSITION_FUZE.add("区域CCO（党群/文化）部长");

        //专员岗
        POSITION_ZY.add("集团工会群团专员");
        // The final modifier fixes only the reference: both lists are ordinary ArrayLists that
        // keep insertion order, and any code holding them can still add or remove names at
        // runtime.
        POSITION_ZY.add("现地工会群团专员");
        POSITION_ZY.add("集团团委群团专员");
        POSITION_ZY.add("现地团委群团专员");
        POSITION_ZY.add("团总支群团专员");
        POSITION_ZY.add("团支部群团专员");
        POSITION_ZY.add("集团党委党务专员");
        POSITION_ZY.add("集团党委纪检专员");
        POSITION_ZY.add("现地党委党务专员");
        POSITION_ZY.add("现地纪委纪检专员");
        POSITION_ZY.add("党总支党务专员");
        POSITION_ZY.add("党总支纪检专员");
        POSITION_ZY.add("党支部党务专员");
        POSITION_ZY.add("党支部纪检专员");
        POSITION_ZY.add("集团CCO专职人员");
        POSITION_ZY.add("区域CCO（党群/文化）工作担当");
        POSITION_ZY.add("现地CCO专职人员");
    }
}
