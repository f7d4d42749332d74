/*
 * Holds one patch's id, code and name together with two child lists, one of ListItemListDataEntity
 * and one of FormItemListDataEntity. With the no-argument constructor both lists start null, and
 * addListItem and addFormItem create an ArrayList on first use. The constructor and setters
 * instead store whatever list reference is passed. PageGroupEntity keeps instances of this class
 * in its patch list.
 */
package com.calrenor.pd.dj.domain.page.group.entity.other;

import java.util.ArrayList;
import java.util.List;

public class GroupPatchListDataEntity {

	private String groupPatchId;
	private String patchCode;
	private String patchName;
	private List<ListItemListDataEntity> listItemList;
	private List<FormItemListDataEntity> formItemList;

	public GroupPatchListDataEntity() {
	}

	public GroupPatchListDataEntity(String groupPatchId, String patchCode, String patchName,
									List<ListItemListDataEntity> listItemList,
									List<FormItemListDataEntity> formItemList) {
		this.groupPatchId = groupPatchId;
		this.patchCode = patchCode;
		this.patchName = patchName;
		this.listItemList = listItemList;
		this.formItemList = formItemList;
	}

	/**
	 * Creates the list lazily, so adding works right after the no-argument constructor; a list
	 * supplied through the constructor or setter is appended to directly, and List.add on an
	 * unmodifiable list throws UnsupportedOperationException.
	 */
	public void addListItem(ListItemListDataEntity listItemListDataEntity){
		if(listItemList == null){
			listItemList = new ArrayList<>();
		}
		listItemList.add(listItemListDataEntity);
	}

	public void addFormItem(FormItemListDataEntity formItemListDataEntity){
		if(formItemList == null){
			formItemList = new ArrayList<>();
		}
		formItemList.add(formItemListDataEntity);
	}

	public void setGroupPatchId(String groupPatchId) {
		this.groupPatchId = groupPatchId;
	}

	public String getGroupPatchId() {
		return groupPatchId;
	}

	public void setPatchCode(String patchCode) {
		this.patchCode = patchCode;
	}

	public String getPatchCode() {
		return patchCode;
	}

	public void setPatchName(String patchName) {
		this.patchName = patchName;
	}

	public String getPatchName() {
		return patchName;
	}

	/**
	 * Replaces the list outright; passing null means the next addListItem starts a fresh
	 * ArrayList.
	 */
	public void setListItemList(List<ListItemListDataEntity> listItemList) {
		this.listItemList = listItemList;
	}

	/**
	 * Returns the stored reference itself, so a caller's edits change this entity; null if nothing
	 * was ever added or set.
	 */
	public List<ListItemListDataEntity> getListItemList() {
		return listItemList;
	}

	public void setFormItemList(List<FormItemListDataEntity> formItemList) {
		this.formItemList = formItemList;
	}

	/**
	 * Same as the list item getter: the live list, or null before any form item is added or set.
	 */
	public List<FormItemListDataEntity> getFormItemList() {
		return formItemList;
	}
}
