package com.calrenor.pd.dj.biz.domain.web.json.pack3;

/**
 * 描述 deleteBizDomain接口响应数据类
 */
public class DeleteBizDomainResponse {


}
