/*
 * A Spring service that implements the AppropriateControllerProxy interface for fee allocation.
 * Most of its calls pass their arguments unchanged to AppropriateApplicationService and return
 * whatever response object or list that service builds. The class holds no state of its own beyond
 * the injected service, so the callers and the application service decide the order of calls.
 * Every method declares JsonException, and the delegating methods let it pass straight up from the
 * service calls.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.impl;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.AppropriateControllerProxy;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1.ListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.GetOrgAccountTypeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11.GetAllocateInfoResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2.DeleteFeeAllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack3.BatchAllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack4.GenerateCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack5.AllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack6.UpdateAllocateFeeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BatchAllocateListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack8.BatchAllocateSaveResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack9.CalculationExcessResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.AllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateSaveModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.CalculationExcessModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.UpdateAllocateFeeModel;
import com.calrenor.pd.dj.partyfee.application.service.AppropriateApplicationService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppropriateControllerProxyImpl implements AppropriateControllerProxy {

    /**
     * Spring injects this field. It is the only collaborator, and each delegating method below
     * goes through it, so none of them can work unless the bean is wired.
     */
    @Autowired
    private AppropriateApplicationService appropriateApplicationService;

    /**
     * The arguments are passed in the same order they arrive, so a reordering here or in
     * listFeeAllocate has to be made in both places at once. financialYear and allocateMoney come
     * in as strings, while batchAllocateList takes the year as an Integer.
     */
    @Override
    public List<ListResponse> list(String receiveOrgName, Date allocateTimeStart, String financialYear, String orgId, Date allocateTimeEnd, String allocateMoney, Page page) throws JsonException {
        return appropriateApplicationService.listFeeAllocate(receiveOrgName, allocateTimeStart, financialYear, orgId, allocateTimeEnd, allocateMoney, page);
    }

    /**
     * Deletes one allocation by its id and returns the service's DeleteFeeAllocateResponse as it
     * is.
     */
    @Override
    public DeleteFeeAllocateResponse deleteFeeAllocate(String feeAllocateId) throws JsonException {
        return appropriateApplicationService.deleteFeeAllocate(feeAllocateId);
    }

    @Override
    public BatchAllocateResponse batchAllocate(BatchAllocateModel batchAllocateModel) throws JsonException {
//        TODO 批量划拨生成凭证
        return null;
    }

    @Override
    public GenerateCredentialResponse generateCredential(List<String> feeAllocateIds) throws JsonException {
//        TODO 生成凭证
        return null;
    }

    /**
     * The whole request model goes to the service without any field being read, checked or copied
     * here.
     */
    @Override
    public AllocateResponse allocate(AllocateModel allocateModel) throws JsonException {
        return appropriateApplicationService.allocate(allocateModel);
    }

    /**
     * Works like allocate: the update model is passed through untouched and the service's response
     * is returned directly.
     */
    @Override
    public UpdateAllocateFeeResponse updateAllocateFee(UpdateAllocateFeeModel updateAllocateFeeModel) throws JsonException {
        return appropriateApplicationService.updateAllocateFee(updateAllocateFeeModel);
    }

    /**
     * Here the year arrives as an Integer, not as the string used by list, and it is paired with
     * the organisation id.
     */
    @Override
    public BatchAllocateListResponse batchAllocateList(Integer financialYear, String orgId) throws JsonException {
        return appropriateApplicationService.batchAllocateList(financialYear, orgId);
    }

    /**
     * Passes the batch save model through as it is; any checking of its contents happens in the
     * service.
     */
    @Override
    public BatchAllocateSaveResponse batchAllocateSave(BatchAllocateSaveModel batchAllocateSaveModel) throws JsonException {
        return appropriateApplicationService.batchAllocateSave(batchAllocateSaveModel);
    }

    /**
     * Passes the model through unchanged; any calculation happens in the service.
     */
    @Override
    public CalculationExcessResponse calculationExcess(CalculationExcessModel calculationExcessModel) throws JsonException {
        return appropriateApplicationService.calculationExcess(calculationExcessModel);
    }

    /**
     * Returns the service's list as it is. Each element names a receiving organisation and nests
     * its item codes with their budgets.
     */
    @Override
    public List<GetOrgAccountTypeResponse> getOrgAccountType(String orgId, Integer year) throws JsonException {
        return appropriateApplicationService.getOrgAccountType(orgId, year);
    }

    /**
     * Looks up one allocation by its id. The response carries the full and available budget
     * figures alongside the allocation's own fields.
     */
    @Override
    public GetAllocateInfoResponse getAllocateInfo(String feeAllocateId) throws JsonException {
        return appropriateApplicationService.getAllocateInfo(feeAllocateId);
    }
}
