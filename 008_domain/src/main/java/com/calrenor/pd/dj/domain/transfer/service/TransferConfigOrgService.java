package com.calrenor.pd.dj.domain.transfer.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigOrg;

/**
 * @转接关系受理分会或党总支配置(TransferConfigOrg)表服务接口
 *
 */
public interface TransferConfigOrgService extends Manager<String, TransferConfigOrg> {
}
