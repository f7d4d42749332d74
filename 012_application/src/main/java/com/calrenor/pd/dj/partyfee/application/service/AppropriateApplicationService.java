/*
 * Declares the fee-allocation operations used by the management pages: listing allocations with
 * filters, deleting and updating per-person allocation records, reading and saving batch
 * allocations, computing the excess rolled up to the superior organization and the current-period
 * balance, listing the account types to show for an organization and year, fetching one
 * allocation, and allocating. Each write or calculation takes one model from the feeallocate web
 * model package and returns its own pack-specific response class. Nothing in the signatures links
 * the batch read to the batch save; any state between them travels only in the models the caller
 * builds.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1.ListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.GetOrgAccountTypeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11.GetAllocateInfoResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2.DeleteFeeAllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack5.AllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack6.UpdateAllocateFeeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BatchAllocateListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack8.BatchAllocateSaveResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack9.CalculationExcessResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.AllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateSaveModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.CalculationExcessModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.UpdateAllocateFeeModel;

import java.util.Date;
import java.util.List;

/**
 * In listFeeAllocate, endTime comes after orgType and type rather than next to startTime.
 * Positional callers must keep that exact order, because the two Date parameters and the four
 * String parameters cannot be told apart by type.
 */
public interface AppropriateApplicationService {

	/**
	 * 功能描述:管理页面查询列表拨付信息
	 *
	 * @param orgId
	 * @param startTime
	 * @param orgType
	 * @param type
	 * @param endTime
	 * @param stateType
	 * @param page
	 * @return: java.util.List<com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1.ListResponse>
	 */
	public List<ListResponse> listFeeAllocate(String orgId, Date startTime, String orgType, String type, Date endTime, String stateType, Page page);

	/**
	* 功能描述:删除经费人员分配信息
	* @param id
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2.DeleteFeeAllocateResponse
	 */
	public DeleteFeeAllocateResponse deleteFeeAllocate(String id);

	/**
	* 功能描述:更新经费人员分配信息
	* @param updateAllocateFeeModel
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack6.UpdateAllocateFeeResponse
	 */
	public UpdateAllocateFeeResponse updateAllocateFee(UpdateAllocateFeeModel updateAllocateFeeModel);

	/**
	* 功能描述:根据年度、后台人员查询到的机构id，查询批量拨付信息
	* @param year, orgId
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BatchAllocateListResponse
	 */
	public BatchAllocateListResponse batchAllocateList(Integer year, String orgId);

	/**
	* 功能描述:保存批量拨付信息
	* @param batchAllocateSaveModel
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack8.BatchAllocateSaveResponse
	 */
	public BatchAllocateSaveResponse batchAllocateSave(BatchAllocateSaveModel batchAllocateSaveModel);

	/**
	* 功能描述:计算超额roll上级组织，然后是本期结余
	* @param calculationExcessModel
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack9.CalculationExcessResponse
	 */
	public CalculationExcessResponse calculationExcess(CalculationExcessModel calculationExcessModel);

	/**
	* 功能描述:根据登录用户orgid和年度，查询需要显示的类型
	* @param orgId, year
	* @return: java.util.List<com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.GetOrgAccountTypeResponse>
	 */
	public List<GetOrgAccountTypeResponse> getOrgAccountType(String orgId, Integer year);

	/**
	* 功能描述:根据id查询拨付信息
	* @param id
	* @return: com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11.GetAllocateInfoResponse
	 */
	public GetAllocateInfoResponse getAllocateInfo(String id);
	/**
	 * This is the single-allocation entry point. It takes an AllocateModel and returns an
	 * AllocateResponse, so a change to either class changes this contract for every implementation
	 * and caller.
	 */
	public AllocateResponse allocate(AllocateModel allocateModel);

}
