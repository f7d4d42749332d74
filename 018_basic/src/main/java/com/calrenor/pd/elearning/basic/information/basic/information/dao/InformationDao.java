package com.calrenor.pd.elearning.basic.information.basic.information.dao;

import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InformationDao {
    /**
     * 新增资讯
     *
     * @param information 资讯信息
     */
    void addInformation(Information information);

    /**
     * 修改资讯
     *
     * @param information 资讯信息
     */
    void updateInformation(Information information);

    /**
     * 删除资讯
     *
     * @param informationIDs 资讯ID
     * @return 删除的条数
     */
    int deleteInformation(@Param("ids") String[] informationIDs);

    /**
     * 资讯详情
     *
     * @param informationID 资讯ID
     * @return 返回资讯信息
     */
    Information getInformation(String informationID);

    /**
     * 资讯详情
     *
     * @param id 资讯id
     * @return 资讯
     */
    Information getInformationNoCategory(@Param("id") String id);

    /**
     * 资讯列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInformation(@Param("query") InformationQuery query);

    /**
     * 查询资讯列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInfo(@Param("query") InformationQuery query);

    /**
     * 资讯列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInformationNoCategory(@Param("query") InformationQuery query);

    /**
     * 根据栏目编号查询是否有子栏目
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInformationChild(@Param("query") InformationQuery query);

    /**
     * 更改资讯排序号
     *
     * @param information 资讯信息
     */
    void updateInformationOrderNum(Information information);

    /**
     * 热点排行榜
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> hotInformationList(@Param("query") InformationQuery query);

    /**
     * 查询最新的资讯
     *
     * @return 资讯列表
     */
    List<Information> listNewInfo();
}
