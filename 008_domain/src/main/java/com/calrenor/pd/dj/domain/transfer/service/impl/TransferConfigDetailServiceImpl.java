/*
 * Persists configuration detail rows through DefaultService, converting TransferConfigDetail
 * entities to TransferConfigDetailPO maps on write and back on read. Ordering is kept in
 * ORDER_NUMBER through an OrderUtils built on each call: an add without an order number gets one
 * assigned, a plain update never touches it, and updateOrder moves rows. addDeatil first asks
 * TransferConfigService for a new active header, then inserts each detail under it, then
 * deactivates every other header. All of this runs inside one transaction.
 */
package com.calrenor.pd.dj.domain.transfer.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfig;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetail;
import com.calrenor.pd.dj.domain.transfer.entity.TransferConfigDetailCondition;
import com.calrenor.pd.dj.domain.transfer.repository.po.TransferConfigDetailPO;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigDetailService;
import com.calrenor.pd.dj.domain.transfer.service.TransferConfigService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * @信息登记表(TransferConfigDetail)表服务实现类
 *
 */
@Service
public class TransferConfigDetailServiceImpl extends DefaultService implements TransferConfigDetailService{

	/**
	 * Only addDeatil uses this, to create the parent config and to switch the active state
	 * afterwards.
	 */
	@Autowired
	private TransferConfigService transferConfigService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addTransferConfigDetail(TransferConfigDetail transferConfigDetail){
		TransferConfigDetailPO transferConfigDetailPO = transferConfigDetail.toPO(TransferConfigDetailPO::new);
		// With no order number, OrderUtils assigns one and calls back into super.add and
		// updateOrder. The add flag is true exactly when the PO carries no configDetailId.
		if(StringUtils.isEmpty(transferConfigDetailPO.getOrderNumber())){
			getOrderUtils().addUpdateOrderNumber(transferConfigDetailPO,orderNum->super.add(TABLE_CODE, transferConfigDetailPO, StringUtils.isEmpty(transferConfigDetailPO.getConfigDetailId())),(id1,id2)->updateOrder(id1,id2));
		}else {
			super.add(TABLE_CODE, transferConfigDetailPO, StringUtils.isEmpty(transferConfigDetailPO.getConfigDetailId()));
		}

		// The id generated during add is copied back so the caller's entity holds the stored key.
		transferConfigDetail.setConfigDetailId(transferConfigDetailPO.getConfigDetailId());
	}

	@Override
	public void deleteTransferConfigDetail(String[] configDetailIds){
		super.delete(TABLE_CODE, configDetailIds);
	}

	@Override
	public void updateTransferConfigDetail(TransferConfigDetail transferConfigDetail){
		TransferConfigDetailPO transferConfigDetailPO = transferConfigDetail.toPO(TransferConfigDetailPO::new);
		// Dropping ORDER_NUMBER stops a plain update from overwriting the position; position
		// changes only go through updateOrder.
		transferConfigDetailPO.remove(TransferConfigDetailPO.ORDER_NUMBER);
		super.update(TABLE_CODE, transferConfigDetailPO);
	}

	@Override
	public List<TransferConfigDetail> listTransferConfigDetail(TransferConfigDetailCondition transferConfigDetailCondition, Page page){
		// The condition's filters apply, and rows always come back sorted ascending by
		// ORDER_NUMBER.
		SelectBuilder selectBuilder = transferConfigDetailCondition.selectBuilder(TABLE_CODE, where -> where.orderBy().asc("ORDER_NUMBER"));
		List<TransferConfigDetailPO> rs = super.listForBean(selectBuilder.build(), page, TransferConfigDetailPO::new);
		return rs.stream().map(transferConfigDetailPO -> {
			TransferConfigDetail transferConfigDetail = new TransferConfigDetail();
			transferConfigDetail.valueOf(transferConfigDetailPO);
			return transferConfigDetail;
		}).collect(Collectors.toList());
	}

	@Override
	public TransferConfigDetail getTransferConfigDetail(String configDetailId){
		TransferConfigDetailPO transferConfigDetailPO = super.getForBean(TABLE_CODE, configDetailId, TransferConfigDetailPO::new);
		TransferConfigDetail transferConfigDetail = new TransferConfigDetail();
		transferConfigDetail.valueOf(transferConfigDetailPO);
		return transferConfigDetail;
	}

	/**
	 * 获取排序对象
	 */
	private OrderUtils getOrderUtils() {
		// Built on each call from the table's entity definition, with CONFIG_DETAIL_ID as the id
		// column and ORDER_NUMBER as the order column.
		BeanEntityDef entityDef = super.getEntityDef(TABLE_CODE);
		return new OrderUtils(OrderUtils.defaultOrder, entityDef, TransferConfigDetailPO.CONFIG_DETAIL_ID, null, TransferConfigDetailPO.ORDER_NUMBER);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateOrder(String configDetailId1, String configDetailId2) {
		getOrderUtils().updateOrder(configDetailId1, configDetailId2, null);
	}


	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addDeatil(List<TransferConfigDetail> detailList){
		// The new header starts as active (state 1) with the current time as its activation time.
		TransferConfig config = TransferConfig.builder().activeState(1)
				.activeTime(new Date()).build();
		transferConfigService.addTransferConfig(config);
		detailList.forEach(transferConfigDetail -> {
			transferConfigDetail.setConfigId(config.getConfigId());
			// Clearing the id makes every detail go in as a new row with a new key, even if the
			// list came from an existing config. For example, three details copied from config A
			// become three new rows under the new config.
			transferConfigDetail.setConfigDetailId(null);
			this.addTransferConfigDetail(transferConfigDetail);
		});
		// This runs last, so all rows except the new config drop to state 0. A failure anywhere
		// rolls back the header and the details together.
		transferConfigService.updateActiveState(config.getConfigId());
	}
}
