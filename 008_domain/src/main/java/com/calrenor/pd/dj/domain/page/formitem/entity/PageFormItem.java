/*
 * Holds one form item of a page as a mutable entity typed against BaseEntity with itself and
 * PageFormItemPO. Lombok generates getters, setters, toString, equals and hashCode over the ten
 * fields declared here; by Lombok's default, equals and hashCode do not consult BaseEntity's
 * fields.
 */
package com.calrenor.pd.dj.domain.page.formitem.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.formitem.repository.po.PageFormItemPO;

@lombok.Setter
@lombok.Getter
@lombok.ToString
@lombok.EqualsAndHashCode
public class PageFormItem extends BaseEntity<PageFormItem, PageFormItemPO> {

    //主键
    private String itemId;
    //排序号
    private Integer orderNumber;
    //激活状态
    private Integer activeState;
    //属性
    private String itempropertie;
    //标题
    private String itemTitle;
    //宽度
    private Integer itemWidth;
    //只读
    private Integer itemReadonly;
    //必填
    private Integer itemRequired;
    //所属分组
    private String groupPatchId;
    //描述
    private String itemDescribe;


    /**
     * The builder exposes exactly these ten parameters, so any field the caller does not set stays
     * null.
     */
    @lombok.Builder
    public PageFormItem(String itemId, Integer orderNumber, Integer activeState, String itempropertie, String itemTitle, Integer itemWidth, Integer itemReadonly, Integer itemRequired, String groupPatchId, String itemDescribe) {
        this.itemId = itemId;
        this.orderNumber = orderNumber;
        this.activeState = activeState;
        this.itempropertie = itempropertie;
        this.itemTitle = itemTitle;
        this.itemWidth = itemWidth;
        this.itemReadonly = itemReadonly;
        this.itemRequired = itemRequired;
        this.groupPatchId = groupPatchId;
        this.itemDescribe = itemDescribe;
    }

    /**
     * Needed because the builder constructor removes Java's implicit no-arg constructor; all
     * fields start null and are filled through setters.
     */
    public PageFormItem() {
    }
}
