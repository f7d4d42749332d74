/*
 * Gives create, delete, update, paged query and single lookup for help-user records, each
 * delegated to DefaultService against GjHelpUserService.TABLE_CODE. Entities are map-based, so
 * they pass to the generic calls as they are and come back built through the GjHelpUser
 * constructor reference.
 */
package com.calrenor.pd.dj.common.module.poor.service.impl;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.common.module.poor.query.GjHelpUserQuery;
import com.calrenor.pd.dj.common.module.poor.service.GjHelpUser;
import com.calrenor.pd.dj.common.module.poor.service.GjHelpUserService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class GjHelpUserServiceImpl extends DefaultService implements GjHelpUserService{


    @Override
    public void addGjHelpUser(GjHelpUser gjHelpUser) {

        // The last argument is true only when the entity has no id yet (null or empty string), and
        // false when the caller supplied one.
        super.add(GjHelpUserService.TABLE_CODE, gjHelpUser, StringUtils.isEmpty(gjHelpUser.getHelpUserId()));
        // Re-stores under the id key whatever value the entity holds once add returns.
        gjHelpUser.setHelpUserId(gjHelpUser.getHelpUserId());
    }

    @Override
    public void deleteGjHelpUser(String[] helpUserIds) {
        // A null or empty id array returns without any call to the store.
        if (helpUserIds != null && helpUserIds.length > 0) {
            super.delete(GjHelpUserService.TABLE_CODE, helpUserIds);
        }
    }

    @Override
    public void updateGjHelpUser(GjHelpUser gjHelpUser) {
        super.update(GjHelpUserService.TABLE_CODE, gjHelpUser);
    }

    @Override
    public List<GjHelpUser> listGjHelpUser(ValueMap parameterMap, Page page) {
        // Builds the query from GjHelpUserQuery and the request parameters, then lists one page of
        // it.
        QuerySupport queryBean = getQuery(GjHelpUserQuery.class, parameterMap);
        return super.listForBean(queryBean, page, GjHelpUser::new);
    }

    @Override
    public GjHelpUser getGjHelpUser(String helpUserId) {
        return super.getForBean(GjHelpUserService.TABLE_CODE, helpUserId, GjHelpUser::new);
    }

}
