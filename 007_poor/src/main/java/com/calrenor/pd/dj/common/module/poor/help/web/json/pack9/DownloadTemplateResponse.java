/*
 * Keyless map-backed response, filled through one of its three constructors or the inherited
 * ValueMap methods.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack9;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class DownloadTemplateResponse extends ValueMap{


	public DownloadTemplateResponse(){
	}

	public DownloadTemplateResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public DownloadTemplateResponse(Map map){
		super(map);
	}

}
