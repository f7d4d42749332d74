/*
 * Declares the backend contract behind BizDomainController, with one method for each endpoint.
 * Each method takes the same bound model or raw query arguments and returns a typed response that
 * the controller wraps. Every method may throw JsonException, the only exception type the
 * controller turns into a structured error response carrying a code and message.
 */
package com.calrenor.pd.dj.biz.domain.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.biz.domain.web.json.pack1.AddBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack2.UpdateBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack3.DeleteBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack4.GetBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack5.ListBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack6.UpdateEnabledResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack7.SortBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.model.pack1.AddBizDomainModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack2.UpdateBizDomainModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack6.UpdateEnabledModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack7.SortBizDomainModel;

import java.util.Date;
import java.util.List;

/**
 * The controller receives an implementation through constructor injection, so one must be
 * registered as a Spring bean for the controller to be created. The controller calls listBizDomain
 * with positional arguments, so changing that method's parameter order means changing the call as
 * well.
 */
public interface BizDomainControllerProxy {
    /**
     * 01-业务域管理-新增业务域
     */
    AddBizDomainResponse addBizDomain(AddBizDomainModel addBizDomainModel) throws JsonException;

    /**
     * 03-业务域管理-修改业务域
     */
    UpdateBizDomainResponse updateBizDomain(UpdateBizDomainModel updateBizDomainModel) throws JsonException;

    /**
     * 02-业务域管理-批量删除业务域
     */
    DeleteBizDomainResponse deleteBizDomain(List<String> domainIds) throws JsonException;

    /**
     * 04-业务域管理-获取业务域信息
     */
    GetBizDomainResponse getBizDomain(String domainId) throws JsonException;

    /**
     * 05-业务域管理-列表查询
     */
    List<ListBizDomainResponse> listBizDomain(String domainName, String domainCode, String domainDescription, Integer isEnabled, String createUserId, String createUserName, Date createTimeStart, Date createTimeEnd, String lastModifyUserId, String lastModifyUserName, Date lastModifyTimeStart, Date lastModifyTimeEnd, Page page) throws JsonException;

    /**
     * 06-业务域管理-更新启用状态
     */
    UpdateEnabledResponse updateEnabled(UpdateEnabledModel updateEnabledModel) throws JsonException;

    /**
     * 07-业务域管理-拖拽排序
     */
    SortBizDomainResponse sortBizDomain(SortBizDomainModel sortBizDomainModel) throws JsonException;

}
