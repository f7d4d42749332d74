/*
 * Builds the select that reads authorization entries for one category. createQuery looks up the
 * authorization entity definition by its code in InfoCategoryService and binds the caller's
 * parameter map to a SelectBuilder. It then adds one condition: CATEGORY_ID equals the map's
 * "categoryId" value.
 */
package com.calrenor.pd.dj.infopublish.category.query;

import static com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService.CODE_CATEGORY_AUTHORIZATION;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CategoryAuthorizationQuery implements QueryCreator {
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef infoCategoryAuth = defDepository.getEntityDef(CODE_CATEGORY_AUTHORIZATION);

        SelectBuilder builder = new SelectBuilder(infoCategoryAuth, paramMap);

        // The third argument is the parameter-map key, here "categoryId", not a column name, so
        // callers must put the id under that key.
        builder.where().and("CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS, CategoryAuthorization.CATEGORY_ID, true);

        return builder.build();
    }
}
