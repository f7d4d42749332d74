package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack12;

/**
 * 查看报销流程的返回对象
 */
public class ApprovalProcessResponse {
    /**
     * 生成无参构造函数
     */
    public ApprovalProcessResponse() {
    }
}
