package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeAllocate;

import java.util.List;

/**
 * Domain operations on fee allocation relationships. Lookups and deletes go by primary key, and
 * paged search takes an allocation as its filter.
 */
public interface FeeAllocateDomainService {

    /**
     * Entity name for allocation records, shared here so the name is spelled the same way
     * everywhere.
     */
    String fee_allocate = "fee_allocate";

    /**
     * 添加划拨关系
     * @param feeAllocate 划拨关系
     * @param creator 创建者
     */
    void addFeeAllocate(FeeAllocate feeAllocate, Creator creator);

    /**
     * 修改划拨关系
     * @param feeAllocate 划拨关系
     * @param modifier 修改者
     */
    void updateFeeAllocate(FeeAllocate feeAllocate, Modifier modifier);

    /**
     * 查找划拨关系
     * @param feeAllocateId 划拨ID
     * @return 划拨实体
     */
    FeeAllocate findFeeAllocate(String feeAllocateId);

    /**
     * 删除划拨关系
     * @param feeAllocateIds 划拨ID
     */
    void deleteFeeAllocate(String[] feeAllocateIds);

    /**
     * 查找划拨关系
     * @param feeAllocate 划拨关系
     * @param page 分页对象
     * @return 划拨关系集合
     */
    List<FeeAllocate> findFeeAllocateByPage(FeeAllocate feeAllocate, Page page);

    /**
     * 根据主键集合获取划拨关系
     * @param feeAllocateIds 批量主键
     * @return 划拨关系集合
     */
    List<FeeAllocate> getFeeAllocateByIds(List<String> feeAllocateIds);
}
