/*
 * MyBatis mapper for ElearningStar records. MyBatis supplies the implementation of this @Mapper
 * interface, and each method runs the statement bound to its name, writing ElearningStar rows or
 * reading them back filtered by an ElearningStarQuery.
 */
package com.calrenor.pd.elearning.basic.elearningstar.dao;

import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ElearningStarDao {
    void addElearningStar(ElearningStar elearningStar);
    void updateElearningStar(ElearningStar elearningStar);
    /**
     * Deletes the rows whose IDs are in the array, which the statement sees as "ids". The int is
     * the affected-row count MyBatis reports.
     */
    int deleteElearningStar(@Param("ids") String[] ids);
    ElearningStar getElearningStar(String informationID);
    ElearningStar getElearningStarNoCategory(@Param("id") String informationID);
    List<ElearningStar> listElearningStar(@Param("query") ElearningStarQuery query);
    List<ElearningStar> listInfo(@Param("query") ElearningStarQuery query);
    List<ElearningStar> listElearningStarNoCategory(@Param("query")ElearningStarQuery query);
    List<ElearningStar> listElearningStarChild(@Param("query")ElearningStarQuery query);
	void updateElearningStarOrderNum(ElearningStar elearningStar);
}
