/*
 * Keeps the flash entries of one information record in a numbered order and hands all storage to
 * InformationFlashDao. Adding places an entry after the highest order number, deleting renumbers
 * the remaining entries 1 to n, and updateOrderNumById moves one entry to another's position by
 * shifting the entries between them. The ordering steps read the list through listInfoFlash and
 * write each number through updateOrderNum one row at a time.
 */
package com.calrenor.pd.elearning.basic.information.flash.service.impl;

import com.calrenor.pd.elearning.basic.information.flash.dao.InformationFlashDao;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlash;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashQuery;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class InformationFlashServiceImpl implements InformationFlashService {

    @Autowired
    private InformationFlashDao informationFlashDao;

    /**
     * Rejects an entry without an informationId, since the order number is counted within that
     * parent; orderNum and createTime are then set on the passed object itself before it is
     * stored.
     */
    @Override
    public void addInfoFlash(InformationFlash infoFlash) {
        String informationId = infoFlash.getInformationId();
        if (StringUtils.isEmpty(informationId)) {
            throw new RuntimeException("informationId is null");
        }

        // A null maximum means the parent has no entries yet, so the first one gets 1; with a
        // maximum of 3 the new entry gets 4.
        Integer maxOrderNum = getMaxOrderNum(informationId);
        if (maxOrderNum == null) {
            maxOrderNum = 1;
        } else {
            maxOrderNum++;
        }

        infoFlash.setOrderNum(maxOrderNum);
        infoFlash.setCreateTime(new Date());

        informationFlashDao.addInfoFlash(infoFlash);
    }

    @Override
    public void updateInfoFlash(InformationFlash infoFlash) {
        informationFlashDao.updateInfoFlash(infoFlash);
    }

    @Override
    public void deleteInfoFlash(String[] ids, String informationId) {
        if (ids == null || ids.length==0) {
            throw new RuntimeException("ids is null");
        }

        if (StringUtils.isEmpty(informationId)) {
            throw new RuntimeException("InformationId is null");
        }

        // Deletes first, then reloads the remaining entries of informationId and numbers them 1,
        // 2, 3 in list order, closing gaps: orders 1,2,3,4 with order 2 deleted become 1,2,3.
        informationFlashDao.deleteInfoFlash(ids);

        InformationFlashQuery query = new InformationFlashQuery();
        query.setPageSize(-1);
        query.setInformationId(informationId);
        List<InformationFlash> informationFlashes = listInfoFlash(query);
        for (int i=0; i<informationFlashes.size(); i++) {
            updateOrderNum(informationFlashes.get(i).getId(), i+1);
        }
    }

    @Override
    public InformationFlash getInfoFlash(String id) {
        return informationFlashDao.getInfoFlash(id);
    }

    @Override
    public List<InformationFlash> listInfoFlash(InformationFlashQuery query) {
        return informationFlashDao.listInfoFlash(query);
    }

    @Override
    public Integer getMaxOrderNum(String infoId) {
        return informationFlashDao.getMaxOrderNum(infoId);
    }

    @Override
    public void updateOrderNum(String id, Integer orderNum) {
        informationFlashDao.updateOrderNum(id, orderNum);
    }

    @Override
    public void updateOrderNumById(String currentId, String targetId) {
        // Moving an entry onto itself changes nothing; otherwise both entries must exist and share
        // an informationId, or a RuntimeException is thrown.
        if (currentId.equals(targetId)) {
            return;
        }

        InformationFlash current = getInfoFlash(currentId);
        InformationFlash target = getInfoFlash(targetId);
        if (current == null || target == null) {
            throw new RuntimeException("InformationFlash not found");
        }
        if (!current.getInformationId().equals(target.getInformationId())) {
            throw new RuntimeException("不属于同一个的父节点");
        }

        InformationFlashQuery query = new InformationFlashQuery();
        query.setInformationId(current.getInformationId());
        query.setPageSize(-1);
        // The shifting below walks this list in the order returned and relies on it following
        // orderNum, so the entries met between target and current are the ones between them.
        List<InformationFlash> list = listInfoFlash(query);

        Integer currentOrderNum = current.getOrderNum();
        Integer targetOrderNum = target.getOrderNum();

        // Later moves to earlier: target and every entry after it up to current go up by one, then
        // current takes target's old number; with current 4 and target 2, target becomes 3, order
        // 3 becomes 4 and current becomes 2.
        if (currentOrderNum > targetOrderNum) { // 后面的排到前面来
            boolean flag = false;
            for (InformationFlash item : list) {
                if (flag) {
                    if (item.getId().equals(currentId)) {
                        updateOrderNum(item.getId(), targetOrderNum);
                        break;
                    } else {
                        updateOrderNum(item.getId(), item.getOrderNum() + 1);
                    }
                } else {
                    if (item.getId().equals(targetId)) {
                        flag = true;
                        updateOrderNum(item.getId(), item.getOrderNum()+1);
                    }
                }
            }
        } else { // 前面排到后面
            boolean flag = false;
            for (InformationFlash item : list) {
                if (flag) {
                    if (item.getId().equals(targetId)) {
                        updateOrderNum(item.getId(), item.getOrderNum()-1);
                        break;
                    } else {
                        updateOrderNum(item.getId(), item.getOrderNum() - 1);
                    }
                } else {
                    if (item.getId().equals(currentId)) {
                        flag = true;
                        updateOrderNum(item.getId(), targetOrderNum);
                    }
                }
            }
        }

    }
}
