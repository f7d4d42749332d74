/*
 * Adapts web-layer models and query parameters into BizEntityService calls, and turns returned
 * BizEntity objects into response beans. Write operations copy the model into a fresh BizEntity
 * with BeanUtils.copyProperties, call the service, and return an empty response object. Reads copy
 * in the other direction, from BizEntity into GetBizEntityResponse or ListBizEntityResponse. The
 * class holds no state of its own beyond the injected service, so its methods need no particular
 * call order.
 */
package com.calrenor.pd.dj.biz.entity.web.impl;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.biz.entity.service.BizEntity;
import com.calrenor.pd.dj.biz.entity.service.BizEntityService;
import com.calrenor.pd.dj.biz.entity.web.BizEntityControllerProxy;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Registered as a Spring service bean and reached through the BizEntityControllerProxy interface
 * it implements.
 */
@Service
public class BizEntityControllerProxyImpl implements BizEntityControllerProxy{

    /**
     * The only collaborator: every method delegates its real work to this service.
     */
    @Autowired
    private BizEntityService bizEntityService;

    /**
     * A new BizEntity is built per call, so nothing from an earlier request can leak into this
     * one.
     */
    @Override
    public AddBizEntityResponse addBizEntity(AddBizEntityModel addBizEntityModel)
            throws JsonException {
        BizEntity bizEntity = new BizEntity();
        // Only properties whose names and types match are copied, so a model field with no
        // counterpart on BizEntity is silently dropped.
        BeanUtils.copyProperties(addBizEntityModel, bizEntity);
        this.bizEntityService.addBizEntity(bizEntity);
        // The response carries no data; reaching this line only means the service call returned
        // without throwing.
        return new AddBizEntityResponse();
    }

    @Override
    public DeleteBizEntityResponse deleteBizEntity(List<String> entityIds)
            throws JsonException {
        // The list is turned into a String array of the same size. A null list throws
        // NullPointerException here, while an empty list passes an empty array to the service.
        this.bizEntityService.deleteBizEntity(entityIds.toArray(new String[entityIds.size()]));
        return new DeleteBizEntityResponse();
    }

    @Override
    public UpdateBizEntityResponse updateBizEntity(UpdateBizEntityModel updateBizEntityModel)
            throws JsonException {
        BizEntity bizEntity = new BizEntity();
        // Same copy-then-delegate path as addBizEntity, but handed to updateBizEntity; only
        // matching properties reach the entity.
        BeanUtils.copyProperties(updateBizEntityModel, bizEntity);
        this.bizEntityService.updateBizEntity(bizEntity);
        return new UpdateBizEntityResponse();
    }

    @Override
    public GetBizEntityResponse getBizEntity(String entityId)
            throws JsonException {
        GetBizEntityResponse getBizEntityResponse = null;
        BizEntity bizEntity = this.bizEntityService.getBizEntity(entityId);
        // If the service yields null, or an entity that ObjectUtils.isEmpty counts as empty, the
        // method returns null rather than an empty response, so callers must check for null.
        if (!ObjectUtils.isEmpty(bizEntity)) {
            getBizEntityResponse = new GetBizEntityResponse();
            // The copy reads BizEntity getters and writes response setters. Fields the entity
            // leaves null stay null, and reading the guarded ones later throws.
            BeanUtils.copyProperties(bizEntity, getBizEntityResponse);
        }
        return getBizEntityResponse;
    }

    @Override
    public List<ListBizEntityResponse> listBizEntity(String domainId,String entityName,String entityCode,String entityDescription,String dbTableName,Integer isEnabled,String createUserId,String createUserName,Date createTimeStart,Date createTimeEnd,String lastModifyUserId,String lastModifyUserName,Date lastModifyTimeStart,Date lastModifyTimeEnd,Page page)
            throws JsonException {
        // The filter arguments fill a plain BizEntity that serves as the query; any argument left
        // null is set as null.
        BizEntity query = new BizEntity();
        query.setDomainId(domainId);
        query.setEntityName(entityName);
        query.setEntityCode(entityCode);
        query.setEntityDescription(entityDescription);
        query.setDbTableName(dbTableName);
        query.setIsEnabled(isEnabled);
        query.setCreateUserId(createUserId);
        query.setCreateUserName(createUserName);
        // The four time bounds have no setter here, so they are stored under string keys. Renaming
        // a key changes the name the service receives them under.
        query.put("createTimeStart", createTimeStart);
        query.put("createTimeEnd", createTimeEnd);
        query.setLastModifyUserId(lastModifyUserId);
        query.setLastModifyUserName(lastModifyUserName);
        query.put("lastModifyTimeStart", lastModifyTimeStart);
        query.put("lastModifyTimeEnd", lastModifyTimeEnd);

        List<BizEntity> bizEntityList = this.bizEntityService.listBizEntity(query, page);
        // Starts as an empty list, so a null or empty service result returns an empty list, never
        // null.
        List<ListBizEntityResponse> listBizEntityResponseList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bizEntityList)) {
            listBizEntityResponseList = bizEntityList.stream().map(bizEntity -> {
                ListBizEntityResponse listBizEntityResponse = new ListBizEntityResponse();
                // Each entity gets its own response object; the copy follows the same
                // matching-property rules as the other methods.
                BeanUtils.copyProperties(bizEntity, listBizEntityResponse);
                return listBizEntityResponse;
            }).collect(Collectors.toList());
        }
        return listBizEntityResponseList;
    }

    @Override
    public UpdateEnabledResponse updateEnabled(UpdateEnabledModel updateEnabledModel)
            throws JsonException {
        BizEntity bizEntity = new BizEntity();
        // The matching fields are copied first and the id value is set afterwards, so the model's
        // ids replace anything the copy put under ENTITY_ID.
        BeanUtils.copyProperties(updateEnabledModel, bizEntity);
        // the ids the model holds name the rows to update
        bizEntity.setValue(BizEntity.ENTITY_ID, updateEnabledModel.getEntityIds());
        // Uses the same updateBizEntity call as a single-record update, with ENTITY_ID holding the
        // model's whole id value.
        this.bizEntityService.updateBizEntity(bizEntity);
        return new UpdateEnabledResponse();
    }

    @Override
    public SortBizEntityResponse sortBizEntity(SortBizEntityModel sortBizEntityModel)
            throws JsonException {
        // Arguments go in the order source id, target id, domain id, which must line up with the
        // service method's parameters.
        this.bizEntityService.sortBizEntity(sortBizEntityModel.getSourceId(),sortBizEntityModel.getTargetId(),sortBizEntityModel.getDomainId());
        return new SortBizEntityResponse();
    }

}
