package com.calrenor.pd.dj.biz.domain.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * Persistence operations for business domains in the biz_domain table.
 */
public interface BizDomainService {

    /**
     * Table code shared by BizDomainQuery and the implementation to resolve the entity definition.
     */
    String TABLE_CODE = "biz_domain";

    /**
     * 插入业务域
     *
     * @param bizDomain 业务域
     */
    void addBizDomain(BizDomain bizDomain);

    /**
     * 删除业务域
     *
     * @param domainIds 业务域Id
     */
    void deleteBizDomain(String[] domainIds);

    /**
     * 修改业务域
     *
     * @param bizDomain 业务域
     */
    void updateBizDomain(BizDomain bizDomain);

    /**
     * 查询业务域
     *
     * @param parameterMap 查询条件
     * @param page         分页参数
     * @return 业务域集合
     */
    List<BizDomain> listBizDomain(ValueMap parameterMap, Page page);

    /**
     * 查询业务域
     *
     * @param domainId 业务域Id
     * @return 业务域
     */
    BizDomain getBizDomain(String domainId);

    /**
     * 交换顺序
     *
     * @param sourceId 源id
     * @param targetId 目标id
     */
    void sortBizDomain(String sourceId, String targetId);


}
