/*
 * Manages page groups in the PAGE_GROUP table and reads or writes a whole group tree: the group,
 * its page and module, its patches, and each patch's list items and form items. The single-row
 * methods convert between PageGroup and PageGroupPO, and ordering goes through OrderUtils.
 * getSettingList assembles the tree for one group code. savePageItem upserts it in one
 * transaction: it gathers existing child ids, strikes out each id that comes back in the input,
 * and deletes whatever is left.
 */
package com.calrenor.pd.dj.domain.page.group.service.impl;

import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItem;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItemCondition;
import com.calrenor.pd.dj.domain.page.formitem.service.PageFormItemService;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroup;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroupCondition;
import com.calrenor.pd.dj.domain.page.group.entity.other.FormItemListDataEntity;
import com.calrenor.pd.dj.domain.page.group.entity.other.GroupPatchListDataEntity;
import com.calrenor.pd.dj.domain.page.group.entity.other.ListItemListDataEntity;
import com.calrenor.pd.dj.domain.page.group.entity.other.PageGroupEntity;
import com.calrenor.pd.dj.domain.page.group.repository.po.PageGroupPO;
import com.calrenor.pd.dj.domain.page.group.service.PageGroupService;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatch;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatchCondition;
import com.calrenor.pd.dj.domain.page.grouppatch.service.PageGroupPatchService;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItem;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItemCondition;
import com.calrenor.pd.dj.domain.page.listitem.service.PageListItemService;
import com.calrenor.pd.dj.domain.page.module.entity.PageModule;
import com.calrenor.pd.dj.domain.page.module.service.PageModuleService;
import com.calrenor.pd.dj.domain.page.page.entity.PagePage;
import com.calrenor.pd.dj.domain.page.page.service.PagePageService;
import com.calrenor.pd.dj.domain.util.OrderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class PageGroupServiceImpl extends DefaultService implements PageGroupService {

	@Autowired
	private PageModuleService pageModuleService;

	@Autowired
	private PagePageService pagePageService;

	@Autowired
	private PageGroupPatchService pageGroupPatchService;

	@Autowired
	private PageListItemService pageListItemService;

	@Autowired
	private PageFormItemService pageFormItemService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addPageGroup(PageGroup pageGroup) {
		PageGroupPO pageGroupPO = pageGroup.toPO(PageGroupPO::new);
		// A caller-supplied orderNumber is inserted as given; otherwise the insert runs as a
		// callback inside OrderUtils.addUpdateOrderNumber, which also receives updateOrder.
		if(pageGroup.getOrderNumber()!=null){
			this.add("PAGE_GROUP", pageGroupPO);
		}else {
			getOrderUtils().addUpdateOrderNumber(pageGroupPO, v -> this.add("PAGE_GROUP", pageGroupPO), this::updateOrder);
		}
		// The PO comes out of add with its id, and copying it back lets callers such as
		// savePageItem attach patches to a group they just created.
		pageGroup.setPageGroupId(pageGroupPO.getPageGroupId());
	}
	@Override
	public void addPageGroupBatch(List<PageGroup> pageGroupList) {
		if (pageGroupList.size() > 0){
			// An identity map keys each PO by reference, so two POs with equal values still map
			// back to their own PageGroup. An empty list skips everything, including the batch
			// insert.
			Map<PageGroupPO,PageGroup> map =new IdentityHashMap<>();
			List<PageGroupPO> collect = new ArrayList<>();
			pageGroupList.forEach(pageGroup -> {
				PageGroupPO pageGroupPO = pageGroup.toPO(PageGroupPO::new);
				collect.add(pageGroupPO);
				map.put(pageGroupPO,pageGroup);
			});
			this.batchAdd("PAGE_GROUP", collect);

			// Here v is the PO and k the source PageGroup, so each caller object receives the id
			// batchAdd gave its PO.
			map.forEach((v,k)-> k.setPageGroupId(v.getPageGroupId()));
		}
	}

	@Override
	public void deletePageGroup(String[] pageGroupIds) {
		this.delete("PAGE_GROUP", pageGroupIds);
	}

	@Override
	public void updatePageGroup(PageGroup pageGroup) {
		PageGroupPO pageGroupPO = pageGroup.toPO(PageGroupPO::new);
		// orderNumber is stripped so a plain update never moves a group; position changes only
		// through updateOrder.
		pageGroupPO.remove("orderNumber");
		this.update("PAGE_GROUP", pageGroupPO);
	}

	@Override
	public List<PageGroup> listPageGroup(PageGroupCondition pageGroupCondition,Page page) {
		// Rows come back sorted ascending by ORDER_NUMBER, the same field OrderUtils maintains.
		SelectBuilder selectBuilder = pageGroupCondition.selectBuilder("PAGE_GROUP",w->w.orderBy().asc("ORDER_NUMBER"));
		List<PageGroupPO> rs = this.listForBean(selectBuilder.build(),page,PageGroupPO::new);
		return rs.stream().map(pageGroupPO -> {
			PageGroup pageGroup = new PageGroup();
			pageGroup.valueOf(pageGroupPO);
			return pageGroup;
		}).collect(Collectors.toList());
	}

	@Override
	public PageGroup getPageGroup(String pageGroupIdId) {
		PageGroupPO pageGroupPO = this.getForBean("PAGE_GROUP",pageGroupIdId,PageGroupPO::new);
		PageGroup pageGroup = new PageGroup();
		pageGroup.valueOf(pageGroupPO);
		return pageGroup;
	}

	private OrderUtils getOrderUtils(){
		// A fresh OrderUtils is built per call from the PAGE_GROUP entity definition with the
		// fields pageGroupId, pageId and orderNumber, so nothing is cached between calls.
		BeanEntityDef entityDef = this.getEntityDef("PAGE_GROUP");
		return new OrderUtils(OrderUtils.defaultOrder,entityDef,"pageGroupId","pageId","orderNumber");
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void updateOrder(String pageGroupId1,String pageGroupId2){
		// Runs in a transaction that rolls back on any exception, including when addPageGroup
		// invokes it during ordering.
		getOrderUtils().updateOrder(pageGroupId1,pageGroupId2,null);
	}

	@Override
	public PageGroupEntity getSettingList(String groupCode) throws JsonException {
		// Only the first group with this code is used; with no match the result keeps its default
		// fields and holds no patches.
		List<PageGroup> pageGroups = this.listPageGroup(PageGroupCondition.builder().groupCode(groupCode).build(),null);
		PageGroupEntity result = new PageGroupEntity();
		if (!CollectionUtils.isEmpty(pageGroups)){
			PageGroup pageGroup = pageGroups.get(0);
			result.setGroupCode(pageGroup.getGroupCode());
			result.setGroupName(pageGroup.getGroupName());
			result.setGroupType(pageGroup.getGroupType());
			// The page is looked up by the group's pageId, and its moduleId then gives the module.
			PagePage pagePage = this.pagePageService.getPagePage(pageGroup.getPageId());
			result.setPageName(pagePage.getPageName());
			result.setPageCode(pagePage.getPageCode());
			PageModule pageModule = this.pageModuleService.getPageModule(pagePage.getModuleId());
			result.setModuleCode(pageModule.getModuleCode());
			result.setModuleName(pageModule.getModuleName());
			//部件数据
			this.pageGroupPatchService.listPageGroupPatch(PageGroupPatchCondition.builder().pageGroupId(pageGroup.getPageGroupId()).build(),null).forEach(
					pageGroupPatch -> {
						// Each patch entry starts with two empty lists, which are replaced just
						// below by the items queried for that patch. Patches keep the order
						// listPageGroupPatch returns.
						GroupPatchListDataEntity groupPatchListDataEntity = new GroupPatchListDataEntity(pageGroupPatch.getGroupPatchId(),pageGroupPatch.getPatchCode(),pageGroupPatch.getPatchName(),new ArrayList(),new ArrayList());
						result.addGroupPatch(groupPatchListDataEntity);
						List<PageListItem> pageListItems = this.pageListItemService.listPageListItem(PageListItemCondition.builder().groupPatchId(pageGroupPatch.getGroupPatchId()).build(),null);
						List<ListItemListDataEntity> listItemList =  pageListItems.stream().map(pageListItem -> new ListItemListDataEntity(pageListItem.getItemId(),pageListItem.getItempropertie(),pageListItem.getItemTitle(),pageListItem.getItemWidth(),pageListItem.getItemMinWidth(),pageListItem.getActiveState(),pageListItem.getItemDescribe())).collect(Collectors.toList());
						groupPatchListDataEntity.setListItemList(listItemList);
						List<PageFormItem> pageFormItems = this.pageFormItemService.listPageFormItem(PageFormItemCondition.builder().groupPatchId(pageGroupPatch.getGroupPatchId()).build(),null);
						List<FormItemListDataEntity>formItemList = pageFormItems.stream().map(pageFromItem-> new FormItemListDataEntity(pageFromItem.getItemId(),pageFromItem.getItempropertie(),pageFromItem.getItemTitle(),pageFromItem.getItemWidth(),pageFromItem.getItemReadonly(),pageFromItem.getItemRequired(),pageFromItem.getActiveState(),pageFromItem.getItemDescribe())).collect(Collectors.toList());
						groupPatchListDataEntity.setFormItemList(formItemList);
					}
			);
		}

		return result;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void savePageItem(PageGroupEntity pageGroupEntity) throws JsonException {
		//页面和模块
		String pageId = this.pagePageService.addPageAndModule(pageGroupEntity.getPageName(),pageGroupEntity.getPageCode(),pageGroupEntity.getModuleName(),pageGroupEntity.getModuleCode());
		//部件组
		if (StringUtils.isEmpty(pageGroupEntity.getGroupCode())){
			// The page and module were already written above; rollbackFor Exception undoes them
			// when this is thrown.
			throw new JsonException("参数异常");
		}
		// Upsert by group code: no match inserts a new group, otherwise the first match's id is
		// reused and that row is updated.
		List<PageGroup> pageGroups = this.listPageGroup(PageGroupCondition.builder().groupCode(pageGroupEntity.getGroupCode()).build(),null);
		PageGroup pageGroup = PageGroup.builder().groupCode(pageGroupEntity.getGroupCode()).groupName(pageGroupEntity.getGroupName()).groupType(pageGroupEntity.getGroupType()).pageId(pageId).build();
		if (CollectionUtils.isEmpty(pageGroups)){
			this.addPageGroup(pageGroup);
		}else {
			pageGroup.setPageGroupId(pageGroups.get(0).getPageGroupId());
			updatePageGroup(pageGroup);
		}

		// Starts with every patch id the group already has; each resubmitted id is removed in the
		// loop, and those left are deleted at the end. For a new group this set is empty.
		Set<String> needDelGroupPatchId = this.pageGroupPatchService.listPageGroupPatch(PageGroupPatchCondition.builder().pageGroupId(pageGroup.getPageGroupId()).build(),null).stream()
				.map(PageGroupPatch::getGroupPatchId).collect(Collectors.toSet());

		//部件
		if (!CollectionUtils.isEmpty(pageGroupEntity.getGroupPatchList())){
			// Only submitted patches that already carry an id are used to find existing items, so
			// a brand-new patch contributes nothing to the delete sets.
			List<String> pathIds = pageGroupEntity.getGroupPatchList().stream()
					.filter(ge -> !StringUtils.isEmpty(ge.getGroupPatchId()))
					.map(GroupPatchListDataEntity::getGroupPatchId).collect(Collectors.toList());
			// Holds the list item ids of those existing patches; ids resubmitted below are
			// removed, and the rest are deleted after the loop.
			Set<String> needDelListItemIds = CollectionUtils.isEmpty(pathIds)?Collections.emptySet(): this.pageListItemService.listPageListItem(PageListItemCondition.builder().groupPatchIds(pathIds.toArray(new String[0]))
					.build(),null).stream().map(PageListItem::getItemId).collect(Collectors.toSet());
			Set<String> needDelFormItemIds = CollectionUtils.isEmpty(pathIds)?Collections.emptySet():this.pageFormItemService.listPageFormItem(PageFormItemCondition.builder().groupPatchIds(pathIds.toArray(new String[0]))
					.build(),null).stream().map(PageFormItem::getItemId).collect(Collectors.toSet());
			Set<String> patchCodeSet = new HashSet<>();
			// The list index becomes orderNumber, so patches are stored as 0, 1, 2 in the order
			// submitted.
			for (int i=0;i<pageGroupEntity.getGroupPatchList().size();i++){
				GroupPatchListDataEntity pathEntity = pageGroupEntity.getGroupPatchList().get(i);
				PageGroupPatch pageGroupPatch = PageGroupPatch.builder().pageGroupId(pageGroup.getPageGroupId()).patchCode(pathEntity.getPatchCode())
						.patchName(pathEntity.getPatchName()).groupPatchId(pathEntity.getGroupPatchId()).orderNumber(i).build();
				// An empty groupPatchId means a new patch. Its patchCode is checked only against
				// other new patches in this request; two new patches both coded "a" make the
				// second throw, and the whole save rolls back.
				if (StringUtils.isEmpty(pageGroupPatch.getGroupPatchId())){
					if (patchCodeSet.contains(pageGroupPatch.getPatchCode())){
						throw new JsonException("patchCode 已存在 ");
					}else{
						patchCodeSet.add(pageGroupPatch.getPatchCode());
					}
					// Items below read pageGroupPatch.getGroupPatchId(), so they take whatever id
					// this object holds after the add call.
					this.pageGroupPatchService.addPageGroupPatch(pageGroupPatch);
				}else {
					this.pageGroupPatchService.updatePageGroupPatch(pageGroupPatch);
					needDelGroupPatchId.remove(pathEntity.getGroupPatchId());
				}

				//子项
				if (!CollectionUtils.isEmpty(pathEntity.getListItemList())){
					// Item order restarts at 0 for each patch and follows the input list position.
					for (int order1 =0;order1<pathEntity.getListItemList().size();order1++){
						ListItemListDataEntity listItemEntity = pathEntity.getListItemList().get(order1);
						PageListItem pageListItem = PageListItem.builder().itemId(listItemEntity.getItemId())
								.groupPatchId(pageGroupPatch.getGroupPatchId())
								.orderNumber(order1)
								.activeState(listItemEntity.getActiveState())
								.itempropertie(listItemEntity.getItemPropertie())
								.itemTitle(listItemEntity.getItemTitle())
								.itemWidth(listItemEntity.getItemWidth())
								.itemMinWidth(listItemEntity.getItemMinWidth())
								.itemDescribe(listItemEntity.getItemDescribe())
								.build();
						// Items without an id are inserted; items with one are updated and kept
						// off the delete list.
						if (StringUtils.isEmpty(pageListItem.getItemId())){
							this.pageListItemService.addPageListItem(pageListItem);
						}else {
							this.pageListItemService.updatePageListItem(pageListItem);
							needDelListItemIds.remove(pageListItem.getItemId());
						}

					}
				}

				//表单子项
				if (!CollectionUtils.isEmpty(pathEntity.getFormItemList())){
					for (int order1 =0;order1<pathEntity.getFormItemList().size();order1++){
						FormItemListDataEntity formItemEntity = pathEntity.getFormItemList().get(order1);
						PageFormItem pageListItem = PageFormItem.builder().itemId(formItemEntity.getItemId())
								.groupPatchId(pageGroupPatch.getGroupPatchId())
								.orderNumber(order1)
								.activeState(formItemEntity.getActiveState())
								.itempropertie(formItemEntity.getItemPropertie())
								.itemTitle(formItemEntity.getItemTitle())
								.itemWidth(formItemEntity.getItemWidth())
								.itemReadonly(formItemEntity.getItemReadOnly())
								.itemRequired(formItemEntity.getItemRequired())
								.itemDescribe(formItemEntity.getItemDescribe())
								.build();
						// Same rule for form items: an empty itemId inserts, otherwise the item is
						// updated and spared from deletion.
						if (StringUtils.isEmpty(pageListItem.getItemId())){
							this.pageFormItemService.addPageFormItem(pageListItem);
						}else {
							this.pageFormItemService.updatePageFormItem(pageListItem);
							needDelFormItemIds.remove(pageListItem.getItemId());
						}
					}
				}
			}

			// Deletes items of resubmitted patches that were left out of the input. If patch P
			// held items x and y and only x comes back, y is deleted.
			if (needDelListItemIds.size()>0){
				this.pageListItemService.deletePageListItem(needDelListItemIds.toArray(new String[0]));
			}
			if (needDelFormItemIds.size()>0){
				this.pageFormItemService.deletePageFormItem(needDelFormItemIds.toArray(new String[0]));
			}

		}
		// Patches absent from the input are deleted with their children. An empty or missing patch
		// list leaves every existing patch of the group in this set.
		if (needDelGroupPatchId.size()>0){
			String[] pathIds = needDelGroupPatchId.toArray(new String[0]);
			//删除已移除部件下的子项和表单子项
			this.delete("PAGE_LIST_ITEM","groupPatchId",pathIds);
			this.delete("PAGE_FORM_ITEM","groupPatchId",pathIds);
			this.pageGroupPatchService.deletePageGroupPatch(pathIds);
		}

	}
}
