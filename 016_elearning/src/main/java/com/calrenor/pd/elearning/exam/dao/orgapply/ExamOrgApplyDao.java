/*
 * MyBatis mapper for organisation applications to exams; it adds one application at a time and
 * lists them by query.
 */
package com.calrenor.pd.elearning.exam.dao.orgapply;

import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApply;
import com.calrenor.pd.elearning.exam.service.orgapply.ExamOrgApplyQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ExamOrgApplyDao {

    void addExamOrgApply(ExamOrgApply examOrgApply);

    List<ExamOrgApply> listExamOrgApply(@Param("query") ExamOrgApplyQuery query);
}
