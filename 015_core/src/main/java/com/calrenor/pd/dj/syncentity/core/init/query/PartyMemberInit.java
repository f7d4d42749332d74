/*
 * Creates the query for one partition of the party member full load. The partition count and index
 * go to the SQL template, which builds the query text, and that text is wrapped with the same
 * parameter map in a CustomQueryBean.
 */
package com.calrenor.pd.dj.syncentity.core.init.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.query.CustomQueryBean;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.PartyMemberSqlTemplateImpl;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Full-load query of one partition; paramMap holds the int values "partitions" and "partition".
 */
@Component
public class PartyMemberInit implements QueryCreator {
    @Autowired
    PartyMemberSqlTemplateImpl partyMemberSqlTemplate;

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        // EntityDataSynchronizer.init puts boxed ints under these keys, so the casts hold. A Long
        // or String value there would throw ClassCastException.
        String querySql = partyMemberSqlTemplate.getInitQuerySql((Integer) paramMap.get("partitions"),
                (Integer) paramMap.get("partition"));
        return new CustomQueryBean(querySql, paramMap);
    }
}
