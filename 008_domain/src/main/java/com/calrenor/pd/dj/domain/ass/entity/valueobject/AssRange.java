package com.calrenor.pd.dj.domain.ass.entity.valueobject;

/**
 *  考核范围
 */
public enum  AssRange {
    /**
     * Unlike the sibling enums, these constants carry no numeric code.
     */
    origin_org, //原始组织
    progress_org,//进度组织
    ass_self//参评组织自评自取
}
