/*
 * Produces the incremental query for developing-party records. The injected template builds the
 * SQL text from the "modifyTime" parameter, and that text is wrapped together with the same
 * parameter map in a CustomQueryBean.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.CustomQueryBean;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.DevelopingPartySqlTemplateImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DevelopingPartyQuery implements QueryCreator {
    @Autowired
    DevelopingPartySqlTemplateImpl developingPartySqlTemplate;
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        // No empty-map check comes first, so a missing or null "modifyTime" entry throws a
        // NullPointerException from toString().
        String querySql = developingPartySqlTemplate.getIncrementQuerySql(paramMap.get("modifyTime").toString());
        return new CustomQueryBean(querySql,paramMap);
    }
}
