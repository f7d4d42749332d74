/*
 * Response map holding a list of help-user ids under helpUserIds, with a getter that refuses a
 * null or empty list.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack6;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
　* @Description: 删除扶持信息result
　*/
public class DeleteHelpResponse extends ValueMap{

	public static final String HELP_USER_IDS = "helpUserIds";    //用户扶持id集合


	public DeleteHelpResponse(){
	}

	public DeleteHelpResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public DeleteHelpResponse(Map map){
		super(map);
	}

	public DeleteHelpResponse(List<String> helpUserIds) {
	     super.setValue(HELP_USER_IDS, helpUserIds);
	}

	public void setHelpUserIds(List<String> helpUserIds) {
		super.setValue(HELP_USER_IDS, helpUserIds);
	}

	/**
	 * CollectionUtils.isEmpty is true for both null and an empty list, so an empty list such as []
	 * throws RuntimeException here, not only a null one.
	 */
	public List<String> getHelpUserIds() {
	     List<String> helpUserIds = super.getValueAsList(HELP_USER_IDS);
			if(CollectionUtils.isEmpty(helpUserIds))
			  throw new RuntimeException("helpUserIds不能为null");
		 return helpUserIds;
	}
}
