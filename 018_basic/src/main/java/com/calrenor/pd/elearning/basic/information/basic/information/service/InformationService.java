package com.calrenor.pd.elearning.basic.information.basic.information.service;

import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendBusiness;
import com.calrenor.pd.elearning.basic.information.recommend.service.RecommendQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;

import java.util.List;

/**
 * 资讯服务层
 *
 */
public interface InformationService {
    /**
     * 新增资讯
     *
     * @param information 资讯信息
     * @param authUser     当前用户
     */
    void addInformation(Information information, AuthUser authUser) throws Exception;

    /**
     * 修改资讯
     *
     * @param information 资讯信息
     */
    void updateInformation(Information information);

    /**
     * 修改排序号
     *
     * @param information 资讯信息
     */
    void updateInformationPrderNum(Information information);

    /**
     * 删除资讯
     *
     * @param informationIDs 资讯ID
     */
    void deleteInformation(String[] informationIDs);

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
    Information getInformationNoCategory(String id);

    /**
     * 资讯分页列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInformation(InformationQuery query);

    /**
     * 查询资讯列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInfo(InformationQuery query);

    /**
     * 资讯分页列表
     *
     * @param query 查询条件
     * @return 资讯列表
     */
    List<Information> listInformationNoCategory(InformationQuery query);

    /**
     * 更新工作流状态
     */
    void updateInformationRecommendState(String informationID, String toState);

    /**
     * 查询下级栏目
     *
     * @param informationQuery 查询条件
     * @return 资讯列表
     */
    List<Information> listInformationHasChild(InformationQuery informationQuery);

    /**
     * 生成二维码
     *
     * @return String
     */
    String saveQrCode(String content);

    /**
     * 新增推荐或排行
     *
     * @param recommendLabel 推荐标签
     * @param recommendBusinesses 推荐业务列表
     * @return 推荐业务列表
     */
    List<RecommendBusiness> addSystemData(RecommendLabel recommendLabel, List<RecommendBusiness> recommendBusinesses, RecommendQuery recommendQuery, String categoryID);

    /**
     * 查询最新的资讯
     *
     * @return 资讯列表
     */
    List<Information> listNewInfo();
}
