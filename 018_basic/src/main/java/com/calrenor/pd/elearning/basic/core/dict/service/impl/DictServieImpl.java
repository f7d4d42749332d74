/*
 * Stores data-dictionary entries through DictDao, keeping their order within a type and a shared
 * cache current. saveDict inserts or updates depending on whether the ID is set and already
 * stored, and new entries are appended via moveToRow. Each write path ends with
 * dictCacheHelper.buildCache.
 */
package com.calrenor.pd.elearning.basic.core.dict.service.impl;

import com.calrenor.pd.elearning.basic.core.dict.api.DictCacheHelper;
import com.calrenor.pd.elearning.basic.core.dict.dao.DictDao;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DictServieImpl implements DictService {
    @Autowired
    private DictDao dictDao;
    @Autowired
    private DictCacheHelper dictCacheHelper;

    @Override
    public void saveDict(Dict dic) {
        if(dic.getDictID() == null || "".equals(dic.getDictID())) {
            //新增
            dic.setCreateDate(new Date());
            dic.setIsEnable(true);
            dic.setOrderNum(0);
            dictDao.addDict(dic);
            // Row -1 appends: the order number becomes the type's maximum plus one, replacing the
            // 0 set above.
            moveToRow(-1, new String[] {dic.getDictID()}, dic.getDictTypeID());
            dictCacheHelper.buildCache();
            return;
        }
        Dict dicTemp = getDict(dic.getDictID());
        if(dicTemp != null){
            //修改
            BeanUtils.copyProperties(dic, dicTemp, ignoredOnUpdate(dic));
            dictDao.updateDict(dicTemp);
            dictCacheHelper.buildCache();
            return;
        }
        //新增
        dic.setCreateDate(new Date());
        dic.setIsEnable(true);
        dic.setOrderNum(0);
        dictDao.addDict(dic);
        moveToRow(-1, new String[] {dic.getDictID()}, dic.getDictTypeID());
        dictCacheHelper.buildCache();
    }

    /**
     * Always skips dictID, plus whichever of createDate, isEnable and orderNum are null on the
     * input; a request where only orderNum is null yields dictID and orderNum.
     */
    private static String[] ignoredOnUpdate(Dict dic) {
        List<String> ignored = new ArrayList<String>();
        ignored.add("dictID");
        BeanWrapper src = new BeanWrapperImpl(dic);
        for (String name : new String[] {"createDate", "isEnable", "orderNum"}) {
            if (src.isReadableProperty(name) && src.getPropertyValue(name) == null) {
                ignored.add(name);
            }
        }
        return ignored.toArray(new String[0]);
    }

    @Override
    public void deleteDict(String[] dicIDs) {
        dictDao.deleteDict(dicIDs);
        dictCacheHelper.buildCache();
    }

    @Override
    public Dict getDict(String dictID) {
        Dict dic = dictDao.getDict(dictID);
        return dic;
    }

    @Override
    public List<Dict> listDict(DictQuery dictQuery) {
        List<Dict> list = dictDao.listDict(dictQuery);
        return list;
    }

    @Override
    public Dict getDictByDictCode(String dictCode) {
        return dictDao.getDictByDictCode(dictCode);
    }

    @Override
    public void moveToRow(int row, String[] ids, String typeID) {
        if(row == -1) {
            Integer maxRow =  dictDao.getMaxOrderNum(typeID);
            row = maxRow+1;
        }else{
            // Last slot of the target block; e.g. row 2 with three ids gives 4.
            int moveLastRow =  row+ids.length-1;
            for(String id : ids) {
                Integer orderNum = dictDao.getOrderNum(id);
                // E.g. one id at 5 moving to row 2 calls increaseOrderNum(2, 5, type); one at 1
                // moving to row 4 takes the else branch with decreaseOrderNum(2, 4, type); one
                // already at 4 runs neither.
                if(orderNum > moveLastRow) {
                    dictDao.increaseOrderNum(row, orderNum, typeID);
                }else if(orderNum < moveLastRow) {
                    dictDao.decreaseOrderNum(orderNum+1, moveLastRow, typeID);
                }
            }
        }

        for(int i=0;i<ids.length;i++) {
            dictDao.updateOrderNum(ids[i], row+i);
        }
        dictCacheHelper.buildCache();
    }
}
