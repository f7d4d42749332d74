/*
 * MyBatis mapper for evaluation-object records: each method maps to a mapped statement, and the
 * @Param names ids and query are the keys those statements use to reach the arguments.
 */
package com.calrenor.pd.elearning.basic.information.evaluateobject.dao;

import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObject;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObjectQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @功能:评价对象dao
 */
@Mapper
public interface EvaluateObjectDao {


    void addEvaluateObject(EvaluateObject evaluateObject);

    void updateEvaluateObject(EvaluateObject evaluateObject);

    /**
     * Returns the affected-row count that MyBatis reports for the delete.
     */
    int deleteEvaluateObject(@Param("ids") String[] ids);

    EvaluateObject getEvaluateObject(String evaluateObjectID);

    List<EvaluateObject> listEvaluateObject(@Param("query") EvaluateObjectQuery query);


}
