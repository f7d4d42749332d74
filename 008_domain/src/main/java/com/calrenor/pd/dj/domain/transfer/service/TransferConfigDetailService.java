/*
 * Defines the contract for the detail rows of a transfer configuration in table
 * TRANSFER_CONFIG_DETAIL. It covers single-row add, update, lookup and delete by configDetailId, a
 * filtered and paged list, moving rows relative to each other, and creating a new active
 * configuration together with all of its details in one call.
 */
package com.calrenor.pd.dj.domain.transfer.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetail;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetailCondition;

import java.util.List;

/**
 * @信息登记表(TransferConfigDetail)表服务接口
 *
 */
public interface TransferConfigDetailService{
	/** 表名 */
	String TABLE_CODE = "TRANSFER_CONFIG_DETAIL";

	/**
	 * 新增
	 *
	 */
	void addTransferConfigDetail(TransferConfigDetail transferConfigDetail);

	/**
	 * 主键删除
	 *
	 */
	void deleteTransferConfigDetail(String[] configDetailIds);

	/**
	 * 更新
	 *
	 */
	void updateTransferConfigDetail(TransferConfigDetail transferConfigDetail);

	/**
	 * 条件查询
	 *
	 */
	List<TransferConfigDetail> listTransferConfigDetail(TransferConfigDetailCondition condition, Page page);

	/**
	 * 主键查询
	 *
	 */
	TransferConfigDetail getTransferConfigDetail(String configDetailId);

	/**
	 * Reorders the two detail rows named by the ids; the implementation hands both to
	 * OrderUtils.updateOrder.
	 */
	void updateOrder(String configDetailId1, String configDetailId2);

	/**
	 * 系统默认配置及其明细
	 */
	void addDeatil(List<TransferConfigDetail> detailList);
}
