/*
 * Builds a query over S_REPORT_MAPPING filtered on REPORT_ID. It chooses an equality or IN
 * condition by inspecting the shape of the reportId value in paramMap.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.util.Collection;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 用于生成按报表ID查询报表映射的QuerySupport对象。
 *
 */
@Component
public class ReportMappingByReportIdQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        // reportId must be present in paramMap, because getClass is called on it below.
        Object reportId = paramMap.get("reportId");
        //初始化条件为等于
        ConditionBuilder.ConditionType reportIdConditionType= ConditionBuilder.ConditionType.EQUALS;
        //如果类型为数组或集合
        if(reportId.getClass().isArray() || reportId instanceof Collection<?>){
            //则修改为IN条件
            reportIdConditionType = ConditionBuilder.ConditionType.IN;
        }
        //从数据字典中获取元数据
        BeanEntityDef mappingEntityDef = beanDefDepository.getEntityDef("S_REPORT_MAPPING");

        //使用SelectBuilder最方便
        SelectBuilder selectBuilder = new SelectBuilder(mappingEntityDef, paramMap);
        // The condition reads its value from the same reportId parameter that was inspected above.
        selectBuilder.where().and("REPORT_ID", reportIdConditionType, "reportId", true);

        return selectBuilder.build(); //最终的目的还是要创建QuerySupport
    }
}
