/*
 * Handles dictionary writes and reads over DictDao, keeps a per-type order number, and rebuilds
 * the dictionary cache after each write. saveDict either updates a stored row or inserts a new one
 * and appends it through moveToRow(-1, ...). moveToRow shifts neighbouring rows first, then gives
 * the moved IDs consecutive order numbers.
 */
package com.calrenor.pd.elearning.basic.core.dict.service.impl;

import com.calrenor.pd.elearning.basic.core.dict.api.DictCacheHelper;
import com.calrenor.pd.elearning.basic.core.dict.dao.DictDao;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictServieImpl implements DictService {
	@Autowired
	private DictDao dictDao;
	
	@Autowired
	private DictCacheHelper dictCacheHelper;

	@Override
	public void saveDict(Dict dict) {
		// A blank ID, or one with no stored row, falls through to the insert path below.
		if(dict.getDictID() != null && !"".equals(dict.getDictID())) {
			Dict dbDict = this.getDict(dict.getDictID());
			if(dbDict != null) {
				// BeanUtils copies nulls too, so empty request fields overwrite the stored values;
				// only dictID is kept.
				BeanUtils.copyProperties(dict, dbDict, new String[]{"dictID"});
				this.dictDao.updateDict(dbDict);
				this.dictCacheHelper.buildCache();
				return;
			}
		}
		dict.setCreateDate(new Date());
		dict.setIsEnable(true);
		dict.setOrderNum(0);
		this.dictDao.addDict(dict);
		this.moveToRow(-1, new String[]{dict.getDictID()}, dict.getDictTypeID());
		this.dictCacheHelper.buildCache();
	}

	@Override
	public void deleteDict(String[] dictIDs) {
		this.dictDao.deleteDict(dictIDs);
		this.dictCacheHelper.buildCache();
	}

	@Override
	public Dict getDict(String dictID) {
		return this.dictDao.getDict(dictID);
	}

	@Override
	public List<Dict> listDict(DictQuery dictQuery) {
		return this.dictDao.listDict(dictQuery);
	}

	@Override
	public Dict getDictByDictCode(String dictCode) {
		return this.dictDao.getDictByDictCode(dictCode);
	}

	@Override
	public void moveToRow(int row, String[] ids, String typeID) {
		if (row == -1) {
			Integer maxRow = this.dictDao.getMaxOrderNum(typeID);
			row = maxRow + 1;
		} else {
			// This is the final order of the last moved ID. For example, moving two IDs to row 3
			// ends at 4. An ID now at 7 then calls increaseOrderNum(3, 7), and one at 1 calls
			// decreaseOrderNum(2, 4).
			int moveLastRow = row + ids.length - 1;
			Integer orderNum;
			for (String id : ids) {
				// 获取ID为id的数据的排序号orderNum
				orderNum = this.dictDao.getOrderNum(id);
				// moveLastRow代表该组数据移动后的排序号，与orderNum相比来决定向上移动或者向下移动
				// 所有的orderNum在from(row) -- to(orderNum)之间的数据向下移动一位或者向上移动一位
				if (orderNum > moveLastRow) { // 如果orderNum大于moveLastRow，代表需要往后移动
					this.dictDao.increaseOrderNum(row, orderNum, typeID);
				} else if (orderNum < moveLastRow) { // 如果orderNum小于moveLastRow，代表需要往前移动
					this.dictDao.decreaseOrderNum(orderNum + 1, moveLastRow, typeID);
				}
			}
		}
		for (int i = 0; i < ids.length; i++) { // 将所有的orderNum移动到正确的位置，相当于在插入一组数据
			this.dictDao.updateOrderNum(ids[i], row + i);
		}
	}

}
