package com.calrenor.pd.dj.domain.transfer.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfig;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigCondition;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetail;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigOrg;

import java.util.List;

/**
 * @转接关系受理单位配置(TransferConfig)表服务接口
 *
 */
public interface TransferConfigService{
	/** 表名 */
	String TABLE_CODE = "TRANSFER_CONFIG";

	/**
	 * 新增
	 *
	 */
	void addTransferConfig(TransferConfig transferConfig);

	/**
	 * 主键删除
	 *
	 */
	void deleteTransferConfig(String[] configIds);

	/**
	 * 更新
	 *
	 */
	void updateTransferConfig(TransferConfig transferConfig);

	/**
	 * 条件查询
	 *
	 */
	List<TransferConfig> listTransferConfig(TransferConfigCondition condition, Page page);

	/**
	 * 主键查询
	 *
	 */
	TransferConfig getTransferConfig(String configId);

	/**
	 * 更新生效状态
	 */
	void updateActiveState(String configId);

	/**
	 * 设置默认配置及配置明细
	 */
	void addConfig(Integer approvalDwType, Integer approvalNeedDzz,Integer allowFinishDzz,Integer allowFinishDw, List<TransferConfigDetail> detailList,List<TransferConfigOrg> list);
}
