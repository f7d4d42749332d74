/*
 * Saves, deletes and lists change-history rows under the entity code INFO_MODIFY_HISTORY, using
 * DefaultService helpers. addHistory stamps the current user and org from OrgUserInfoProvider and
 * the info id onto the given record, saves it, and returns the historyId read back from that same
 * object. Rows are deleted either by a set of info ids or by a cutoff date. Listing goes through
 * InfoHistoryQuery and wraps each row in InfoHistory.
 */
package com.calrenor.pd.dj.infopublish.history.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.infopublish.OrgUserInfoProvider;
import com.calrenor.pd.dj.infopublish.history.query.InfoHistoryQuery;
import com.calrenor.pd.dj.infopublish.history.service.InfoHistory;
import com.calrenor.pd.dj.infopublish.history.service.InfoHistoryService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InfoHistoryServiceImpl extends DefaultService implements InfoHistoryService {

    @Autowired
    private OrgUserInfoProvider orgUserInfoProvider;

    @Override
    public String addHistory(String infoId, InfoHistory history) {
        // The user info is fetched on each call, and any modifier fields the caller had set are
        // replaced by it.
        OrgUserInfoProvider.OrgUserInfo userInfo = orgUserInfoProvider.getUserInfo();
        history.orgUserHistory(userInfo.getUserId(), userInfo.getUserName(), userInfo.getOrgId(), userInfo.getOrgName());
        history.setInfoId(infoId);
        super.add(CODE_INFO_MODIFY_HISTORY, history);
        // The id is read from the same object after add, so the returned value depends on what add
        // leaves in it.
        return history.getHistoryId();
    }

    @Override
    public void deleteHistoryByInfoId(String[] infoId) {
        super.delete(CODE_INFO_MODIFY_HISTORY, InfoHistory.INFO_ID, infoId);
    }

    @Override
    public void deleteHistoryByDate(Date date) {
        BeanEntityDef entityDef = super.getEntityDef(CODE_INFO_MODIFY_HISTORY);
        DeleteBuilder deleteBuilder = new DeleteBuilder(entityDef, ParamMap.create(InfoHistory.MODIFY_DATE, date).toMap());
        // LESS_OR_EQUALS means rows dated exactly at the cutoff are removed as well. The bind name
        // modifyDate matches the single key in the parameter map built above.
        deleteBuilder.where().and("MODIFY_DATE", ConditionBuilder.ConditionType.LESS_OR_EQUALS, InfoHistory.MODIFY_DATE);
        super.executeUpdate(deleteBuilder.build());
    }

    @Override
    public List<InfoHistory> listHistory(String infoId) {
        // The single infoId is bound to the query's IN condition under the infoId key.
        QuerySupport query = super.getQuery(InfoHistoryQuery.class, ParamMap.create(InfoHistory.INFO_ID, infoId).toMap());
        return super.listForBean(query, InfoHistory::new);
    }
}
