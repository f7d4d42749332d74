/*
 * MyBatis mapper for the main recommendation rows, called by TeacherRecommendServiceImpl. Each
 * @Param name is the name the SQL statements use for that argument.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.dao;

import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service.TeacherRecommendQuery;
import com.calrenor.pd.elearning.basic.teacher.teacherrecommend.web.model.TeacherRecommendModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 教师推荐数据库操作类.
 */
@Mapper
public interface TeacherRecommendDao {

    void addTeacherRecommend(TeacherRecommendModel teacherRecommend);

    void updateTeacherRecommend(TeacherRecommendModel teacherRecommend);

    /**
     * Changes only the state of the one row with this id.
     */
    void updateTeacherRecommendState(@Param("recommendID") String recommendID, @Param("state") Integer state);

    /**
     * The service calls this only with a non-empty id array.
     */
    void deleteTeacherRecommend(@Param("ids") String[] ids);

    TeacherRecommendModel getTeacherRecommend(@Param("recommendID") String recommendID);

    /**
     * The query is bound as "query", so statements reach its filters as properties of query.
     */
    List<TeacherRecommendModel> listTeacherRecommend(@Param("query") TeacherRecommendQuery<TeacherRecommendModel> query);
}
