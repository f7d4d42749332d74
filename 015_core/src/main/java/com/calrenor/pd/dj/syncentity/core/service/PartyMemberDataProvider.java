/*
 * Supplies party-member rows to the sync process as maps, with userId as the identity key.
 * listBusinessData runs the PartyMemberQuery with the caller's parameters and returns copies.
 * listBusinessDataAll runs the PartyMemberInit query and returns the query's own row objects. Both
 * return an empty list when no rows match.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.syncentity.core.init.query.PartyMemberInit;
import com.calrenor.pd.dj.syncentity.core.query.PartyMemberQuery;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 *  功能描述: 党员数据提供类
 */
@Component
public class PartyMemberDataProvider extends DefaultService implements BusinessDataProvider {

    @Override
    public String identityName() {
        // Key under which each returned map holds the record id.
        return "userId";
    }

    @Override
    public List<Map<String, Object>> listBusinessData(Map<String, Object> paramMap) {
        QuerySupport query = super.getQuery(PartyMemberQuery.class, paramMap);
        ValueMapList list = super.list(query);
        List<Map<String, Object>> listMaps = new ArrayList<>();
        for (ValueMap valueMap : list) {
            // Each row is copied into a new HashMap, so callers can change the results without
            // touching the ValueMaps. The map is added before it is filled, which is fine because
            // the list holds the same reference.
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
        QuerySupport query = super.getQuery(PartyMemberInit.class, paramMap);
        ValueMapList list = super.list(query);
        List<Map<String, Object>> lists = new ArrayList<>();
        // Rows are added as they are, without copying, so any change by callers lands on the
        // objects the query returned.
        list.forEach(p -> lists.add(p));
        return lists;
    }
}
