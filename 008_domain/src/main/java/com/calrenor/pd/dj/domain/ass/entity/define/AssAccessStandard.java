/*
 * Models an assessment access standard with creation and modification audit fields and a counter
 * of how many things link to it. create sets the counters to zero, and increase and reduce rely on
 * linkNum being non-null, so a new instance should pass through create before either is called.
 */
package com.calrenor.pd.dj.domain.ass.entity.define;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssAccessStandardPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AssAccessStandard extends BaseEntity<AssAccessStandard, AssAccessStandardPO> {

    private String accessStandardId;

    private String accessStandardName;

    /**
     * Current number of links; reduce never takes it below zero.
     */
    private Integer linkNum;

    private Integer orderNum;

    private Date createTime;

    private String createUserId;

    private Date lastModifyTime;

    private String lastModifyUserId;

    private List<AssAccessIndexDefine> indexDefineList;

    /**
     * Sets only the name; create must still run to stamp the creator and initialise both counters.
     */
    public AssAccessStandard(String accessStandardName) {
        this.accessStandardName = accessStandardName;
    }

    public AssAccessStandard create(Creator creator) {
        this.createTime = new Date();
        this.createUserId = creator.getCreateUserId();
        this.orderNum = 0;
        this.linkNum = 0;
        return this;
    }

    public AssAccessStandard modify(Modifier modifier) {
        this.lastModifyUserId = modifier.getModifyUserId();
        this.lastModifyTime = new Date();
        return this;
    }

    /**
     * No upper bound is checked, and each call also refreshes the modification stamp.
     */
    public AssAccessStandard increase(Modifier modifier) {
        this.linkNum++;
        this.lastModifyTime = new Date();
        this.lastModifyUserId = modifier.getModifyUserId();
        return this;
    }

    /**
     * At zero nothing changes, not even the stamp: for example 1 becomes 0 with a new stamp, and a
     * second call leaves everything as it is.
     */
    public AssAccessStandard reduce(Modifier modifier) {
        if (this.linkNum > 0) {
            this.linkNum--;
            this.lastModifyTime = new Date();
            this.lastModifyUserId = modifier.getModifyUserId();
        }
        return this;
    }


    public AssAccessStandardPO toPO() {
        return super.toPO(AssAccessStandardPO::new);
    }

    /**
     * Fills fields from a generic value map rather than from the persistence object, then returns
     * this for chaining.
     */
    public AssAccessStandard valueOf(ValueMap values) {
        super.valueOf(values);
        return this;
    }
}
