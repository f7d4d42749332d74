/*
 * Root of a nested settings tree: module, page and group names and codes plus a group type, above
 * a list of GroupPatchListDataEntity. Each patch in turn holds list item and form item entries,
 * giving three levels. PageGroupService returns this tree from getSettingList and takes it back in
 * savePageItem. The patch list may be filled all at once through the constructor or setter, or one
 * patch at a time through addGroupPatch.
 */
package com.calrenor.pd.dj.domain.page.group.entity.other;

import java.util.ArrayList;
import java.util.List;

public class PageGroupEntity {

	private String moduleName;
	private String moduleCode;
	private String pageName;
	private String pageCode;
	private String groupName;
	private String groupCode;
	/**
	 * Kept as a plain String, so no set of allowed values is enforced here.
	 */
	private String groupType;
	private List<GroupPatchListDataEntity> groupPatchList;

	public PageGroupEntity() {
	}

	/**
	 * The patch list argument is stored as given, not copied, so later changes by the caller show
	 * up here.
	 */
	public PageGroupEntity(String moduleName, String moduleCode,
						   String pageName, String pageCode,
						   String groupName, String groupCode,
						   String groupType,
						   List<GroupPatchListDataEntity> groupPatchList) {
		this.moduleName = moduleName;
		this.moduleCode = moduleCode;
		this.pageName = pageName;
		this.pageCode = pageCode;
		this.groupName = groupName;
		this.groupCode = groupCode;
		this.groupType = groupType;
		this.groupPatchList = groupPatchList;
	}

	/**
	 * Lazily creates an ArrayList when the list is null, so a tree built with the no-argument
	 * constructor can be filled patch by patch; a null argument is added as a null element.
	 */
	public void addGroupPatch(GroupPatchListDataEntity groupPatchListDataEntity){
		if(groupPatchList == null){
			groupPatchList = new ArrayList<>();
		}
		groupPatchList.add(groupPatchListDataEntity);
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageCode(String pageCode) {
		this.pageCode = pageCode;
	}

	public String getPageCode() {
		return pageCode;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupType() {
		return groupType;
	}

	/**
	 * Passing null clears the patches; a later addGroupPatch then starts a new list.
	 */
	public void setGroupPatchList(List<GroupPatchListDataEntity> groupPatchList) {
		this.groupPatchList = groupPatchList;
	}

	/**
	 * Returns the live list or null, so readers walking the tree must handle null.
	 */
	public List<GroupPatchListDataEntity> getGroupPatchList() {
		return groupPatchList;
	}
}
