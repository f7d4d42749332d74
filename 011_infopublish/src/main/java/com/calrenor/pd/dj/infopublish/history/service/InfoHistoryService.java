package com.calrenor.pd.dj.infopublish.history.service;

import java.util.Date;
import java.util.List;

/**
 * Records, lists and deletes change history of published information. The constant is the entity
 * code the implementation uses for every operation.
 */
public interface InfoHistoryService {

    /**
     * 信息修改记录
     */
    String CODE_INFO_MODIFY_HISTORY = "INFO_MODIFY_HISTORY";

    /**
     * 添加公开信息更改历史
     * @param infoId 信息Id
     * @param history 更改记录
     * @return 更改历史Id
     */
    String addHistory(String infoId, InfoHistory history);


    /**
     * 根据信息Id删除更改历史
     * @param infoId 信息Id数组
     */
    void deleteHistoryByInfoId(String[] infoId);

    /**
     * 根据日期删除更改历史
     * @param date 日期
     */
    void deleteHistoryByDate(Date date);

    /**
     * 获取信息更改历史
     * @param infoId 信息Id
     * @return 更改历史列表
     */
    List<InfoHistory> listHistory(String infoId);
}
