package com.calrenor.pd.dj.domain.hi.user.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.hi.user.condition.HiPartyUserCondition;
import com.calrenor.pd.dj.domain.hi.user.entity.HiPartyUser;

import java.util.List;

/**
 * Party member history records. In the shown implementation, listHiPartyUser orders by newest
 * out_time first and returns an empty list, never null.
 */
public interface HiPartyUserService extends Manager<String,HiPartyUser> {
    /**
     * 保存党员历史信息
     *
     * @param hiPartyUser 党员历史信息
     * @return 主键
     */
    String saveHiPartyUser(HiPartyUser hiPartyUser);

    /**
     * 批量保存党员历史信息
     *
     * @param hiPartyUser 党员历史信息列表
     * @return 保存后的党员历史信息列表
     */
    List<HiPartyUser> batchSaveHiPartyUser(List<HiPartyUser> hiPartyUser);


    /**
     * 查询党员历史信息
     * @param condition 入参对象
     * @param page 分页对象
     * @return 党员历史信息列表
     */
    List<HiPartyUser> listHiPartyUser(HiPartyUserCondition condition, Page page);
}
