/*
 * Filter parameters for listing extension rows. It adds a recommendation ID to the generic Query,
 * which also carries the result list back to the caller.
 */
package com.calrenor.pd.elearning.basic.teacher.teacherrecommendext.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 教师推荐扩展表查询参数类
 *
 */
public class TeacherRecommendExtQuery extends Query<TeacherRecommendExt> {

    private String searchRecommendID;

    public String getSearchRecommendID() {
        return searchRecommendID;
    }

    public void setSearchRecommendID(String searchRecommendID) {
        this.searchRecommendID = searchRecommendID;
    }
}
