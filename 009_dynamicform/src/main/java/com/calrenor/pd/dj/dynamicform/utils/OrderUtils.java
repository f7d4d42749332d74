/*
 * Renumbers the order attribute when one item is moved to another item's position. sort looks up
 * both items by primary attribute, then resetSort walks the list, giving the moved item the
 * target's order and shifting the items in between by one. The list must be sorted ascending by
 * order.
 */
package com.calrenor.pd.dj.dynamicform.utils;

import com.calrenor.kduck.service.ValueMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderUtils<T extends ValueMap> {

	private List<T> orderList;
	private String primaryAttr;
	private String sourceAttrValue;
	private String targetAttrValue;
	private String orderAttr;

	public OrderUtils(List<T> orderList, String primaryAttr, String sourceAttrValue, String targetAttrValue, String orderAttr) {
		this.orderList = orderList;
		this.primaryAttr = primaryAttr;
		this.sourceAttrValue = sourceAttrValue;
		this.targetAttrValue = targetAttrValue;
		this.orderAttr = orderAttr;
	}

	public List<T> sort() {
		List<T> splitSortList = new ArrayList<>();
		T sourceObj = orderList.stream().filter(value -> value.getValueAsString(primaryAttr).equals(sourceAttrValue)).findFirst().orElse(null);
		T targetObj = orderList.stream().filter(value -> value.getValueAsString(primaryAttr).equals(targetAttrValue)).findFirst().orElse(null);
		// Both the source and the target value must be present in the list, because their orders
		// are read here without a null check.
		int sourceOrder = sourceObj.getValueAsInt(orderAttr);
		int targetOrder = targetObj.getValueAsInt(orderAttr);

		if (sourceOrder == targetOrder) {
			return splitSortList;
		}

		if (sourceOrder < targetOrder) {
			resetSort("DOWN", targetOrder, splitSortList);
		}

		if (sourceOrder > targetOrder) {
			// The caller's list is reversed in place, so the walk meets the source before the
			// target when moving up. For orders 1 to 5 with source 4 and target 2, the source
			// becomes 2, order 3 becomes 4 and the target becomes 3.
			Collections.reverse(orderList);
			resetSort("TOP", targetOrder, splitSortList);
		}

		return splitSortList;
	}

	/**
	 * Moves the source item to the target order and shifts every item between source and target by one,
	 * collecting all changed items into splitSortList.
	 */
	private void resetSort(String resetTag, int targetOrder, List<T> splitSortList) {
		boolean returnTag = false;
		boolean updateTag = false;
		for (T obj : orderList) {
			if (returnTag) {
				return;
			}
			if (obj.getValueAsString(primaryAttr).equals(sourceAttrValue)) {
				updateTag = true;
				obj.setValue(orderAttr, targetOrder);
				splitSortList.add(obj);
				continue;
			}
			if (updateTag) {
				obj.setValue(orderAttr, resetTag.equals("DOWN") ? obj.getValueAsInt(orderAttr) - 1 : obj.getValueAsInt(orderAttr) + 1);
				splitSortList.add(obj);
			}
			// The stop is checked on the next pass, so the target itself is shifted before the
			// loop ends. For source 2 and target 4, the source becomes 4 while orders 3 and 4
			// become 2 and 3.
			if (obj.getValueAsString(primaryAttr).equals(targetAttrValue)) {
				returnTag = true;
			}
		}
	}
}
