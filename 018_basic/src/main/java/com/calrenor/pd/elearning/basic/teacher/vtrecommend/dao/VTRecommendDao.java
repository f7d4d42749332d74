/*
 * MyBatis mapper for recommendation rows, reached only through the service layer; the @Param names
 * (ids, query, id, rank) are the names the SQL mapping refers to.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.dao;

import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommend;
import com.calrenor.pd.elearning.basic.teacher.vtrecommend.service.VTRecommendQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface VTRecommendDao {
    void addVTRecommend(VTRecommend vTRecommend);

    void updateVTRecommend(VTRecommend vTRecommend);

    int deleteVTRecommend(@Param("ids") String[] ids);

    VTRecommend getVTRecommend(String id);

    List<VTRecommend> listVTRecommendByPage(@Param("query") VTRecommendQuery query);

    void updateOrderNum(@Param("id") String id, @Param("rank") Integer rank);

    /**
     * Highest stored rank, which may be null; the add endpoint treats null as 0 before adding 1.
     */
    Integer getMaxOrder();
}
