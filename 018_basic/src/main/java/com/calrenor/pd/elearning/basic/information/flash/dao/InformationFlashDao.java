/*
 * MyBatis mapper for information flash records, covering create, update, batch delete, lookup,
 * listing by query and per-record ordering through an orderNum value.
 */
package com.calrenor.pd.elearning.basic.information.flash.dao;

import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlash;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @功能:信息快讯
 */
@Mapper
public interface InformationFlashDao {

    void addInfoFlash(InformationFlash informationFlash);

    void updateInfoFlash(InformationFlash informationFlash);

    void deleteInfoFlash(@Param("ids")String[] ids);

    InformationFlash getInfoFlash(@Param("id")String formationFlashId);

    List<InformationFlash> listInfoFlash(@Param("query")InformationFlashQuery query);

    /**
     * The boxed Integer lets the mapper return null when no row yields a maximum, which a
     * primitive int could not hold.
     */
    Integer getMaxOrderNum(@Param("infoId")String infoId);

    void updateOrderNum(@Param("id")String infoFlashId, @Param("orderNum")Integer orderNum);
}
