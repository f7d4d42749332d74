/*
 * MyBatis mapper for pinned resources. The array is bound as ids and the query as query, so the
 * mapped statements must reach their values through those names.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetop.dao;

import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTop;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTopQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ResourceTopDao {

    void addResourceTop(ResourceTop resourceTop);

    void updateResourceTop(ResourceTop resourceTop);

    void deleteResourceTop(@Param("ids") String[] resourceIDs);

    List<ResourceTop> listResourceTop(@Param("query") ResourceTopQuery query);
}
