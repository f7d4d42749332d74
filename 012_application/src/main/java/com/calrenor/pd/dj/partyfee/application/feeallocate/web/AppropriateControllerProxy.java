package com.calrenor.pd.dj.partyfee.application.feeallocate.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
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

import java.util.Date;
import java.util.List;

/**
 * There is one method per controller endpoint, with the same parameter order. Implementations
 * report business failures by throwing JsonException. The controller copies the exception's data,
 * code and message into the response body, so the client sees exactly those three values. A normal
 * return is wrapped as a successful JsonObject. Optional request parameters arrive as null with no
 * check in the controller, so each implementation handles its own null input. For list, the page
 * argument is the same instance that the controller then wraps in the paged response.
 */
public interface AppropriateControllerProxy {

    /**
     * 获取下拨党费列表
     * @return 01-获取下拨党费列表
     * @param receiveOrgName 接收党组织名称
     * @param allocateTimeStart 下拨时间开始
     * @param financialYear 当前年
     * @param orgId 当前机构id
     * @param allocateTimeEnd 下拨时间结束
     * @param allocateMoney 下拨金额
     */
    List<ListResponse> list(String receiveOrgName, Date allocateTimeStart, String financialYear, String orgId, Date allocateTimeEnd, String allocateMoney, Page page)throws JsonException;

    /**
     * 党费列表删除
     * @return 02-党费列表删除
     * @param feeAllocateId 党费下拨id数组
     */
    DeleteFeeAllocateResponse deleteFeeAllocate(String feeAllocateId)throws JsonException;

    /**
     * 批量下拨党费
     * @return 03-批量下拨党费
     * @param batchAllocateModel 下拨数据
     */
    BatchAllocateResponse batchAllocate(BatchAllocateModel batchAllocateModel)throws JsonException;

    /**
     * 生成记账凭证
     * @return 04-生成记账凭证
     * @param feeAllocateIds 党费下拨id列表
     */
    GenerateCredentialResponse generateCredential(List<String> feeAllocateIds)throws JsonException;

    /**
     * 新增下拨党费
     * @return 05-新增下拨党费
     * @param allocateModel 新增下拨入参
     */
    AllocateResponse allocate(AllocateModel allocateModel)throws JsonException;

    /**
     * 更新下拨党费
     * @return 06-更新下拨党费
     * @param updateAllocateFeeModel 更新下拨入参
     */
    UpdateAllocateFeeResponse updateAllocateFee(UpdateAllocateFeeModel updateAllocateFeeModel)throws JsonException;

    /**
     * 批量下拨党费列表
     * @return 07-批量下拨党费列表
     * @param financialYear 年
     * @param orgId 机构id
     */
    BatchAllocateListResponse batchAllocateList(Integer financialYear, String orgId)throws JsonException;

    /**
     * 批量下拨党费新增
     * @return 08-批量下拨党费新增
     * @param batchAllocateSaveModel 批量下拨dtolist
     */
    BatchAllocateSaveResponse batchAllocateSave(BatchAllocateSaveModel batchAllocateSaveModel)throws JsonException;

    /**
     * 预算计算是否超额接口
     * @return 09-预算计算是否超额接口
     * @param calculationExcessModel 预算计算入参
     */
    CalculationExcessResponse calculationExcess(CalculationExcessModel calculationExcessModel)throws JsonException;

    /**
     * 新增下拨党费时用于获取下级机构及科目类型
     * @return 10-新增下拨党费时用于获取下级机构及科目类型
     * @param orgId 当前机构id
     * @param year 年
     */
    List<GetOrgAccountTypeResponse> getOrgAccountType(String orgId, Integer year)throws JsonException;

    /**
     * 获取下拨党费信息
     * @return 11-获取下拨党费信息
     * @param feeAllocateId 党费下拨id
     */
    GetAllocateInfoResponse getAllocateInfo(String feeAllocateId)throws JsonException;

}
