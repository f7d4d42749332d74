/*
 * Builds the select over the form entity (looked up by FormService.CODE_FORM) for listing dynamic
 * forms, turning entries of the caller's parameter map into conditions joined by AND. Each
 * condition names the paramMap key that supplies its value, and the isTemplate flag adds one more
 * condition before build() produces the query.
 */
package com.calrenor.pd.dj.dynamicform.form.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component("dfsDynamicFormQuery")
public class DynamicFormQuery implements QueryCreator {

    /**
     * 用于构造查询的自定义函数
     *
     * @param paramMap      查询条件参数
     * @param defDepository 表示实体定义信息存储的地方，从中可以获取相应的实体定义
     * @return 构造出的查询
     */
    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef formEntity = defDepository.getEntityDef(FormService.CODE_FORM);
        SelectBuilder select = new SelectBuilder(formEntity, paramMap);

        // The keys mix DynamicForm's field names (domainId, formName, formCode, version, forkCode)
        // with the list keys formIds and domainIds and with selfFormId, whose NOT_EQUALS condition
        // leaves one form out of the result.
        select.where().and("FORM_ID", ConditionType.IN, "formIds")
                .and("DOMAIN_ID", ConditionType.EQUALS, DynamicForm.DOMAIN_ID)
                .and("DOMAIN_ID", ConditionType.IN, "domainIds")
                .and("FORM_NAME", ConditionType.CONTAINS, DynamicForm.FORM_NAME)
                .and("FORM_CODE", ConditionType.EQUALS, DynamicForm.FORM_CODE)
                .and("VERSION", ConditionType.EQUALS, DynamicForm.VERSION)
                .and("FORK_CODE", ConditionType.EQUALS, DynamicForm.FORK_CODE)
                .and("FORM_ID", ConditionType.NOT_EQUALS, "selfFormId");

        // 获取常规版本的表单
        Object isTemplate = paramMap.get("isTemplate");
        // Only a value whose toString is exactly "true" matches. Boolean.TRUE and the string
        // "true" add the FORK_CODE IS_NULL condition, while "TRUE" or "yes" do not.
        if (isTemplate != null && "true".equals(isTemplate.toString())) {
            select.get().and("FORK_CODE", ConditionType.IS_NULL);
        }
        return select.build();
    }
}
