/*
 * MyBatis mapper for spreading manual marking across markers: it picks the least-loaded marker,
 * then records a task for that marker.
 */
package com.calrenor.pd.elearning.exam.dao.mark;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ManualMarkDao {

    /** 考试中评阅任务最少的评阅人（同样多时按评阅人顺序），没有评阅人时为 null */
    String getNextMarker(@Param("examID") String examID);

    void addMarkTask(@Param("examineePaperID") String examineePaperID, @Param("examID") String examID,
                     @Param("markerID") String markerID);
}
