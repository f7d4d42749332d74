/*
 * Map-backed response with no keys of its own; its constructors start empty, copy a ValueMap, or
 * wrap a Map.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack8;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ExportHelpResponse extends ValueMap{


	public ExportHelpResponse(){
	}

	public ExportHelpResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public ExportHelpResponse(Map map){
		super(map);
	}

}
