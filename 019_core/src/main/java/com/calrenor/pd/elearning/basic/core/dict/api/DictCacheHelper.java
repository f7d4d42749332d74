/*
 * Rebuilds the whole dictionary lookup from every dictionary type and publishes it to CacheHolder
 * under one key, replacing the previous entry. The stored value maps each type code to an ordered
 * map of dictionary code to name. DictServieImpl calls buildCache after each dictionary add,
 * update and delete.
 */
package com.calrenor.pd.elearning.basic.core.dict.api;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeService;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DictCacheHelper {
	@Autowired
	private DictTypeService dictTypeService;
	
	private static final String DICT_TYPE_CACHE_CODE = "CACHE_DICT_CODE";
	
	public void buildCache() {
		// A null code array asks findDictList for all types, not none.
		List<DictType> dictTypeList = this.dictTypeService.findDictList(null);
		Map<String, Map<String, String>> dictTypeMap = new HashMap<String, Map<String, String>>();
		for (DictType dictType : dictTypeList) {
			// LinkedHashMap keeps codes in the order the DAO returned them, so cache readers see
			// the same order.
			Map<String, String> dictMap = new LinkedHashMap<String, String>();
			List<Dict> dicts = dictType.getDicts();
			for (Dict dict : dicts) {
				dictMap.put(dict.getDictCode(), dict.getDictName());
			}
			dictTypeMap.put(dictType.getDictTypeCode(), dictMap);
		} 
		CacheHolder.put(DICT_TYPE_CACHE_CODE, dictTypeMap);
	}
	
}
