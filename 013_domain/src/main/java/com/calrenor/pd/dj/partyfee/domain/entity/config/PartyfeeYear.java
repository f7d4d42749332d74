/*
 * Holds one financial year with its start and end dates and reports whether the present moment
 * lies strictly between them.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.config;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;
import lombok.Data;

import java.util.Date;

/**
 * TODO 会计年度实体
 */
@Data
public class PartyfeeYear extends BaseEntity<PartyfeeYear, ValueMap> {

    /**
     * 编号
     */
    private String configYearId;

    /**
     * 年度
     */
    private Integer financialYear;

    /**
     * 开始时间 yyyyMMdd
     */
    private Date startDate;

    /**
     * 结束时间 yyyyMMdd
     */
    private Date endDate;

    /**
     * 功能: 判断是否是当前会计年度<br/>
     * <p>
     * 返回: boolean<br/>
     */
    public boolean isCurrentYear() {
        Date currentDate = new Date();
        // Both bounds are exclusive, and Date.after or Date.before throws NullPointerException if
        // either date is null; if endDate holds midnight, later times that day count as outside.
        return currentDate.after(startDate) && currentDate.before(endDate);
    }
}
