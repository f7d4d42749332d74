/*
 * MyBatis mapper whose statements the category service calls one for one; the @Param names ids and
 * query are the names the mapped SQL refers to.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.dao;

import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategory;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategoryQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InformationCategoryDao {

	void addInformationCategory(InformationCategory informationCategory);

	void updateInformationCategory(InformationCategory informationCategory);

	/**
	 * Returns the affected row count, which the shown service discards.
	 */
	int deleteInformationCategory(@Param("ids") String[] ids);
	
	InformationCategory getInformationCategory(String informationCategoryID);

	List<InformationCategory> listInformationCategory(@Param("query") InformationCategoryQuery informationCategoryQuery);

}
