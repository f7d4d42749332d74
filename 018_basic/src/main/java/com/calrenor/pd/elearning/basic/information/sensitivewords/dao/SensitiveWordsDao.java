/*
 * MyBatis mapper for sensitive words. MyBatis builds the implementation from the mapped
 * statements, and each @Param name is the name those statements use for that argument.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.dao;

import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWords;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWordsQuery;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 敏感词管理
 */
@Mapper
public interface SensitiveWordsDao {

	void addSensitiveWords(SensitiveWords sensitiveWords);

	void updateSensitiveWords(SensitiveWords sensitiveWords);

	/**
	 * Takes a batch of ids and a single date, which applies to every id in the batch.
	 */
	void deleteSensitiveWords(@Param("ids") String[] ids, @Param("deleteDate") Date deleteDate);

	/**
	 * Looks up one word by its id.
	 */
	SensitiveWords getSensitiveWords(@Param("sensitiveWordsID") String sensitiveWordsID);

	/**
	 * The query is bound under the name "query", so the statements refer to its properties as
	 * query.property.
	 */
	List<SensitiveWords> listSensitiveWords(@Param("query") SensitiveWordsQuery query);
}
