/*
 * Holds a list of help user ids under helpUserIds for a delete request, with a getter that refuses
 * to return a null or empty list.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack6;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class DeleteHelpModel extends ValueMap {

	public static final String HELP_USER_IDS = "helpUserIds";

	public DeleteHelpModel() {
		super();
	}

	public DeleteHelpModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public DeleteHelpModel(Map map) {
		super(map);
	}

	public DeleteHelpModel(List<String> helpUserIds) {
		super.setValue("helpUserIds", helpUserIds);
	}

	/**
	 * 用户ID
	 * @param helpUserIds
	 */
	public void setHelpUserIds(List<String> helpUserIds) {
		super.setValue("helpUserIds", helpUserIds);
	}

	/**
	 * 用户ID
	 * @return
	 */
	public List<String> getHelpUserIds() {
		List<String> helpUserIds = super.getValueAsList("helpUserIds");
		// CollectionUtils.isEmpty is true for both null and an empty list, so an empty list also
		// raises this exception.
		if(CollectionUtils.isEmpty(helpUserIds)){
			throw new RuntimeException("helpUserIds不能为null");
		}
		return helpUserIds;
	}

}
