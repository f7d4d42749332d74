package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BankCredentialState;

import java.util.List;
import java.util.Map;

/**
 * 功能：TODO 银行入账单接口<br/>
 */
public interface BankCredentialDomainService {
    /**
     * Table for bank credentials. Their items sit in the item table below, tied by credential id.
     */
    String entity_bank_credential = "fee_bank_credential";
    String entity_bank_credential_item = "fee_bank_credential_item";
    /**
     * field_ constants are snake_case column names; the attr_ constants below are their camelCase
     * counterparts.
     */
    String field_bank_credential_id = "bank_credential_id";
    /**
     * Column for the credential state. updateBankCredentialState takes a BankCredentialState,
     * either draft or saved.
     */
    String field_bank_credential_state = "bank_credential_state";
    String field_seq_num = "seq_num";
    String field_org_id = "org_id";
    /**
     * Keep each attr_ key aligned with its field_ column when renaming either.
     */
    String attr_bankCredentialId = "bankCredentialId";
    String attr_bankCredentialState = "bankCredentialState";

    /**
     * 功能：TODO 新增银行入账凭证</br>
     *
     * @param bankCredential 银行入账凭证
     * @param creator        创建人
     * @return BankCredential 银行入账凭证
     */
    BankCredential addBankCredential(BankCredential bankCredential, Creator creator);

    /**
     * 功能：TODO 根据银行入账凭证Id获取银行入账凭证实体</br>
     *
     * @param bankCredentialId 银行入账凭证id
     * @return BankCredential 银行入账凭证实体
     */
    BankCredential getBankCredential(String bankCredentialId);

    /**
     * 功能：TODO 更新银行入账凭证审核状态及审核意见<br/>
     *
     * @param bankCredentialId    银行入账凭证id
     * @param bankCredentialState 银行入账凭证状态
     * @param modifier            更改人
     */
    void updateBankCredentialState(String bankCredentialId, BankCredentialState bankCredentialState, Modifier modifier);

    /**
     * 功能：TODO 新增银行凭证项</br>
     *
     * @param bankCredentialItems 银行入账凭证项数组
     * @param creator             创建人
     * @return BankCredentialItems 银行入账凭证项数组
     */
    List<BankCredentialItem> batchAddCredentialItem(List<BankCredentialItem> bankCredentialItems, Creator creator);

    /**
     * 功能：TODO 更新银行入账凭证项<br/>
     *
     * @param bankCredentialItem 银行入账凭证项实体
     * @param modifier           更新人
     * @return bankCredentialItem 银行入账凭证项实体
     */
    BankCredentialItem updateCredentialItem(BankCredentialItem bankCredentialItem, Modifier modifier);

    /**
     * 功能：TODO 根据银行入账凭证项id数组批量获取银行入账凭证项</br>
     *
     * @param itemIds 银行入账凭证项id数组
     * @return List 银行入账凭证项数组
     */
    List<BankCredentialItem> getCredentialItemById(String[] itemIds);

    /**
     * 功能：TODO 根据银行入账凭证id获取数据<br/>
     *
     * @param bankCredentialIds 银行入账凭证id数组
     * @return List 银行入账凭证数组
     */
    List<BankCredential> listBankCredentials(String[] bankCredentialIds);

    /**
     * 功能：TODO 根据银行入账凭证id删除数据</br>
     *
     * @param itemIds 银行入账凭证id
     */
    void deleteBankCredentialItemByIds(String[] itemIds);

    /**
     * 功能：TODO 查询条件获取证项列表</br>
     *
     * @param credentialItem 凭证项实体
     * @param page           分页实体
     * @return List 凭证项列表
     */
    List<BankCredentialItem> getCredentialItemList(BankCredentialItem credentialItem, Page page);

    /**
     * 功能：TODO 根据实体更新银行入账凭证字段信息</br>
     *
     * @param bankCredential 银行入账凭证实体
     * @param modifier       修改人员
     */
    void updateBankCredential(BankCredential bankCredential, Modifier modifier);

    /**
     * 功能：TODO 根据查询条件获取银行入账凭证列表</br>
     *
     * @param params 查询条件
     * @param page   分页实体
     * @return List 银行入账凭证列表
     */
    ValueMapList listBankCredential(Map<String, Object> params, Page page);

    /**
     * 功能：TODO 根据凭证id删除凭证项</br>
     *
     * @param credentialId 凭证id
     */
    void deleteItem(String credentialId);

    /***
     * 功能：TODO 根据查询条件获取凭证项列表<br/>
     * @param params 查询条件
     * @param page
     * @return 凭证项列表
     */
    List<BankCredentialItem> getCredentialItemList(ValueMap params, Page page);
}
