/*
 * Maintains transfer configuration headers in TRANSFER_CONFIG and creates a complete new
 * configuration in one transaction. addConfig inserts an active header and deactivates every other
 * header through updateActiveState. It then batch-inserts the details into the detail table and
 * the org rows into the table named by TransferConfigOrgService. All child rows share the header's
 * generated configId. Because children go in through batchAdd rather than through their services,
 * the detail service's order numbering does not run for them.
 */
package com.calrenor.pd.dj.domain.transfer.service.impl;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfig;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigCondition;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetail;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigOrg;
import com.calrenor.pd.dj.domain.transfer.repository.po.TransferConfigDetailPO;
import com.calrenor.pd.dj.domain.transfer.repository.po.TransferConfigPO;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigDetailService;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigOrgService;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @转接关系受理单位配置(TransferConfig)表服务实现类
 *
 */
@Service
public class TransferConfigServiceImpl extends DefaultService implements TransferConfigService{

	@Autowired
	private TransferConfigDetailService transferConfigDetailService;

	/**
	 * Used only to get the entity definition name for the batch insert of org rows.
	 */
	@Autowired
	private TransferConfigOrgService transferConfigOrgService;

	@Override
	public void addTransferConfig(TransferConfig transferConfig){
		TransferConfigPO transferConfigPO = transferConfig.toPO(TransferConfigPO::new);
		// The flag is true when no configId is set; the key stored in the PO is then copied back
		// to the caller's entity.
		super.add(TABLE_CODE, transferConfigPO, StringUtils.isEmpty(transferConfigPO.getConfigId()));
		transferConfig.setConfigId(transferConfigPO.getConfigId());
	}

	@Override
	public void deleteTransferConfig(String[] configIds){
		super.delete(TABLE_CODE, configIds);
	}

	@Override
	public void updateTransferConfig(TransferConfig transferConfig){
		TransferConfigPO transferConfigPO = transferConfig.toPO(TransferConfigPO::new);
		super.update(TABLE_CODE, transferConfigPO);
	}

	@Override
	public List<TransferConfig> listTransferConfig(TransferConfigCondition transferConfigCondition, Page page){
		// Rows always come back sorted ascending by CONFIG_ID.
		SelectBuilder selectBuilder = transferConfigCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().asc("CONFIG_ID"));
		List<TransferConfigPO> rs = super.listForBean(selectBuilder.build(), page, TransferConfigPO::new);
		return rs.stream().map(transferConfigPO -> {
			TransferConfig transferConfig = new TransferConfig();
			transferConfig.valueOf(transferConfigPO);
			return transferConfig;
		}).collect(Collectors.toList());
	}

	@Override
	public TransferConfig getTransferConfig(String configId){
		TransferConfigPO transferConfigPO = super.getForBean(TABLE_CODE, configId, TransferConfigPO::new);
		TransferConfig transferConfig = new TransferConfig();
		transferConfig.valueOf(transferConfigPO);
		return transferConfig;
	}
	@Override
	public void updateActiveState(String configId){
		// ACTIVE_STATE 0 is the value to write, and the condition is CONFIG_ID not equal to the
		// given id. For example, with rows A=1, B=0 and new C=1, a call for C leaves A=0, B=0 and
		// C=1.
		TransferConfigPO transferConfigPO = new TransferConfigPO();
		transferConfigPO.setActiveState(0);
		// "notEqId" is the name the where clause below binds to, so the id travels in the same map
		// as the new values.
		transferConfigPO.put("notEqId",configId);
		UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef(TABLE_CODE), transferConfigPO);
		updateBuilder.where("CONFIG_ID", ConditionBuilder.ConditionType.NOT_EQUALS,"notEqId");
		super.executeUpdate(updateBuilder.build());
	}
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addConfig(Integer approvalDwType, Integer approvalNeedDzz,Integer allowFinishDzz,Integer allowFinishDw, List<TransferConfigDetail> detailList,List<TransferConfigOrg> list) {
		TransferConfig transferConfig = new TransferConfig();
		transferConfig.setActiveTime(new Date());
		transferConfig.setActiveState(1);
		transferConfig.setApprovalDwType(approvalDwType);
		transferConfig.setApprovalNeedDzz(approvalNeedDzz);
		transferConfig.setAllowFinishDw(allowFinishDw);
		transferConfig.setAllowFinishDzz(allowFinishDzz);
		this.addTransferConfig(transferConfig);
        String configId = transferConfig.getConfigId();
		// This must follow addTransferConfig, because the new row's id is only known after the
		// insert and is the one row excluded from deactivation.
		this.updateActiveState(configId);

		// A null or empty list skips the detail insert entirely.
		if (!CollectionUtils.isEmpty(detailList)) {
			ValueMapList valueMaps = new ValueMapList();
			for (TransferConfigDetail transferConfigDetail : detailList) {
				// Clearing the id and setting the new configId makes every detail a fresh row
				// under this config instead of a reused key.
				transferConfigDetail.setConfigDetailId(null);
				transferConfigDetail.setConfigId(configId);
				TransferConfigDetailPO detailPO = transferConfigDetail.toPO(TransferConfigDetailPO::new);
				valueMaps.add(detailPO);
			}
			// This writes straight to the detail table, bypassing addTransferConfigDetail, so each
			// ORDER_NUMBER is stored as given, including empty values.
			super.batchAdd(TransferConfigDetailService.TABLE_CODE, valueMaps);

		}
		if (!CollectionUtils.isEmpty(list)) {
			ValueMapList valueMaps = new ValueMapList();
			for (TransferConfigOrg org : list) {
				// As with the details, each org row is inserted as new under the new configId.
				org.setConfigOrgId(null);
				org.setConfigId(configId);
				ValueMap valueMap = org.toPO();
				valueMaps.add(valueMap);
			}
			// The table is named through the org service's entity definition, so this stays in
			// step with what TransferConfigOrgServiceImpl declares.
			super.batchAdd(transferConfigOrgService.entityDefName(), valueMaps);
		}
	}
}
