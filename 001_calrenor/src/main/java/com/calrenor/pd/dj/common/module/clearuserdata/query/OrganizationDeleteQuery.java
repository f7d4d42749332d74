/*
 * Builds a query over k_organization rows whose data_path contains the value under the paramMap
 * key dataPath. This is the same match that OrgUserDeleteQuery uses for its inner select.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @description 根据数据路径查询组织
 */
@Component
public class OrganizationDeleteQuery implements QueryCreator {


    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef organization = beanDefDepository.getEntityDef("k_organization");
        SelectBuilder selectBuilder = new SelectBuilder(organization, paramMap);

        // Unlike the other two queries, this one sets no field list and no from clause, and relies
        // on the entity definition passed to the builder's constructor.
        selectBuilder.where()
                .and("data_path", ConditionBuilder.ConditionType.CONTAINS, "dataPath");

        return selectBuilder.build();
    }

}
