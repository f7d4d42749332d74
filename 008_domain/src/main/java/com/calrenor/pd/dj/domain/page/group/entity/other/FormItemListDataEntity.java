/*
 * Mutable holder for one form field's settings: an id, a property string, a title, a width,
 * read-only, required and active values, and a description. Values go in through the
 * eight-argument constructor or the setters and come back unchanged through the getters. Nothing
 * is checked or converted, so any field may be null. Instances are collected in a
 * GroupPatchListDataEntity's form item list.
 */
package com.calrenor.pd.dj.domain.page.group.entity.other;

public class FormItemListDataEntity {

	private String itemId;
	private String itemPropertie;
	private String itemTitle;
	private Integer itemWidth;
	/**
	 * The read-only, required and active values are boxed Integer rather than boolean, so each can
	 * be null and callers must check before unboxing to int.
	 */
	private Integer itemReadOnly;
	private Integer itemRequired;
	private Integer activeState;
	private String itemDescribe;

	public FormItemListDataEntity() {
	}

	/**
	 * Arguments are stored in the order the fields are declared, with no checks; the three
	 * adjacent Integer parameters share a type, so swapping them still compiles.
	 */
	public FormItemListDataEntity(String itemId, String itemPropertie, String itemTitle,
								  Integer itemWidth, Integer itemReadOnly,
								  Integer itemRequired, Integer activeState, String itemDescribe) {
		this.itemId = itemId;
		this.itemPropertie = itemPropertie;
		this.itemTitle = itemTitle;
		this.itemWidth = itemWidth;
		this.itemReadOnly = itemReadOnly;
		this.itemRequired = itemRequired;
		this.activeState = activeState;
		this.itemDescribe = itemDescribe;
	}

	/**
	 * Returns the stored description as is, null when it was never set.
	 */
	public String getItemDescribe() {
		return itemDescribe;
	}

	public void setItemDescribe(String itemDescribe) {
		this.itemDescribe = itemDescribe;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemPropertie(String itemPropertie) {
		this.itemPropertie = itemPropertie;
	}

	public String getItemPropertie() {
		return itemPropertie;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemWidth(Integer itemWidth) {
		this.itemWidth = itemWidth;
	}

	public Integer getItemWidth() {
		return itemWidth;
	}

	public void setItemReadOnly(Integer itemReadOnly) {
		this.itemReadOnly = itemReadOnly;
	}

	public Integer getItemReadOnly() {
		return itemReadOnly;
	}

	public void setItemRequired(Integer itemRequired) {
		this.itemRequired = itemRequired;
	}

	public Integer getItemRequired() {
		return itemRequired;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public Integer getActiveState() {
		return activeState;
	}


}
