/*
 * Assembles page configuration from the page domain services into DTOs. pageAdviceByGroupCode goes
 * from a group code to its first group, then to that group's patches, then to the active list and
 * form items of those patches, each tagged with its patch code. getPageItemByPageCode goes from a
 * page code to its first page, groups its active texts into four keyed maps through textTypeMap,
 * and resolves its active tips links into tips. Both return an empty container rather than null
 * when nothing matches.
 */
package com.calrenor.pd.proxy.impl;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanMapUtils;
import com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl.GroupItemForm;
import com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl.GroupItemList;
import com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl.PageItemTips;
import com.calrenor.pd.dj.domain.page.formitem.entity.PageFormItemCondition;
import com.calrenor.pd.dj.domain.page.formitem.service.PageFormItemService;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroup;
import com.calrenor.pd.dj.domain.page.group.entity.PageGroupCondition;
import com.calrenor.pd.dj.domain.page.group.service.PageGroupService;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatch;
import com.calrenor.pd.dj.domain.page.grouppatch.entity.PageGroupPatchCondition;
import com.calrenor.pd.dj.domain.page.grouppatch.service.PageGroupPatchService;
import com.calrenor.pd.dj.domain.page.listitem.entity.PageListItemCondition;
import com.calrenor.pd.dj.domain.page.listitem.service.PageListItemService;
import com.calrenor.pd.dj.domain.page.page.entity.PagePage;
import com.calrenor.pd.dj.domain.page.page.entity.PagePageCondition;
import com.calrenor.pd.dj.domain.page.page.service.PagePageService;
import com.calrenor.pd.dj.domain.page.text.entity.PageText;
import com.calrenor.pd.dj.domain.page.text.entity.PageTextCondition;
import com.calrenor.pd.dj.domain.page.text.service.PageTextService;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfo;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfoCondition;
import com.calrenor.pd.dj.domain.page.tipsinfo.service.PageTipsInfoService;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLink;
import com.calrenor.pd.dj.domain.page.tipslink.entity.PageTipsLinkCondition;
import com.calrenor.pd.dj.domain.page.tipslink.service.PageTipsLinkService;
import com.calrenor.pd.proxy.client.PdPageDataProxyService;
import com.calrenor.pd.proxy.client.dto.page.GroupItemFormDto;
import com.calrenor.pd.proxy.client.dto.page.GroupItemListDto;
import com.calrenor.pd.proxy.client.dto.page.PageGroupPatchDto;
import com.calrenor.pd.proxy.client.dto.page.PageItemDto;
import com.calrenor.pd.proxy.client.dto.page.PageItemTipsDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PdPageDataProxyServiceImpl implements PdPageDataProxyService {
    @Autowired
    private PagePageService pagePageService;
    @Autowired
    private PageTextService pageTextService;
    @Autowired
    private PageTipsLinkService pageTipsLinkService;
    @Autowired
    private PageTipsInfoService pageTipsInfoService;
    @Autowired
    private PageGroupPatchService pageGroupPatchService;
    @Autowired
    private PageListItemService pageListItemService;
    @Autowired
    private PageFormItemService pageFormItemService;
    @Autowired
    private PageGroupService pageGroupService;

    /**
     * 功能描述 根据页面分组编码得到列表项和表单项配置
     **/
    @Override
    public List<ValueMap> pageAdviceByGroupCode(String groupCode) {
        // This list stays empty, not null, when no group or no patches are found.
        List<ValueMap> list = new ArrayList<>();
        List<PageGroup> pageGroups = pageGroupService.listPageGroup(PageGroupCondition.builder().groupCode(groupCode).build(), null);
        if (!CollectionUtils.isEmpty(pageGroups)) {
            // Only the first group with this code is used.
            List<PageGroupPatch> pageGroupPatches = pageGroupPatchService.listPageGroupPatch(PageGroupPatchCondition.builder()
                    .pageGroupId(pageGroups.get(0).getPageGroupId()).build(), null);
            if (!CollectionUtils.isEmpty(pageGroupPatches)) {
                // patchIds limits both item queries below to this group's patches.
                String[] patchIds = pageGroupPatches.stream().map(PageGroupPatch::getGroupPatchId).collect(Collectors.toList()).toArray(new String[]{});
                // Each patch id maps to its DTO so items can look up their patchCode.
                // Collectors.toMap throws IllegalStateException if two patches share an id.
                Map<String, PageGroupPatchDto> patchMap = pageGroupPatches.stream().collect(Collectors.toMap(PageGroupPatch::getGroupPatchId, pageGroupPatch -> new ValueMap(BeanMapUtils.toMap(pageGroupPatch)).convert(PageGroupPatchDto::new)));
                //处理list
                List<GroupItemList> llist = pageListItemService.listPageListItem(PageListItemCondition.builder()
                        .groupPatchIds(patchIds).activeState(1).build(), null).stream().map(item -> {
                    // Each list item is rebuilt as a GroupItemList with its title, property,
                    // widths, description and the code of its patch.
                    return GroupItemList.builder().title(item.getItemTitle()).value(item.getItempropertie())
                            .width(item.getItemWidth()).minWidth(item.getItemMinWidth()).patchCode(patchMap.get(item.getGroupPatchId()).getPatchCode())
                            .itemDescribe(item.getItemDescribe()).build();
                }).collect(Collectors.toList());

                if (!CollectionUtils.isEmpty(llist)) {
                    for (GroupItemList data : llist) {
                        // List items are added to the result first, each converted through a map
                        // into a GroupItemListDto.
                        list.add(new ValueMap(BeanMapUtils.toMap(data)).convert(GroupItemListDto::new));
                    }
                }
                //处理表单
                List<GroupItemForm> flist = pageFormItemService.listPageFormItem(PageFormItemCondition.builder()
                        .groupPatchIds(patchIds).activeState(1).build(), null).stream().map(item -> {
                    // Form items carry readonly and required flags in place of minWidth.
                    return GroupItemForm.builder().title(item.getItemTitle()).value(item.getItempropertie())
                            .width(item.getItemWidth()).readonly(item.getItemReadonly()).required(item.getItemRequired())
                            .patchCode(patchMap.get(item.getGroupPatchId()).getPatchCode())
                            .itemDescribe(item.getItemDescribe()).build();
                }).collect(Collectors.toList());

                if (!CollectionUtils.isEmpty(flist)) {
                    for (GroupItemForm data : flist) {
                        // Form items follow all the list items in the same result list, as
                        // GroupItemFormDto entries.
                        list.add(new ValueMap(BeanMapUtils.toMap(data)).convert(GroupItemFormDto::new));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Maps a stored PageText textType to its key in the page's text map; text types not listed
     * here are left out of the result. As an anonymous HashMap subclass, its iteration order is
     * not fixed.
     */
    private Map<String, String> textTypeMap = new HashMap<String, String>() {
        {
            put("RESPONSE_TEXT", "reqText");
            put("OTHER_BTN", "sinOperate");
            put("BTN", "uniOperate");
            put("STATIC_TEXT", "staticText");
        }
    };

    @Override
    public PageItemDto getPageItemByPageCode(String pageCode) {
        // This DTO is returned even when no page matches, with text and tips left unset.
        PageItemDto pageItem = new PageItemDto();
        List<PagePage> pagePages = pagePageService.listPagePage(PagePageCondition.builder().pageCode(pageCode).build(), null);
        if (!CollectionUtils.isEmpty(pagePages)) {
            // The active texts of the first matching page, grouped by text type.
            Map<String, List<PageText>> textTypeGroup = pageTextService.listPageText(PageTextCondition.builder()
                    .pageId(pagePages.get(0).getPageId()).activeState(1).build(), null).stream().collect(Collectors.groupingBy(PageText::getTextType));
            Map<String, Map<String, String>> textMap = new HashMap<>();
            // Each of the four keys gets a map, which is empty when the page has no texts of that
            // type.
            textTypeMap.forEach((textType, textKey) -> {
                // The LinkedHashMap keeps text codes in query order, and a repeated text code
                // keeps the last content.
                Map<String, String> textContents = new LinkedHashMap<>();
                List<PageText> pageTexts = textTypeGroup.get(textType);
                if (!CollectionUtils.isEmpty(pageTexts)) {
                    pageTexts.forEach(pageText -> {
                        textContents.put(pageText.getTextCode(), pageText.getTextContent());
                    });
                }
                textMap.put(textKey, textContents);
            });
            pageItem.setText(textMap);
            List<PageTipsLink> pageTipsLinks = pageTipsLinkService.listPageTipsLink(PageTipsLinkCondition.builder().pageId(pagePages.get(0).getPageId()).activeState(1).build(), null);
            if (!CollectionUtils.isEmpty(pageTipsLinks)) {
                // The ids are taken from the link rows in their order, duplicates included.
                String[] tipsInfoIds = pageTipsLinks.stream().map(PageTipsLink::getTipsInfoId).collect(Collectors.toList()).toArray(new String[]{});
                // Collectors.toMap fails with IllegalStateException if the returned info rows
                // repeat a tipsInfoId.
                Map<String, PageTipsInfo> tipsInfoMap = pageTipsInfoService.listPageTipsInfo(PageTipsInfoCondition.builder().tipsInfoIds(tipsInfoIds).build(), null).stream()
                        .collect(Collectors.toMap(PageTipsInfo::getTipsInfoId, Function.identity()));

                // Tips follow the order of the link rows, so a link listed twice yields its tip
                // twice.
                List<PageItemTipsDto> tipsInfoList = pageTipsLinks.stream().map(pageTipsLink -> {
                    PageTipsInfo tipsInfo = tipsInfoMap.get(pageTipsLink.getTipsInfoId());
                    PageItemTips build = PageItemTips.builder()
                            .tipsTitle(tipsInfo.getTipsTitle()).tipsType(tipsInfo.getTipsType())
                            .tipsContent(tipsInfo.getTipsContent()).build();
                    return new ValueMap(BeanMapUtils.toMap(build)).convert(PageItemTipsDto::new);
                }).collect(Collectors.toList());
                // Tips stay unset when the page has no active links.
                pageItem.setTips(tipsInfoList);
            }
        }
        return pageItem;
    }
}
