/*
 * Builds the query for the items pinned in one category. INFO_CONTENT is inner-joined to INFO_TOP
 * on infoId and filtered to the paramMap categoryId and the published state. The results are
 * ordered by pin order ascending.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.infopublish.info.service.InfoContent;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PublicTopInfoContentQuery implements QueryCreator {
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
      BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
      BeanEntityDef topEntityDef = beanDefDepository.getEntityDef("INFO_TOP");


      SelectBuilder sb = new SelectBuilder(paramMap);
      // The content body, summary and tags are excluded from the selected fields.
      sb.bindFields("i", BeanDefUtils.excludeField(infoEntityDef.getFieldList(), new String[]{InfoContent.INFO_CONTENT, InfoContent.SUMMARY, InfoContent.TAGS}));
      sb.from("i", infoEntityDef)

          .innerJoinOn("t", topEntityDef, "infoId")
          .where()
          .and("t.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, "categoryId")
          .and("i.INFO_STATE", ConditionBuilder.ConditionType.EQUALS, "${" + InfoContent.INFO_STATE_PUBLISHED + "}")
          .orderBy()
          .asc("t.ORDER_NUM")
      ;

      return sb.build();
    }
}
