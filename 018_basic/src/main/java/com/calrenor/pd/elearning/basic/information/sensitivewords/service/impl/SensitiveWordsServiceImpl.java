/*
 * Spring service that hands each sensitive-word create, update, delete, single fetch and list call
 * straight to the injected DAO, adding no checks or changes of its own.
 */
package com.calrenor.pd.elearning.basic.information.sensitivewords.service.impl;

import com.calrenor.pd.elearning.basic.information.sensitivewords.dao.SensitiveWordsDao;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWords;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWordsQuery;
import com.calrenor.pd.elearning.basic.information.sensitivewords.service.SensitiveWordsService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SensitiveWordsServiceImpl implements SensitiveWordsService {

	@Autowired
	private SensitiveWordsDao sensitiveWordsDao;

	@Override
	public void addSensitiveWords(SensitiveWords sensitiveWords) {
		sensitiveWordsDao.addSensitiveWords(sensitiveWords);
	}

	@Override
	public void updateSensitiveWords(SensitiveWords sensitiveWords) {
		sensitiveWordsDao.updateSensitiveWords(sensitiveWords);
	}

	@Override
	public void deleteSensitiveWords(String[] ids) {
		// The current time is taken here at call time and passed along with the ids, so callers of
		// the service cannot supply their own timestamp for a deletion.
		sensitiveWordsDao.deleteSensitiveWords(ids, new Date());
	}

	@Override
	public SensitiveWords getSensitiveWords(String sensitiveWordsID) {
		return sensitiveWordsDao.getSensitiveWords(sensitiveWordsID);
	}

	@Override
	public List<SensitiveWords> listSensitiveWords(SensitiveWordsQuery query) {
		return sensitiveWordsDao.listSensitiveWords(query);
	}

}
