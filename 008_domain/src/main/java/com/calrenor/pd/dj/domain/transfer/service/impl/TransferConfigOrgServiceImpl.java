/*
 * Provides the Spring service for TransferConfigOrg rows. BaseManager supplies all operations;
 * this class only names the entity definition, which TransferConfigServiceImpl also uses for its
 * batch inserts of org rows.
 */
package com.calrenor.pd.dj.domain.transfer.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigOrg;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigOrgService;

import org.springframework.stereotype.Service;

/**
 * @转接关系受理分会或党总支配置(TransferConfigOrg)表服务实现类
 *
 */
@Service
public class TransferConfigOrgServiceImpl extends BaseManager<String, TransferConfigOrg> implements TransferConfigOrgService {

	@Override
	public String entityDefName() {
		return "transfer_config_org";
	}
}
