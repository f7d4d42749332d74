/*
 * Search filters for listing recommendations, added on top of Query's paging fields. Lombok
 * generates their getters and setters, and every filter is null until set.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommend.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Getter;
import lombok.Setter;

/**
 * 教师推荐查询参数类.
 */
@Getter
@Setter
public class TeacherRecommendQuery<T> extends Query<T> {
    private String searchName;
    private String searchRecommendUserName;
    private String searchTeachingExpertise;
    private String searchPosition;
    private String[] searchRecommendIDs;
    private Integer searchIsAdmin;
}
