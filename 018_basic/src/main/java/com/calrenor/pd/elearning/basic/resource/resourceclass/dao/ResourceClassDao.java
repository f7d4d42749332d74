/*
 * MyBatis mapper for the class rows of a resource. The SQL lives in mapped statements, and
 * listResourceClass binds its argument under the name resourceID.
 */
package com.calrenor.pd.elearning.basic.resource.resourceclass.dao;

import com.calrenor.pd.elearning.basic.resource.resourceclass.service.ResourceClass;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ResourceClassDao {

    void addResourceClass(ResourceClass resourceClass);

    void updateResourceClass(ResourceClass resourceClass);

    List<ResourceClass> listResourceClass(@Param("resourceID") String resourceID);
}
