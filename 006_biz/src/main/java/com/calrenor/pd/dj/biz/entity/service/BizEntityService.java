package com.calrenor.pd.dj.biz.entity.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * Service for biz_entity records built on BizEntity maps.
 */
public interface BizEntityService {

    /**
     * Matches the entity definition name that BizEntityQuery loads.
     */
    String TABLE_CODE = "biz_entity";

    /**
     * 新增BizEntity
     * @param bizEntity 实体对象
     */
    void addBizEntity(BizEntity bizEntity);
    
    /**
     * 批量删除BizEntity
     * @param entityIds 主键
     */
    void deleteBizEntity(String[]  entityIds);
    
    /**
     * 更新BizEntity
     * @param bizEntity 实体对象
     */
    void updateBizEntity(BizEntity bizEntity);
       
    /**
     * 列出BizEntity
     * @param params 参数值对象
     * @param queryPage 分页信息
     * @return 实体集合
     */
    List<BizEntity> listBizEntity(ValueMap params, Page queryPage);
                
    /**
     * 根据主键获取单条记录
     * @param entityId 实体ID
     * @return 实体对象
     */
    BizEntity getBizEntity(String entityId);

    //更新排序
    void sortBizEntity(String sourceId, String targetId, String domainId);

}
