/*
 * Thin service over DictTypeDao. Reads pass straight through, and saveDictType chooses update or
 * insert by the ID. None of these writes calls DictCacheHelper.buildCache, unlike the dictionary
 * service.
 */
package com.calrenor.pd.elearning.basic.core.dict.service.impl;

import com.calrenor.pd.elearning.basic.core.dict.dao.DictTypeDao;
import com.calrenor.pd.elearning.basic.core.dict.service.BasicModule;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictTypeServieImpl implements DictTypeService {
	@Autowired
	private DictTypeDao dictTypeDao;

	@Override
	public void saveDictType(DictType dictType) {
		// A blank ID, or one with no stored row, falls through to the insert path.
		if(dictType.getDictTypeID() != null && !"".equals(dictType.getDictTypeID())) {
			DictType dbDictType = getDictType(dictType.getDictTypeID());
			if(dbDictType != null) {
				// Every other property, nulls included, overwrites the stored type; only
				// dictTypeID is kept.
				BeanUtils.copyProperties(dictType, dbDictType, new String[]{"dictTypeID"});
				this.dictTypeDao.updateDictType(dbDictType);
				return;
			}
		}
		// New types are always saved enabled, whatever the request held.
		dictType.setIsEnable(true);
		this.dictTypeDao.addDictType(dictType);
	}

	@Override
	public void deleteDictType(String[] dictTypeIDs) {
		this.dictTypeDao.deleteDictType(dictTypeIDs);
	}

	@Override
	public DictType getDictType(String dictTypeID) {
		return this.dictTypeDao.getDictType(dictTypeID);
	}

	@Override
	public List<DictType> listDictType(DictTypeQuery dictTypeQuery) {
		return this.dictTypeDao.listDictType(dictTypeQuery);
	}

	@Override
	public List<BasicModule> listBasicModule() {
		return this.dictTypeDao.listBasicModule();
	}

	@Override
	public List<DictType> findDictList(String[] typeCodes) {
		return this.dictTypeDao.findDictList(typeCodes);
	}

}
