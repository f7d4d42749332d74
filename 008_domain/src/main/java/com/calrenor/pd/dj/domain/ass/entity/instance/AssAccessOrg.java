/*
 * Tracks one organization's progress through an assessment: the submission state, who moved it to
 * that state and when, and its total score and level. create sets the initial state. submit,
 * upSubmit and endSubmit each record the submitter from a Modifier and the current time, then set
 * their own state. The state is an AccessOrgState enum in memory but an integer in the persisted
 * record, so toPO and valueOf convert it in each direction around the base-class copying.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessOrgState;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessOrgPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.google.common.base.Function;

import java.util.Date;
import java.util.Map;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * @描述 达标组织
 */
@Data
public class AssAccessOrg extends BaseEntity<AssAccessOrg, AssAccessOrgPO> {

    /**
     * 达标组织主键id
     */
    private String accessOrgId;
    /**
     * 组织id
     */
    private String orgId;
    /**
     * 组织名称
     */
    private String orgName;
    /**
     * 提交状态
     */
    private AccessOrgState submitStatus;

    /**
     * 提交时间
     */
    private Date submitTime;

    /**
     * 考核表id
     */
    private String systemAccessId;

    /**
     * 提交人id
     */
    private String submitId;

    /**
     * 提交人名称
     */
    private String submitName;

    /**
     * 指标组织id
     */
    private String indexOrgId;

    /**
     * 总分
     */
    private Integer resultScore;

    /**
     * 等级评定id
     */
    private String levelId;

    /**
     * 创建数据
     * @return 返回创建数据
     */
    public AssAccessOrg create(){
        // Only the state changes here; the submitter fields and the submit time are left
        // untouched.
        this.submitStatus = AccessOrgState.init;
        return this;
    }
    /**
     * The three transition methods differ only in the state they set. None reads the current
     * state, so any transition may follow any other. A null modifier fails with
     * NullPointerException.
     */
    public AssAccessOrg submit(Modifier modifier){
        this.submitId = modifier.getModifyUserId();
        this.submitName = modifier.getModifyUserName();
        this.submitTime = new Date();
        this.submitStatus = AccessOrgState.submit;
        return this;
    }
    public AssAccessOrg upSubmit(Modifier modifier){
        this.submitId = modifier.getModifyUserId();
        this.submitName = modifier.getModifyUserName();
        this.submitTime = new Date();
        this.submitStatus = AccessOrgState.up_submit;
        return this;
    }

    public AssAccessOrg endSubmit(Modifier modifier){
        this.submitId = modifier.getModifyUserId();
        this.submitName = modifier.getModifyUserName();
        this.submitTime = new Date();
        this.submitStatus = AccessOrgState.end_submit;
        return this;
    }


    @Override
    public AssAccessOrgPO toPO(Function<Map, AssAccessOrgPO> function, String... ignoredProperties) {
        AssAccessOrgPO assAccessOrgPO = super.toPO(function, ignoredProperties);
        // A null state leaves the PO's submitStatus as the base conversion produced it; otherwise
        // the enum's integer value is stored.
        if(this.getSubmitStatus() != null){
            assAccessOrgPO.setSubmitStatus(this.getSubmitStatus().getValue());
        }
        return assAccessOrgPO;
    }

    public AssAccessOrg valueOf(ValueMap po){
        // submitStatus is named in the base call and set by hand below, because the map holds it
        // as a number rather than an enum.
        super.valueOf(po,"submitStatus");
        String submitStatus = po.getValueAsString("submitStatus");
        // An empty or missing value leaves the current state unchanged, and a non-numeric string
        // throws NumberFormatException.
        if(!StringUtils.isEmpty(submitStatus)){
            Integer integer = Integer.valueOf(submitStatus);
            // Compares the number against each state's value in turn. For example, a value equal
            // to AccessOrgState.submit.getValue() yields submit, and a number that matches no
            // state sets the field to null.
            this.submitStatus = AccessOrgState.init.getValue() == integer.intValue() ?AccessOrgState.init:
                    AccessOrgState.saved.getValue() == integer.intValue() ? AccessOrgState.saved:
                            AccessOrgState.submit.getValue() == integer.intValue() ?AccessOrgState.submit:
                                    AccessOrgState.up_submit.getValue() == integer.intValue() ?AccessOrgState.up_submit:
                                            AccessOrgState.end_submit.getValue() == integer.intValue() ?AccessOrgState.end_submit:null;
        }

        return this;
    }



}
