/*
 * Supplies party organization rows to the sync framework through BusinessDataProvider.
 * identityName gives the key field. listBusinessData runs PartyOrgQuery with the caller's
 * parameters and copies each row into a new HashMap. listBusinessDataAll runs PartyOrgInit and
 * returns the row maps themselves.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.syncentity.core.init.query.PartyOrgInit;
import com.calrenor.pd.dj.syncentity.core.query.PartyMemberQuery;
import com.calrenor.pd.dj.syncentity.core.query.PartyOrgQuery;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PartyOrgDataProvider extends DefaultService implements BusinessDataProvider {
    @Autowired
    PartyMemberQuery partyMemberEntityQuery;

    @Override
    public String identityName() {
        // Names the row entry that identifies an organization; PartyOrgService uses the same
        // camelCase key.
        return "orgId";
    }

    @Override
    public List<Map<String,Object>> listBusinessData(Map<String, Object> paramMap) {
        QuerySupport query = super.getQuery(PartyOrgQuery.class, paramMap);
        ValueMapList list = super.list(query);
        List<Map<String, Object>> listMaps = new ArrayList<>();
        for (ValueMap valueMap : list) {
            // The map goes into the list before it is filled, which is fine because it is the same
            // object that the loop then fills.
            HashMap<String, Object> map = new HashMap<>();
            listMaps.add(map);
            for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return listMaps;
    }

    @Override
    public List<Map<String, Object>> listBusinessDataAll(Map<String, Object> paramMap) {
        QuerySupport query = super.getQuery(PartyOrgInit.class, paramMap);
        ValueMapList list = super.list(query);
        List<Map<String, Object>> lists = new ArrayList<>();
        // No copy here: the list holds the ValueMap objects from the query itself.
        list.forEach(p->lists.add(p));
        return lists;
    }


}
