/*
 * Domain entity for a configurable org-user field that converts to and from HrOrgUserFieldPO. The
 * PO stores three flags as integers, so valueOf turns each into a Boolean by testing != 0: a
 * stored 1 or 2 becomes true, and 0 becomes false. activeState is then set again from its integer
 * value.
 */
package com.calrenor.pd.dj.domain.hr.entity;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.hr.repository.po.HrOrgUserFieldPO;

import lombok.Data;

@Data
public class HrOrgUserField extends BaseEntity<HrOrgUserField, HrOrgUserFieldPO> {
    private String fieldId;
    private String fieldName;
    private String fieldDesc;
    private Integer orderNum;
    private Boolean isUnique;
    private Boolean isSync;
    private Boolean isReadonly;
    private Integer fieldType;
    private Integer activeState;


    public HrOrgUserFieldPO toPO() {
    	return super.toPO(HrOrgUserFieldPO::new);
    }


    public HrOrgUserField valueOf(ValueMap po) {
        super.valueOf(po,"isUnique","isSync","isReadonly");
        this.setIsUnique(po.getValueAsInteger("isUnique") != 0);
        this.setIsSync(po.getValueAsInteger("isSync") != 0);
        this.setIsReadonly(po.getValueAsInteger("isReadonly") != 0);
        this.setActiveState(po.getValueAsInteger("activeState"));
        return this;
    }
}
