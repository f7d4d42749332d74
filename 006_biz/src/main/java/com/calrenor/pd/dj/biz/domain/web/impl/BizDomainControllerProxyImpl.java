/*
 * Adapts web-layer business domain requests into BizDomain entities, hands them to the injected
 * BizDomainService, and turns the results into response objects. Write operations copy matching
 * properties from the incoming model onto a fresh BizDomain with BeanUtils, call the service, and
 * return an empty response object. Read operations copy entity properties onto new response
 * objects. The injected service is the class's only field.
 */
package com.calrenor.pd.dj.biz.domain.web.impl;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.biz.domain.service.BizDomain;
import com.calrenor.pd.dj.biz.domain.service.BizDomainService;
import com.calrenor.pd.dj.biz.domain.web.BizDomainControllerProxy;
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
 * 描述  业务域接口的Controller代理接口实现
 */
@Service
public class BizDomainControllerProxyImpl implements BizDomainControllerProxy {

	@Autowired
	private BizDomainService bizDomainService;

	@Override
	public AddBizDomainResponse addBizDomain(AddBizDomainModel addBizDomainModel) throws JsonException {
		BizDomain bizDomain = new BizDomain();
		// BeanUtils.copyProperties copies only properties whose names and types match on both
		// sides; any other entity property keeps its default value.
		BeanUtils.copyProperties(addBizDomainModel, bizDomain);
		bizDomainService.addBizDomain(bizDomain);
		// The response carries no data, so success is signalled by returning without an exception.
		return new AddBizDomainResponse();
	}

	@Override
	public UpdateBizDomainResponse updateBizDomain(UpdateBizDomainModel updateBizDomainModel) throws JsonException {
		BizDomain bizDomain = new BizDomain();
		BeanUtils.copyProperties(updateBizDomainModel, bizDomain);
		bizDomainService.updateBizDomain(bizDomain);
		return new UpdateBizDomainResponse();
	}

	@Override
	public DeleteBizDomainResponse deleteBizDomain(List<String> domainIds) throws JsonException {
		// The list becomes an array of the same length, so an empty list reaches the service as a
		// zero-length array.
		bizDomainService.deleteBizDomain(domainIds.toArray(new String[domainIds.size()]));
		return new DeleteBizDomainResponse();
	}

	@Override
	public GetBizDomainResponse getBizDomain(String domainId) throws JsonException {
		// This method returns null, not an empty response, when the service finds nothing, so
		// callers must check for null.
		GetBizDomainResponse getBizDomainResponse = null;
		BizDomain bizDomain = bizDomainService.getBizDomain(domainId);
		// For an object that is not an array, collection, map, Optional or char sequence,
		// ObjectUtils.isEmpty is true only for null.
		if (!ObjectUtils.isEmpty(bizDomain)) {
			getBizDomainResponse = new GetBizDomainResponse();
			// The copy reads entity getters and calls response setters. A later read of domainId,
			// domainName or domainCode through the response getters throws if the entity left them
			// null.
			BeanUtils.copyProperties(bizDomain, getBizDomainResponse);
		}
		return getBizDomainResponse;
	}

	@Override
	public List<ListBizDomainResponse> listBizDomain(String domainName, String domainCode, String domainDescription, Integer isEnabled, String createUserId, String createUserName, Date createTimeStart, Date createTimeEnd, String lastModifyUserId, String lastModifyUserName, Date lastModifyTimeStart, Date lastModifyTimeEnd, Page page) throws JsonException {
		// Fields that exist on the entity are set through setters. The four time-range bounds have
		// no matching setter, so they are stored under named keys with put.
		BizDomain query = new BizDomain();
		query.setDomainName(domainName);
		query.setDomainCode(domainCode);
		query.setDomainDescription(domainDescription);
		query.setIsEnabled(isEnabled);
		query.setCreateUserId(createUserId);
		query.setCreateUserName(createUserName);
		query.put("createTimeStart", createTimeStart);
		query.put("createTimeEnd", createTimeEnd);
		query.setLastModifyUserId(lastModifyUserId);
		query.setLastModifyUserName(lastModifyUserName);
		query.put("lastModifyTimeStart", lastModifyTimeStart);
		query.put("lastModifyTimeEnd", lastModifyTimeEnd);
		List<BizDomain> bizDomainList = bizDomainService.listBizDomain(query, page);
		// Starting from an empty list means the method returns an empty list rather than null when
		// nothing matches.
		List<ListBizDomainResponse> listBizDomainResponseList = new ArrayList<>();
		if (!CollectionUtils.isEmpty(bizDomainList)) {
			// Each entity is mapped to a new response object, and the stream keeps the service's
			// order.
			listBizDomainResponseList = bizDomainList.stream().map(bizDomain -> {
				ListBizDomainResponse listBizDomainResponse = new ListBizDomainResponse();
				BeanUtils.copyProperties(bizDomain, listBizDomainResponse);
				return listBizDomainResponse;
			}).collect(Collectors.toList());
		}
		return listBizDomainResponseList;
	}

	@Override
	public UpdateEnabledResponse updateEnabled(UpdateEnabledModel updateEnabledModel) throws JsonException {
		BizDomain bizDomain = new BizDomain();
		BeanUtils.copyProperties(updateEnabledModel, bizDomain);
		// the ids the model holds name the rows to update
		bizDomain.setValue(BizDomain.DOMAIN_ID, updateEnabledModel.getDomainIds());
		// This reuses the general update call. The entity holds the copied model properties plus
		// the id list set above.
		bizDomainService.updateBizDomain(bizDomain);
		return new UpdateEnabledResponse();
	}

	@Override
	public SortBizDomainResponse sortBizDomain(SortBizDomainModel sortBizDomainModel) throws JsonException {
		// The source and target ids are passed through unchanged, and the reordering itself is
		// left to the service.
		bizDomainService.sortBizDomain(sortBizDomainModel.getSourceId(), sortBizDomainModel.getTargetId());
		return new SortBizDomainResponse();
	}
}
