/*
 * Contract between BizEntityController and the code behind each endpoint, with one method per
 * operation. Each method takes the controller's bound model or parameters and returns a typed
 * response object. Every method may throw JsonException, which the controller turns into a
 * JsonObject built from its data, code and message. Implementations therefore report expected
 * failures by throwing it rather than by returning a special value. The list method receives the
 * Page that the controller afterwards wraps together with the returned list.
 */
package com.calrenor.pd.dj.biz.entity.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.biz.entity.web.json.pack1.AddBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack2.DeleteBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack3.UpdateBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack4.GetBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack5.ListBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack6.UpdateEnabledResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack7.SortBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.model.pack1.AddBizEntityModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack3.UpdateBizEntityModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack6.UpdateEnabledModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack7.SortBizEntityModel;

import java.util.Date;
import java.util.List;

/**
 * A bean of this type is injected into the controller's constructor. The listBizEntity parameters
 * follow the exact order in which the controller passes them, so adding or removing a filter means
 * changing both signatures together.
 */
public interface BizEntityControllerProxy {

    /**
     * 新增业务实体
     *
     * @param addBizEntityModel
     */
    AddBizEntityResponse addBizEntity(AddBizEntityModel addBizEntityModel) throws JsonException;

    /**
     * 批量删除业务实体
     *
     * @param entityIds
     */
    DeleteBizEntityResponse deleteBizEntity(List<String> entityIds) throws JsonException;

    /**
     * 修改业务实体
     *
     * @param updateBizEntityModel
     */
    UpdateBizEntityResponse updateBizEntity(UpdateBizEntityModel updateBizEntityModel) throws JsonException;

    /**
     * 获取业务实体信息
     *
     * @param entityId
     */
    GetBizEntityResponse getBizEntity(String entityId) throws JsonException;

    /**
     * 列表查询
     *
     * @param domainId
     * @param entityName
     * @param entityCode
     * @param entityDescription
     * @param dbTableName
     * @param isEnabled
     * @param createUserId
     * @param createUserName
     * @param createTimeStart
     * @param createTimeEnd
     * @param lastModifyUserId
     * @param lastModifyUserName
     * @param lastModifyTimeStart
     * @param lastModifyTimeEnd
     * @param page
     */
    List<ListBizEntityResponse> listBizEntity(String domainId, String entityName, String entityCode, String entityDescription, String dbTableName, Integer isEnabled, String createUserId, String createUserName, Date createTimeStart, Date createTimeEnd, String lastModifyUserId, String lastModifyUserName, Date lastModifyTimeStart, Date lastModifyTimeEnd, Page page) throws JsonException;

    /**
     * 更新启用状态
     *
     * @param updateEnabledModel
     */
    UpdateEnabledResponse updateEnabled(UpdateEnabledModel updateEnabledModel) throws JsonException;

    /**
     * 拖拽排序
     *
     * @param sortBizEntityModel
     */
    SortBizEntityResponse sortBizEntity(SortBizEntityModel sortBizEntityModel) throws JsonException;

}
