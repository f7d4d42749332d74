/*
 * Spring service that forwards every category operation unchanged to the MyBatis mapper, adding no
 * validation, transformation or transaction handling of its own. Whatever the mapper returns goes
 * back to the caller as it is.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.impl;

import com.calrenor.pd.elearning.basic.information.basic.informationcategory.dao.InformationCategoryDao;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategory;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategoryQuery;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InformationCategoryServiceImpl implements InformationCategoryService {
@Autowired	
private InformationCategoryDao informationCategoryDao;

	@Override
	public void addInformationCategory(InformationCategory informationCategory) {
		informationCategoryDao.addInformationCategory(informationCategory);

	}

	@Override
	public void updateInformationCategory(InformationCategory informationCategory) {
		informationCategoryDao.updateInformationCategory(informationCategory);

	}

	@Override
	public void deleteInformationCategory(String[] ids) {
		// The row count returned by the mapper is dropped, so deleting IDs that match nothing
		// still completes without error.
		informationCategoryDao.deleteInformationCategory(ids);

	}

	@Override
	public InformationCategory getInformationCategory(String informationCategoryID) {
		// A MyBatis single-row select yields null when no row matches, and that null passes
		// straight through to the caller.
		return informationCategoryDao.getInformationCategory(informationCategoryID);
	}

	@Override
	public List<InformationCategory> listInformationCategory(InformationCategoryQuery informationCategoryQuery) {
		return informationCategoryDao.listInformationCategory(informationCategoryQuery);
	}

}
