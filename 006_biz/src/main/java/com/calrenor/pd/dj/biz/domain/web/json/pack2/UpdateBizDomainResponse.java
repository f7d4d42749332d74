package com.calrenor.pd.dj.biz.domain.web.json.pack2;

/**
 * 描述 updateBizDomain接口响应数据类
 */
public class UpdateBizDomainResponse {


}
