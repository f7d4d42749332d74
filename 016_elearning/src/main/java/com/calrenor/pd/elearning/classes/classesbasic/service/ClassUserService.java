/*
 * Contract for class members. It lists them with their contacts or with their enrollment info by a
 * ClassUserQuery, looks one up by id or by class and user, counts the enrolled members, and
 * updates one.
 */
package com.calrenor.pd.elearning.classes.classesbasic.service;

import java.util.List;

/**
 * 培训班学员服务
 */
public interface ClassUserService {

    /** 学员及其联系方式 */
    List<ClassUser> listClassUser(ClassUserQuery query);

    /** 学员的报名信息 */
    List<ClassUser> listClassUserBasic(ClassUserQuery query);

    ClassUser getClassUser(String classUserID);

    /** 用户在班中的学员记录，没有时为 null */
    ClassUser getClassUser(String classID, String userID);

    /** 班中已报名（状态 1）的学员数 */
    Integer getClassUserNum(String classID);

    /** 更新学员中不为空的字段 */
    void updateClassUser(ClassUser classUser);
}
