/*
 * Contract for adding, updating, batch-deleting, fetching and listing information categories; the
 * shown implementation passes each call straight to InformationCategoryDao.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.service;

import java.util.List;

public interface InformationCategoryService {

	void addInformationCategory(InformationCategory informationCategory);

	void updateInformationCategory(InformationCategory informationCategory);

	void deleteInformationCategory(String[] ids);
	
	InformationCategory getInformationCategory(String informationCategoryID);

	List<InformationCategory> listInformationCategory(InformationCategoryQuery informationCategoryQuery);

}
