package com.calrenor.kduck.module.datadictionary.web.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.module.datadictionary.web.json.pack20.OutGetRadioListResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the kduck dictionary controller: the active items of a dictionary as a radio tree.
 */
@Component
public class DictControllerImpl {

    @Autowired
    private DictDataItemService dictDataItemService;

    /**
     * The tree of the dictionary's active items. merge titles each node "name(code)"; rootItemCode
     * starts the tree at those items (their children when displayRoot is false), else at the items
     * without parent; nodes above openLevel (1 = the top level) are expanded. Items whose canSelect
     * is 0 are disabled.
     */
    public List<OutGetRadioListResponse> outGetRadioList(String dictCode, Boolean merge, Boolean displayRoot,
                                                         Integer openLevel, List rootItemCode) {
        List<DictDataItem> items = dictDataItemService.getDictDataItemList(dictCode).stream()
                .filter(item -> Objects.equals(item.getState(), DictDataItem.StateEnum.ACTIVE.getValue()))
                .collect(Collectors.toList());
        List<DictDataItem> roots;
        if (rootItemCode == null || rootItemCode.isEmpty()) {
            roots = items.stream().filter(item -> item.getParentId() == null || item.getParentId().isEmpty()
                    || items.stream().noneMatch(p -> p.getDictItemId().equals(item.getParentId())))
                    .collect(Collectors.toList());
        } else {
            roots = items.stream().filter(item -> rootItemCode.contains(item.getItemCode())).collect(Collectors.toList());
            if (!Boolean.TRUE.equals(displayRoot)) {
                List<DictDataItem> children = new ArrayList<>();
                roots.forEach(root -> children.addAll(childrenOf(root, items)));
                roots = children;
            }
        }
        List<OutGetRadioListResponse> result = new ArrayList<>();
        for (DictDataItem root : roots) {
            result.add(node(root, items, Boolean.TRUE.equals(merge), openLevel, 1));
        }
        return result;
    }

    private List<DictDataItem> childrenOf(DictDataItem parent, List<DictDataItem> items) {
        return items.stream().filter(item -> parent.getDictItemId().equals(item.getParentId())).collect(Collectors.toList());
    }

    private OutGetRadioListResponse node(DictDataItem item, List<DictDataItem> items, boolean merge, Integer openLevel,
                                         int level) {
        OutGetRadioListResponse node = new OutGetRadioListResponse();
        node.setTitle(merge ? item.getItemName() + "(" + item.getItemCode() + ")" : item.getItemName());
        node.setValue(item.getItemCode());
        node.setExpand(openLevel != null && level < openLevel);
        node.setDisabled(Integer.valueOf(0).equals(item.getCanSelect()));
        for (DictDataItem child : childrenOf(item, items)) {
            node.getChildren().add(node(child, items, merge, openLevel, level + 1));
        }
        return node;
    }
}
