package com.calrenor.pd.component.adaptivesetting.advice;

/**
 * Advice类 Handler
 */
public interface ItemAdviceHandler {
    /**
     * 支持的参数名字
     * @return
     *
     */
    String getSupportName();

    /**
     * 根据请求参数值获取结果
     * @param requestValue
     * @return
     */
    Object getResult(Object[] requestValue);

    /**
     * 键名
     * @return
     */
    public String keyName();
}
