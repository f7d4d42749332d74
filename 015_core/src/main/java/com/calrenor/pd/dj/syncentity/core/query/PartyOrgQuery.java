/*
 * Produces the incremental party-organization query. It takes SQL text from the injected template,
 * built with the "modifyTime" value, and wraps it with the parameter map in a CustomQueryBean.
 */
package com.calrenor.pd.dj.syncentity.core.query;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.CustomQueryBean;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.PartyOrgSqlTemplateImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PartyOrgQuery implements QueryCreator {
    @Autowired
    PartyOrgSqlTemplateImpl partyOrgSqlTemplate;
    @Override
    public QuerySupport createQuery(Map<String,Object> paramMap, BeanDefDepository beanDefDepository){
        if(paramMap.isEmpty()){
            paramMap = ParamMap.create().toMap();
        }
        // The "modifyTime" key is required. If it is absent, get returns null and toString()
        // throws a NullPointerException, even after an empty map has been replaced.
        String querySql = partyOrgSqlTemplate.getIncrementQuerySql(paramMap.get("modifyTime").toString());
        return new CustomQueryBean(querySql,paramMap);
    }
}
