/*
 * Contract for adding, deleting, updating, listing and fetching GjHelpUser records in the
 * gj_help_user table.
 */
package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

/**
 * 扶贫帮扶族员
 */
public interface GjHelpUserService  {
	/**
	 * 扶贫帮扶族员的表名
	 */
	String TABLE_CODE = "gj_help_user";

  	void addGjHelpUser(GjHelpUser gjHelpUser);

  	/**
  	 * Takes an array of ids, so one call can remove several rows.
  	 */
  	void deleteGjHelpUser(String[] helpUserIds);

  	void updateGjHelpUser(GjHelpUser gjHelpUser);

  	List<GjHelpUser> listGjHelpUser(ValueMap valueMap, Page page);

	GjHelpUser getGjHelpUser(String helpUserId);

}
