/*
 * MyBatis mapper for projects. The @Param names bind the arguments in the SQL mapping, while
 * updateProject takes the whole object.
 */
package com.calrenor.pd.elearning.project.dao;

import com.calrenor.pd.elearning.project.service.Project;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ProjectDao {

    Project getProject(@Param("projectId") String projectId);

    String getMaxProjectCode(@Param("prefix") String prefix);

    void updateProject(Project project);
}
