package com.calrenor.pd.elearning.basic.ouser.user.dao.freezelog;

import com.calrenor.pd.elearning.basic.ouser.user.service.freezelog.FreezeLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * 冻结日志表
 *
 */
@Mapper
public interface FreezeLogDao {
    /**
     * 添加日志
     * @param freezeLog FreezeLog
     */
    void add(FreezeLog freezeLog);

}
