/*
 * Wraps a single calculation result, paramterSum, as a Double. It may be set to null through the
 * constructor or the setter, but getParamterSum() then throws a RuntimeException instead of
 * returning null, so a non-null value must be stored before it is read.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack14;

/**
 * 计算结果的返回对象
 */
public class CalculationResponse {
    /**
     * 计算结果
     */
    private Double paramterSum;

    /**
     * 生成无参构造函数
     */
    public CalculationResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param paramterSum
     */
    public CalculationResponse(Double paramterSum) {
        this.paramterSum = paramterSum;
    }

    /**
     * 赋值：计算结果
     *
     * @param paramterSum 计算结果
     */
    public void setParamterSum(Double paramterSum) {
        this.paramterSum = paramterSum;
    }

    /**
     * 取值：计算结果
     *
     * @return paramterSum 计算结果
     */
    public Double getParamterSum() {
        if (this.paramterSum == null) {
            throw new RuntimeException("paramterSum不能为null");
        }
        return this.paramterSum;
    }
}
