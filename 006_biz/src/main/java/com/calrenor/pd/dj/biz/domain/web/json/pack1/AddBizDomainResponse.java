package com.calrenor.pd.dj.biz.domain.web.json.pack1;

/**
 * 描述 addBizDomain接口响应数据类
 */
public class AddBizDomainResponse {


}
