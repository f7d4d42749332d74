/*
 * Declares add, update, delete-by-ids, get-by-id and list operations on sensitive words, the list
 * taking a SensitiveWordsQuery for its conditions.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.service;

import java.util.List;

/**
 * 敏感词管理
 */
public interface SensitiveWordsService {

	void addSensitiveWords(SensitiveWords sensitiveWords);

	void updateSensitiveWords(SensitiveWords sensitiveWords);

	void deleteSensitiveWords(String[] ids);

	SensitiveWords getSensitiveWords(String sensitiveWordsID);

	List<SensitiveWords> listSensitiveWords(SensitiveWordsQuery query);
}
