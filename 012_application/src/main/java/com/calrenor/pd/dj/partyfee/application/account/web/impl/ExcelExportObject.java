/*
 * Carries the extra data that a sheet export needs: a title, a subtitle, an ordered header map,
 * the row list, and an optional summing step given as a callback on an
 * ExcelExportSXSSF.ExcelSheet. It also exposes a set of dictionary code strings as constants. The
 * class only stores these values, and the sum flag and the callback are set independently of each
 * other.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.impl;

import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;
import com.calrenor.kduck.service.ValueMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * @Title: ExcelExportObject
 * @Description: 用于总账，字据列表刷新时需要额外的数据
 */
public class ExcelExportObject {
    //添加收入党费字典key
    public static final String DICT_CODE_PARTYFEE = "partyfee";
    //添加收入党费字典key
    public static final String DICT_CODE_PARTYFEEINCOME1 = "partyfeeIncome1";
    //添加外收入党费字典key
    public static final String DICT_CODE_PARTYFEEINCOME2 = "partyfeeIncome2";
    //其他收入党费字典key
    public static final String DICT_CODE_PARTYFEEINCOME3 = "partyfeeIncome3";
    //院系收入党费字典key
    public static final String DICT_CODE_PARTYFEEINCOME4 = "partyfeeIncome4";
    //添加外收入党费字典key
    public static final String DICT_CODE_PARTYFEEINCOME101 = "partyfeeIncome101";
    //党费支出（下转）字典key
    public static final String DICT_CODE_PARTYFEEPAYDICT = "partyfeePayDict";
    //党费上划字典key
    public static final String DICT_CODE_PARTYFEEPAY2 = "partyfeePay2";
    //党组织部分用费字典key
    public static final String DICT_CODE_PARTYFEEPAY3 = "partyfeePay3";
    /**
     * Title and subtitle are plain strings, and both stay null until they are set.
     */
    private String title;
    private String subtitle;
    /**
     * A LinkedHashMap iterates in insertion order, so header entries come back in the order they
     * were put.
     */
    private LinkedHashMap<String,String> headers;
    private List<ValueMap> dataList;
    // 计算dataList的每一列的和的条件
    private Boolean isSum=false;
    //计算dataList的每一列的和
    private Consumer<ExcelExportSXSSF.ExcelSheet> dataSum;

    public LinkedHashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(LinkedHashMap<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Returns a Boolean object rather than a primitive. It starts false, but after setSum(null) it
     * returns null, so a caller that unboxes it must handle null.
     */
    public Boolean getSum() {
        return isSum;
    }

    public void setSum(Boolean sum) {
        isSum = sum;
    }

    /**
     * Only stores the callback. This class never invokes it, so whoever reads it must run it
     * against the sheet.
     */
    public Consumer<ExcelExportSXSSF.ExcelSheet> getDataSum() {
        return dataSum;
    }

    public void setDataSum(Consumer<ExcelExportSXSSF.ExcelSheet> dataSum) {
        this.dataSum = dataSum;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ValueMap> getDataList() {
        return dataList;
    }

    public void setDataList(List<ValueMap> dataList) {
        this.dataList = dataList;
    }
}
