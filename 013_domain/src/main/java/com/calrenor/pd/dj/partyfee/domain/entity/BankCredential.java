/*
 * Holds one bank remittance record with its header fields and a list of line items, and converts
 * it to and from a ValueMap persistence object. create and modify stamp the audit time and user,
 * and addItem fills the item list. toPO and valueOf run the base conversion first, then carry
 * billCreator under the key "creator".
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.annotation.POIgnore;
import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BankCredentialState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.apache.commons.lang3.StringUtils;

/**
 * 银行汇单
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BankCredential extends BaseEntity<BankCredential, ValueMap> {

    /**
     * 银行汇单ID(bank_credential_id)
     */
    private String bankCredentialId;

    /**
     * 年度(financial_year)
     */
    private Integer financialYear;

    /**
     * 收款类型(pay_type)
     */
    private PayType payType;

    /**
     * 银行凭证号(bank_num)
     */
    private String bankNum;

    /**
     * 单位ID(org_id)
     */
    private String orgId;

    /**
     * 单位名称(org_name)
     */
    private String orgName;

    /**
     * 入账日期(log_time)
     */
    private Date logTime;

    /**
     * 支部数(bill_count)
     */
    private Integer billCount;

    /**
     * 单位负责人(org_leader)
     */
    private String orgLeader;

    /**
     * 复核人(reviewer)
     */
    private String reviewer;

    /**
     * 记账人(booker)
     */
    private String booker;

    /**
     * 填制人(bill_creator)
     */
    @POIgnore
    private String billCreator;

    /**
     * 审核状态(bank_credential_state)
     */
    private BankCredentialState bankCredentialState = BankCredentialState.draft;

    /**
     * 创建时间(create_time)
     */
    private Date createTime;

    /**
     * 创建人员(create_user)
     */
    private String createUser;

    /**
     * 最后修改时间(last_modify_time)
     */
    private Date lastModifyTime;

    /**
     * 最后修改人员(last_modify_user)
     */
    private String lastModifyUser;

    /**
     * Starts empty and grows only through addItem or the Lombok setter; nothing here removes
     * items.
     */
    @POIgnore
    private List<BankCredentialItem> items = new ArrayList<>();

    /**
     * A new instance starts with state draft and an empty item list; every other field is null
     * until set.
     */
    public BankCredential(){

    }

    /**
     * 创建时调用
     */
    public BankCredential create(Creator creator) {
        // Only the create fields are set here, so lastModifyTime and lastModifyUser stay null
        // until modify is called.
        this.createTime = new Date();
        this.createUser = creator.getCreateUserId();
        return this;
    }

    /**
     * 更新时调用
     */
    public BankCredential modify(Modifier modifier) {
        this.lastModifyTime = new Date();
        this.lastModifyUser = modifier.getModifyUserId();
        return this;
    }

    /**
     * The item is appended with no null or duplicate check, so adding the same item twice gives
     * two entries.
     */
    public BankCredential addItem(BankCredentialItem item){
        this.items.add(item);
        return this;
    }

    @Override
    public ValueMap toPO(Function<Map, ValueMap> converter, String... excludeProperties) {
        ValueMap po = super.toPO(converter, excludeProperties);
        // This runs after the base conversion, so it overwrites any value the base put under
        // "creator", even with null.
        po.put("creator", this.billCreator);
        return po;
    }

    @Override
    public void valueOf(ValueMap po, String... excludeProperties) {
        super.valueOf(po, excludeProperties);
        String creator = po.getValueAsString("creator");
        // A null or empty "creator" leaves billCreator as it was, so loading a record without one
        // keeps an earlier value.
        if(StringUtils.isNotEmpty(creator)){
            this.billCreator = creator;
        }
    }
}
