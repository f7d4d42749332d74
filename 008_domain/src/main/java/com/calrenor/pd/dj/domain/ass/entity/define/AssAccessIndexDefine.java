/*
 * Holds one assessment index definition, which can nest child definitions and carry item
 * definitions, and converts it to and from its persistence object. Conversion to the persistence
 * object leaves the enum and item list out of the generic copy and writes the enum's numeric value
 * instead. Conversion back matches that number against each enum constant.
 */
package com.calrenor.pd.dj.domain.ass.entity.define;

import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.repository.po.define.AssAccessIndexDefinePO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.util.CollectionUtils;

@Data
public class AssAccessIndexDefine extends BaseEntity<AssAccessIndexDefine, AssAccessIndexDefinePO> {

    private String indexDefineId;

    private String indexName;

    private String indexCode;

    private String indexDesc;

    private String parentId;

    private Integer indexScore;

    private Integer orderNum;

    private String accessStandardId;

    private IndexType indexType;

    private List<AssAccessIndexDefine> subIndexDefineList;

    private List<AssIndexItemDefine> indexItemDefineList;

    private Date createTime;

    private String createUserId;

    /**
     * Stamps creation time and user only and returns this for chaining; no id is assigned here.
     */
    public AssAccessIndexDefine create(String userId) {
        this.createTime = new Date();
        this.createUserId = userId;
        return this;
    }

    public void addIndexItemDefine(AssIndexItemDefine indexItemDefine) {
        // A non-null but empty list is also replaced, so a list set from outside is kept only if
        // it already has elements.
        if (CollectionUtils.isEmpty(this.indexItemDefineList)) {
            this.indexItemDefineList = new ArrayList<>(16);
        }
        this.indexItemDefineList.add(indexItemDefine);
    }

    public AssAccessIndexDefinePO toPO() {
        // Excluded names are not copied generically; the enum is written separately as its number.
        AssAccessIndexDefinePO assAccessIndexDefinePO = super.toPO(AssAccessIndexDefinePO::new,"indexType","indexItemDefineList");
        if (indexType != null) {
            assAccessIndexDefinePO.setIndexType(IndexType.valueOf(indexType.name()).getValue());
        }
        return assAccessIndexDefinePO;
    }

    public AssAccessIndexDefine valueOf(AssAccessIndexDefinePO po) {
        // The child and item lists are excluded, so they must be filled separately after loading.
        super.valueOf(po,"subIndexDefineList","indexItemDefineList","indexType");
        // Compares numeric values with ==; a value equal to nature's gives nature, one equal to
        // quantify's gives quantify, and any other value gives null.
        this.setIndexType(IndexType.nature.getValue() == po.getIndexType() ? IndexType.nature : IndexType.quantify.getValue() == po.getIndexType() ? IndexType.quantify : null);
        return this;
    }
}
