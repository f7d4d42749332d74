package com.calrenor.pd.dj.partystatistics.report.data.builder.filler;

import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

/**
 * 报表单元格填充接口
 *
 * @param <T>
 */
public interface CellValueFiller<T> {

    /**
     * 从该接口可知支持的报表类型
     *
     * @return 返回报表类型
     */
    int reportType();

    /**
     * 构造报表结果时，该方法会调用一次，以便实现类做一些数据准备工作
     *
     * @param orgId      机构Id
     * @param reportInfo 报表信息对象
     */
    void ready(String orgId, ReportInfo reportInfo);

    /**
     * 填充指定的单元格
     *
     * @param orgId      机构Id
     * @param reportId   报表Id
     * @param cellName   当前填写的单元格名称
     * @return 返回计算后的单元格值
     */
    T getCellValue(String orgId, String reportId, String cellName);

    /**
     * 构造完一份报表时该方法会被调用，以便对接口的实现类进行一些收尾工作
     */
    void complete();
}
