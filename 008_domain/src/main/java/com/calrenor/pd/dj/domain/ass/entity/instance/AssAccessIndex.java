/*
 * Assessment index entity that converts to and from its persistence object. IndexType and the
 * items list are kept out of the generic property copy in both directions. toPO writes the type as
 * its stored value, and valueOf maps the stored integer back to a constant.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.IndexType;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessIndexPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.Data;

/**
 * 考核表的考核指标（ass_access_index）
 */
@Data
public class AssAccessIndex extends BaseEntity<AssAccessIndex, AssAccessIndexPO> {

    private String indexId;

    private String indexName;

    private String indexCode;

    private String indexDesc;

    private String parentId;

    private Integer indexScore;

    private Integer orderNum;

    private String systemAccessId;

    private IndexType indexType;

    /**
     * 指标下的事项
     */
    private List<AssIndexItem> items;

    /**
     * 事项不入指标表；指标类型按其值保存
     */
    @Override
    public AssAccessIndexPO toPO(Function<Map, AssAccessIndexPO> function, String... ignoredProNames) {
        // The caller's ignored names are appended after indexType and items, so those two stay
        // excluded whatever is passed.
        String[] names = Stream.concat(Stream.of("indexType", "items"), Arrays.stream(ignoredProNames)).toArray(String[]::new);
        AssAccessIndexPO po = super.toPO(function, names);
        if (indexType != null) {
            // A null indexType leaves the PO's type field untouched by this method.
            po.setIndexType(indexType.getValue());
        }
        return po;
    }

    /**
     * Fills this instance from the row and returns it, so the call can be chained after
     * construction.
     */
    public AssAccessIndex valueOf(ValueMap po) {
        super.valueOf(po, "indexType", "items");
        Integer type = po.getValueAsInteger("indexType");
        if (type != null) {
            // The stored integer is compared with each constant's value; any other value sets
            // indexType to null, while a null stored value leaves the current indexType unchanged.
            this.indexType = IndexType.quantify.getValue() == type ? IndexType.quantify
                    : IndexType.nature.getValue() == type ? IndexType.nature : null;
        }
        return this;
    }
}
