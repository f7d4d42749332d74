/*
 * Supplies developing-party rows to the sync code in two ways. listBusinessData runs
 * DevelopingPartyQuery with the caller's parameters, and listBusinessDataAll runs the full-load
 * SQL that the injected template builds for one partition. Both read through DefaultService.list,
 * and identityName reports "userId" as the identity name. Each method copies the rows it gets into
 * a new list before returning it.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.dao.query.CustomQueryBean;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.syncentity.core.query.DevelopingPartyQuery;
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.DevelopingPartySqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.impl.BusinessDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  功能描述: 发展对象数据提供类
 */
@Component
public class DevelopingPartyDataProvider extends DefaultService implements BusinessDataProvider {

    @Autowired
    DevelopingPartySqlTemplateImpl developingPartySqlTemplate;

    @Override
    public String identityName() {
        return "userId";
    }

    @Override
    public List<Map<String, Object>> listBusinessData(Map<String, Object> paramMap) {
        QuerySupport query = super.getQuery(DevelopingPartyQuery.class, paramMap);
        List<Map<String, Object>> listMaps = new ArrayList<>();
        // Each row is copied into its own HashMap, a shallow copy, so callers get mutable maps
        // apart from the ones list returned.
        super.list(query).forEach(valueMap -> listMaps.add(new HashMap<>(valueMap)));
        return listMaps;
    }

    @Override
    public List<Map<String, Object>> listBusinessDataAll(Map<String, Object> paramMap) {
        // paramMap must hold Integer values under "partitions" and "partition". A missing key
        // gives null, which fails with NullPointerException when unboxed to int, and a Long or
        // String value fails the cast.
        String querySql = developingPartySqlTemplate.getInitQuerySql((Integer) paramMap.get("partitions"),
                (Integer) paramMap.get("partition"));
        // The same paramMap is also handed to CustomQueryBean along with the generated SQL.
        return new ArrayList<>(super.list(new CustomQueryBean(querySql, paramMap)));
    }
}
