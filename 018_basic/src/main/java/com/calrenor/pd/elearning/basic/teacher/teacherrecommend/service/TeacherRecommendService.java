package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service;

import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;

import java.util.List;

/**
 * 教师推荐服务接口类.
 */
public interface TeacherRecommendService {

    void addTeacherRecommend(TeacherRecommendModel teacherRecommend);

    void updateTeacherRecommend(TeacherRecommendModel teacherRecommend);

    void updateTeacherRecommendState(String recommendID, Integer state);

    /** 检查审核信息: the messages of what would stop the recommended teacher from being added. */
    List<String> checkAudit(String recommendID);

    /** 审核: on approval (state 3) the teachers are added; returns the messages of those that failed. */
    List<String> auditRecommend(String[] recommendIDs, Integer state);

    void deleteTeacherRecommend(String[] ids);

    TeacherRecommendModel getTeacherRecommend(String id);

    List<TeacherRecommendModel> listTeacherRecommend(TeacherRecommendQuery<TeacherRecommendModel> query);
}
