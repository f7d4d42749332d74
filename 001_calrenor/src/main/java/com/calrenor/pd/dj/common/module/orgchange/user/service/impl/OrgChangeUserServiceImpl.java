package com.calrenor.pd.dj.common.module.orgchange.user.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUser;
import com.calrenor.pd.dj.common.module.orgchange.user.service.OrgChangeUserService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class OrgChangeUserServiceImpl extends DefaultService implements OrgChangeUserService {

    @Override
    public List<OrgChangeUser> listByUserIds(String[] userIds) {
        SelectBuilder builder = new SelectBuilder(getEntityDef(TABLE_CODE), ParamMap.create("userIds", userIds).toMap());
        builder.where().and("USER_ID", ConditionBuilder.ConditionType.IN, "userIds", true);
        return listForBean(builder.build(), OrgChangeUser::new);
    }
}
