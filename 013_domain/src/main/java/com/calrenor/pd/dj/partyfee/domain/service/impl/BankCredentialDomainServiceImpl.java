/*
 * Stores bank credentials and their items in the fee_bank_credential and fee_bank_credential_item
 * tables, and reads them back as entities or as paged value maps. Adding a credential takes a bank
 * number from an IBankNum bean, inserts the header, and then upserts each item under the new
 * header id. Listing joins headers to items and, in a second unpaged query with the same filters,
 * sums item money per credential. Deleting an item first resets its billing flag through
 * BalanceAccountDomainService, then detaches the item, and removes the header once it has no items
 * left.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BankCredentialState;
import com.calrenor.pd.dj.partyfee.domain.service.BalanceAccountDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BankCredentialDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.IBankNum;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Persistence comes from DefaultService; each table is named by string, and entities move to and
 * from rows through toPO and valueOf.
 */
@Service
public class BankCredentialDomainServiceImpl extends DefaultService implements BankCredentialDomainService {

	/**
	 * Used only by deleteItem, to reset the generated flag on bills.
	 */
	@Autowired
	private BalanceAccountDomainService domainService;

	/**
	 * Every IBankNum bean in the context; addBankCredential chooses one of them for each call.
	 */
	@Autowired
	private List<IBankNum> bankNumList;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public BankCredential addBankCredential(BankCredential bankCredential, Creator creator) {

		// A single bean is used whether or not it is enabled. With several beans, the first whose
		// enable() returns true wins, and if none does, Optional.get throws
		// NoSuchElementException.
		IBankNum iBankNum = bankNumList.size()==1?bankNumList.get(0):bankNumList.stream().filter(IBankNum::enable).findFirst().get();
		// A bank number the caller already supplied is kept, so only empty ones draw a new number
		// for the org.
		if (StringUtils.isEmpty(bankCredential.getBankNum()))
			bankCredential.setBankNum(iBankNum.getNextBankNum(bankCredential.getOrgId()));

		// Checked after the number is drawn, so an empty item list can still have consumed a
		// serial number before the assertion fails.
		Assert.isTrue(!CollectionUtils.isEmpty(bankCredential.getItems()),"凭证条目不能为空");

		bankCredential.create(creator);

		// The key returned by the insert becomes the header id, and it must be set before addItems
		// so each item can reference it.
		Serializable serializable = super.add("fee_bank_credential", bankCredential.toPO(ValueMap::new));

		bankCredential.setBankCredentialId(serializable.toString());

		// Runs in the same transaction as the header insert, so a failing item rolls back the
		// header as well.
		addItems(bankCredential.getBankCredentialId(), bankCredential.getItems(),creator );
		return bankCredential;
	}

	@Override
	public BankCredential getBankCredential(String bankCredentialId) {

		ValueMap valueMap = super.get("fee_bank_credential", bankCredentialId);

		BankCredential bankCredential = new BankCredential();

		bankCredential.valueOf(valueMap);

		// Items come back in ascending seq_num order.
		bankCredential.setItems(getItems(bankCredentialId));
		return bankCredential;
	}

	@Override
	public void updateBankCredentialState(String bankCredentialId, BankCredentialState bankCredentialState,
			Modifier modifier) {
		// Params are keyed by property name, and the where clause binds bankCredentialId by that
		// key, so only the state value is written.
		Map<String, Object> valueMap = ParamMap.create()
				.set("bankCredentialId", bankCredentialId)
				.set("bankCredentialState", bankCredentialState.toString()).toMap();

		UpdateBuilder updateBuilder = new UpdateBuilder(super.getEntityDef("fee_bank_credential"),valueMap);
		updateBuilder.where().and("bank_credential_id", ConditionType.EQUALS, "bankCredentialId");
		super.executeUpdate(updateBuilder.build());
	}


	/**
	 * Loads the items of one credential, sorted by seq_num ascending.
	 */
	private List<BankCredentialItem> getItems(String bankCredentialId){
		Map<String, Object> valueMap = ParamMap.create().set("bankCredentialId",bankCredentialId).toMap();
		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential_item"), valueMap);
		selectBuilder.where().and("bank_credential_id", ConditionType.EQUALS, "bankCredentialId").orderBy().asc("seq_num");

		ValueMapList items = this.list(selectBuilder.build());

		return items.stream().map(valueMap1 -> {
			BankCredentialItem bankCredentialItem = new BankCredentialItem();
			bankCredentialItem.valueOf(valueMap1);

			return bankCredentialItem;
		}).collect(Collectors.toList());
	}

	/**
	 * Loads items for many credentials in one IN query, sorted by seq_num descending; the callers
	 * group or count the result themselves.
	 */
	private List<BankCredentialItem> listItems(String[] bankCredentialIds){
		Map<String, Object> valueMap = ParamMap.create().set("bankCredentialIds",bankCredentialIds).toMap();
		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential_item"), valueMap);
		selectBuilder.where().and("BANK_CREDENTIAL_ID", ConditionType.IN, "bankCredentialIds").orderBy().desc("seq_num");

		ValueMapList items = this.list(selectBuilder.build());

		return items.stream().map(valueMap1 -> {
			BankCredentialItem bankCredentialItem = new BankCredentialItem();
			bankCredentialItem.valueOf(valueMap1);

			return bankCredentialItem;
		}).collect(Collectors.toList());
	}

	/**
	 * Upserts each item and overwrites its credential id with the given one, which may be null. An
	 * item without an id is created and gets the generated id. An item whose id has no row is
	 * added with the add(…, false) overload. An item whose row exists is updated, with a Modifier
	 * built from the creator's user and org fields.
	 */
	private void addItems(String bankCredentialId, List<BankCredentialItem> items,Creator creator){
		items.forEach(bankCredentialItem -> {
			bankCredentialItem.setBankCredentialId(bankCredentialId);
			if(StringUtils.isEmpty(bankCredentialItem.getBankCredentialItemId())){
				bankCredentialItem.create(creator);
				Serializable serializable1 = super.add("fee_bank_credential_item", bankCredentialItem.toPO(ValueMap::new));
				bankCredentialItem.setBankCredentialItemId(serializable1.toString());
			}
			else{
				List<BankCredentialItem> bankCredentialItems = this.getCredentialItemById(new String[]{bankCredentialItem.getBankCredentialItemId()});
				if(bankCredentialItems == null || bankCredentialItems.isEmpty()){
					super.add("fee_bank_credential_item", bankCredentialItem.toPO(ValueMap::new),false);
				}
				else{
					this.updateCredentialItem(bankCredentialItem,new Modifier(creator.getCreateUserId(),creator.getCreateUserName(),creator.getCreateOrgId(),creator.getCreateOrgName()));
				}
			}
		});
	}

	@Override
	public List<BankCredentialItem> batchAddCredentialItem(List<BankCredentialItem> items, Creator creator) {
		// A null credential id means every item is stored unlinked, and any credential id it
		// carried is cleared.
		this.addItems(null,items,creator);
		return items;
	}

	@Override
	public BankCredentialItem updateCredentialItem(BankCredentialItem item, Modifier modifier) {
		// modify stamps the modifier onto the item before toPO, so the stamp is written with the
		// row.
		item.modify(modifier);
		super.update("fee_bank_credential_item",item.toPO(ValueMap::new));
		return item;
	}

	@Override
	public List<BankCredentialItem> getCredentialItemById(String[] ids) {
		// Returns the matching items in seq_num order; ids with no row are just absent, so an
		// empty list means none exist.
		Map<String, Object> valueMap = ParamMap.create().set("ids", ids).toMap();
		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential_item"), valueMap);
		selectBuilder.where().and("BANK_CREDENTIAL_ITEM_ID", ConditionBuilder.ConditionType.IN, "ids").orderBy().asc("seq_num");

		ValueMapList items = this.list(selectBuilder.build());
		return items.stream().map(valueMap2 -> {
			BankCredentialItem bankCredentialItem = new BankCredentialItem();
			bankCredentialItem.valueOf(valueMap2);

			return bankCredentialItem;
		}).collect(Collectors.toList());
	}

	@Override
	public List<BankCredential> listBankCredentials(String[] bankCredentialIds) {
		Map<String, Object> valueMap = ParamMap.create().set("bankCredentialIds",bankCredentialIds).toMap();
		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential"), valueMap);

		selectBuilder.where().and("BANK_CREDENTIAL_ID", ConditionType.IN, "bankCredentialIds");

		ValueMapList list = this.list(selectBuilder.build());
		// Returning early skips the item query when no header matches.
		if(list.isEmpty()){
			return Collections.emptyList();
		}

		// Fetches all items in one query instead of one per header, then matches them to headers
		// in memory. Each header's items keep the descending seq_num order from listItems.
		List<BankCredentialItem> bankCredentialItems = this.listItems(bankCredentialIds);


		return list.stream().map(valueMap1 -> {
			BankCredential bankCredential = new BankCredential();
			bankCredential.valueOf(valueMap1);
			bankCredential.setItems(bankCredentialItems.stream().filter(item-> item.getBankCredentialId().equals(bankCredential.getBankCredentialId())).collect(Collectors.toList()));
			return bankCredential;
		}).collect(Collectors.toList());
	}

	@Override
	public void deleteBankCredentialItemByIds(String[] ids) {
		super.delete("fee_bank_credential_item", ids);
	}

	@Override
	public List<BankCredentialItem> getCredentialItemList(BankCredentialItem bankCredentialItem, Page page) {
		// Filters items on financial year and org, paged; an empty page gives an immutable empty
		// list.
		ValueMap valueMap1 = ParamMap.create("financialYear",bankCredentialItem.getFinancialYear()).set("orgId",bankCredentialItem.getOrgId()).toMapBean(ValueMap::new);

		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential_item"), valueMap1);
		selectBuilder.where().and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear")
				.and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");

		ValueMapList valueMapList = this.list(selectBuilder.build(), page);
		if(CollectionUtils.isEmpty(valueMapList)){
			return Collections.emptyList();
		}
		List<BankCredentialItem> bankCredentialItemList = valueMapList.stream().map(value -> {
			BankCredentialItem vo = new BankCredentialItem();
			vo.valueOf(value);
			return vo;
		}).collect(Collectors.toList());
		return bankCredentialItemList;
	}

	@Override
	public void updateBankCredential(BankCredential bankCredential, Modifier modifier) {
		// The header is not passed through modify(); the modify time is taken here and only the
		// modifier's user id is stored. The items are left unchanged.
		Date modifyTime = new Date();
		Map<String, Object> params = ParamMap.create("bankCredentialId", bankCredential.getBankCredentialId())
				.set("bankNum", bankCredential.getBankNum())
				.set("billCount", bankCredential.getBillCount())
				.set("orgLeader", bankCredential.getOrgLeader())
				.set("reviewer",bankCredential.getReviewer())
				.set("booker", bankCredential.getBooker())
				.set("creator", bankCredential.getCreateUser())
				.set("lastModifyTime",modifyTime)
				.set("lastModifyUser",modifier.getModifyUserId()).toMap();
		UpdateBuilder updateBuilder = new UpdateBuilder(this.getEntityDef("fee_bank_credential"), params);
		updateBuilder.where().and("bank_credential_id", ConditionBuilder.ConditionType.EQUALS, "bankCredentialId");
		this.executeUpdate(updateBuilder.build());
	}

	@Override
	public ValueMapList listBankCredential(Map<String, Object> paramMap, Page page) {
		BeanEntityDef bankCredentialEntity = this.getEntityDef("fee_bank_credential");
		BeanEntityDef bankCredentialItemEntity = this.getEntityDef("fee_bank_credential_item");

		// Paged page of header rows; only the c fields are bound, and the i join serves the
		// item-id filter.
		SelectBuilder builder = new SelectBuilder(paramMap, true);
		builder.bindFields("c",bankCredentialEntity.getFieldList());
		builder.from("c",bankCredentialEntity).innerJoinOn("i",bankCredentialItemEntity,"bankCredentialId").where()
				.and("c.org_id",ConditionType.EQUALS,"orgId")
				.and("c.financial_year",ConditionType.EQUALS,"financialYear")
				.and("c.bank_num",ConditionType.CONTAINS,"bankNum")
				.and("c.booker",ConditionType.CONTAINS,"booker")
				.and("c.creator",ConditionType.CONTAINS,"creator")
				.and("c.create_time",ConditionType.GREATER_OR_EQUALS,"createDateStart")
				.and("c.create_time",ConditionType.LESS_OR_EQUALS,"createDateEnd")
				.and("c.pay_type",ConditionType.EQUALS,"payType")
				.and("i.BANK_CREDENTIAL_ITEM_ID",ConditionBuilder.ConditionType.IN,"bankCredentialItemIds")
				.orderBy().desc("financial_year").desc("bank_num");

		// Row money and item id are not stored on the header, so they are filled in below from a
		// second query.
		ValueMapList list = this.list(builder.build(), page);

		// 统计条目金额
		SelectBuilder selectBuilder = new SelectBuilder(paramMap);
		selectBuilder.bindFields("c",BeanDefUtils.includeField(bankCredentialEntity.getFieldList(),new String[]{"bankCredentialId"}));
		selectBuilder.bindFields("i",BeanDefUtils.includeField(bankCredentialItemEntity.getFieldList(),new String[]{"itemMoney","bankCredentialItemId"}));
		selectBuilder.from("c",bankCredentialEntity).innerJoinOn("i",bankCredentialItemEntity,"bankCredentialId").where()
				.and("c.org_id",ConditionType.EQUALS,"orgId")
				.and("c.financial_year",ConditionType.EQUALS,"financialYear")
				.and("c.bank_num",ConditionType.CONTAINS,"bankNum")
				.and("c.booker",ConditionType.CONTAINS,"booker")
				.and("c.creator",ConditionType.CONTAINS,"creator")
				.and("c.create_time",ConditionType.GREATER_OR_EQUALS,"createDateStart")
				.and("c.create_time",ConditionType.LESS_OR_EQUALS,"createDateEnd")
				.and("i.BANK_CREDENTIAL_ITEM_ID",ConditionBuilder.ConditionType.IN,"bankCredentialItemIds")
				.and("c.pay_type",ConditionType.EQUALS,"payType");

		ValueMapList itemList = super.list(selectBuilder.build());

		// Sums itemMoney in minor units per credential id and skips null amounts; for example,
		// items of 1050 and 250 give a sum of 1300.
		final Map<String, LongSummaryStatistics> itemSummaryStatistics = itemList.stream()
				.filter(p -> p.getValueAsLong("itemMoney") !=null)
				.collect(Collectors.groupingBy(p -> p.getValueAsString("bankCredentialId"),Collectors.summarizingLong(p -> p.getValueAsLong("itemMoney"))));

		// Keeps the first item id seen for each credential, since the merge function drops later
		// duplicates.
		final Map<String, String> itemMap = itemList.stream().collect(Collectors.toMap(p -> p.getValueAsString("bankCredentialId"), p -> p.getValueAsString("bankCredentialItemId"),(o1,o2) -> o1));

		list.forEach(p -> {
			// 条目金额
			final LongSummaryStatistics doubleSummaryStatistics = itemSummaryStatistics.get(p.getValueAsString("bankCredentialId"));

			if (doubleSummaryStatistics != null){
				// Converts the minor-unit sum to a CNY amount, so the 1300 above becomes 13.00. A
				// header with no non-null item money is left without itemMoney.
				p.setValue("itemMoney", Money.ofMinor(CNYMoney.currencyUnit(), doubleSummaryStatistics.getSum()).getAmount());
			}

			p.setValue("bankCredentialItemId", itemMap.get(p.getValueAsString("bankCredentialId")));
		});
		return list;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteItem(String bankCredentialItemId) {
		// 删除操作后 将科目变成 未生成状态
		domainService.updateBillIsGener(new String[]{bankCredentialItemId},0);

		// The item is read before its link is cleared, because its credential id is needed for the
		// emptiness check at the end.
		ValueMap valueMap = super.get("fee_bank_credential_item", bankCredentialItemId);

		BankCredentialItem bankCredentialItem = new BankCredentialItem();
		bankCredentialItem.valueOf(valueMap);

		String bankCredentialId = bankCredentialItem.getBankCredentialId();
		// Deletes the item row whose id equals this item's autoGenerId.
		this.deleteBankCredentialItemByIds(new String[]{bankCredentialItem.getAutoGenerId()});
		// Clears the bankCredentialId of the item passed in, which detaches it from its header.
		Map<String, Object> updateParams = ParamMap.create("bankCredentialItemId", bankCredentialItemId)
				.set("bankCredentialId",null).toMap();

		UpdateBuilder updateBuilder = new UpdateBuilder(this.getEntityDef("fee_bank_credential_item"), updateParams);
		updateBuilder.where("bank_credential_item_id", ConditionBuilder.ConditionType.EQUALS,"bankCredentialItemId");
		this.executeUpdate(updateBuilder.build());

		// If no item still points at the header, the header is deleted too; this is in the same
		// transaction as the steps above.
		List<BankCredentialItem> bankCredentialItems = listItems(new String[]{bankCredentialId});
		if (bankCredentialItems.isEmpty()){
			this.delete("fee_bank_credential",new String[]{bankCredentialId});
		}

	}

	@Override
	public List<BankCredentialItem> getCredentialItemList(ValueMap valueMap, Page page) {
		// Same as the other overload but also filters on bankCredentialItemIds, reading every
		// parameter from the given ValueMap.
		SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_bank_credential_item"), valueMap);
		selectBuilder.where().and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear")
				.and("bank_credential_item_id", ConditionBuilder.ConditionType.IN, "bankCredentialItemIds")
				.and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId");
		ValueMapList valueMapList = this.list(selectBuilder.build(), page);
		if(CollectionUtils.isEmpty(valueMapList)){
			return Collections.emptyList();
		}
		List<BankCredentialItem> bankCredentialItemList = valueMapList.stream().map(value -> {
			BankCredentialItem vo = new BankCredentialItem();
			vo.valueOf(value);
			return vo;
		}).collect(Collectors.toList());
		return bankCredentialItemList;
	}
}
