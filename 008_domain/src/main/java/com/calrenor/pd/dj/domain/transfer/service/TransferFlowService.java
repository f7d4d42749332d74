package com.calrenor.pd.dj.domain.transfer.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.transfer.entity.TransferFlow;

/**
 * @流转信息(TransferFlow)表服务接口
 *
 */
public interface TransferFlowService extends Manager<String, TransferFlow> {
}
