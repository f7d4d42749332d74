/*
 * Defines no keys of its own: the three constructors build the ValueMap empty, from another
 * ValueMap, or from a plain Map.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack9;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class DownloadTemplateModel extends ValueMap {

	public DownloadTemplateModel() {
		super();
	}

	public DownloadTemplateModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public DownloadTemplateModel(Map map) {
		super(map);
	}

}
