/*
 * Provides the Spring service for TransferFlow records. BaseManager supplies all operations, and
 * this class only names the entity definition "transfer_flow".
 */
package com.calrenor.pd.dj.domain.transfer.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.transfer.entity.TransferFlow;
import com.calrenor.pd.dj.domain.transfer.service.TransferFlowService;

import org.springframework.stereotype.Service;

/**
 * @流转信息(TransferFlow)表服务实现类
 *
 */
@Service
public class TransferFlowServiceImpl extends BaseManager<String, TransferFlow> implements TransferFlowService {

	@Override
	public String entityDefName() {
		return "transfer_flow";
	}
}
