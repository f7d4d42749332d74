/*
 * Defines exam operations: create, update, delete, copy and state changes on Exam, plus listings
 * filtered by ExamQuery, category, examinee or paper. Exam carries its papers and enrolment
 * positions, and changePassScore also reaches examinee results.
 */
package com.calrenor.pd.elearning.exam.service.exam;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.model.Organization;

import java.util.List;

/**
 * 考试服务
 */
public interface ExamService {

    /** 新增考试及其报名岗位要求和试卷 */
    void addExam(Exam obj);

    /** 只能删除草稿（1）和已取消（5）的考试 */
    void deleteExam(String id);

    void updateExam(Exam obj);

    Exam getExam(String id);

    List<Exam> listExam(ExamQuery query);

    List<Exam> listEnterExam(ExamQuery query);

    void updateExamState(String examID, Integer examState);

    Exam getExamByExamineeID(String examineeID);

    Exam getExamByPaperID(String paperID);

    List<Exam> listExamByCategoryID(String categoryID, ExamQuery query);

    Integer countExamByCategoryID(String categoryID);

    /**
     * Two overloads: this one returns a single Exam for a name, scope and kinds; the next also
     * takes categoryID and returns a list.
     */
    Exam getExamByName(String examName, String scopeCode, Integer[] examKinds);

    List<Exam> getExamByName(String examName, String scopeCode, Integer[] examKinds, String categoryID);

    Exam copyExam(Exam exam, String userID, String userName, String roles);

    List<Exam> listIngExam(ExamQuery query);

    List<Exam> listEnterExamNoExamineeState(ExamQuery query);

    /** 修改及格分并按新及格分重判考生是否通过 */
    void changePassScore(String examID, Integer passScore);

    List<Organization> listExamCategory(String parentId, String userId);
}
