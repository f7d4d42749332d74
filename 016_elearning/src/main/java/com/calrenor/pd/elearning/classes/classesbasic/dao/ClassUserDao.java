/*
 * MyBatis mapper for class members. It lists them by a ClassUserQuery in a full or a basic
 * variant, reads one by its id or by class and user, counts the members of a class, and updates
 * one.
 */
package com.calrenor.pd.elearning.classes.classesbasic.dao;

import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ClassUserDao {

    /**
     * The query object is bound under the name query, so the mapper SQL reaches its fields as
     * query.field.
     */
    List<ClassUser> listClassUser(@Param("query") ClassUserQuery query);

    List<ClassUser> listClassUserBasic(@Param("query") ClassUserQuery query);

    ClassUser getClassUser(@Param("classUserID") String classUserID);

    void updateClassUser(ClassUser classUser);

    ClassUser getClassUserOfUser(@Param("classID") String classID, @Param("userID") String userID);

    Integer getClassUserNum(@Param("classID") String classID);
}
