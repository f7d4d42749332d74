package com.calrenor.pd.dj.partystatistics.report.data.builder;

import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

import java.util.Map;

/**
 * Key and value types of the returned map depend on the implementation.
 */
public interface ReportDataBuilder {

    /**
     * 构建报表数据，统一使用一个泛型Map来进行封装
     *
     * @param orgId      机构Id
     * @param reportInfo 报表信息对象
     * @return 返回值具体类型参照各实现类
     */
    Map buildData(String orgId, ReportInfo reportInfo);

}
