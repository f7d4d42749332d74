/*
 * Entity for one configured column of a page list, holding its position, state, title, widths,
 * description and the group patch it belongs to. Lombok generates the builder, both constructors,
 * equals/hashCode and toString from the nine fields declared here. It extends BaseEntity
 * parameterised with PageListItemPO, the same base the group patch service relies on for toPO and
 * valueOf conversion between entities and map records.
 */
package com.calrenor.pd.dj.domain.page.listitem.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.listitem.repository.po.PageListItemPO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>列表字段配置 </p>
 */
@SuppressWarnings("all")
@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class PageListItem extends BaseEntity<PageListItem, PageListItemPO> {
    /**
     * The all-args constructor takes its parameters in field declaration order, so reordering
     * these fields changes that constructor's signature for existing callers.
     */
    private String itemId;
    /**
     * Position of this column among the list items.
     */
    private Integer orderNumber;
    private Integer activeState;
    private String itempropertie;
    private String itemTitle;
    private Integer itemWidth;
    private Integer itemMinWidth;
    /**
     * Holds the groupPatchId of the page group patch record this column is grouped under.
     */
    private String groupPatchId;
    private String itemDescribe;

    public String getItemId() {
        return this.itemId;
    }

    public Integer getOrderNumber() {
        return this.orderNumber;
    }

    public Integer getActiveState() {
        return this.activeState;
    }

    public String getItempropertie() {
        return this.itempropertie;
    }

    public String getItemTitle() {
        return this.itemTitle;
    }

    public Integer getItemWidth() {
        return this.itemWidth;
    }

    public Integer getItemMinWidth() {
        return this.itemMinWidth;
    }

    public String getGroupPatchId() {
        return this.groupPatchId;
    }

    public String getItemDescribe() {
        return this.itemDescribe;
    }

    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    public void setOrderNumber(final Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setActiveState(final Integer activeState) {
        this.activeState = activeState;
    }

    public void setItempropertie(final String itempropertie) {
        this.itempropertie = itempropertie;
    }

    public void setItemTitle(final String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemWidth(final Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemMinWidth(final Integer itemMinWidth) {
        this.itemMinWidth = itemMinWidth;
    }

    public void setGroupPatchId(final String groupPatchId) {
        this.groupPatchId = groupPatchId;
    }

    public void setItemDescribe(final String itemDescribe) {
        this.itemDescribe = itemDescribe;
    }
}
