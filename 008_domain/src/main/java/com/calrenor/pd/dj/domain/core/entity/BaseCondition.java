/*
 * Builds a select query for a named entity definition from the fields declared on the concrete
 * subclass. Each field not marked ignored adds an AND condition on its column and binds a
 * parameter of the same name, read through its getter. The definition repository is fetched from
 * the Spring context on every call, so the context must be running. The caller's consumer runs
 * last, on the same where builder.
 */
package com.calrenor.pd.dj.domain.core.entity;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectConditionBuilder;
import com.calrenor.kduck.utils.SpringBeanUtils;
import com.calrenor.kduck.utils.StringUtils;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 根据子类属性自动生成查询条件的抽象父类
 */
@Service
@Deprecated
public abstract class BaseCondition {

    private static final Logger log = LoggerFactory.getLogger(BaseCondition.class);

    /**
     * 自动生成条件: 字段名为java把字段转换为 下划线的方式.
     * 例：userName--> USER_NAME
     * <p>
     * 连表且存在同字段名的操作：1 有别名的类属性上加Condition注解。2 其他情况可以在方法的otherSet参数中追加额外的连表。
     */
    public SelectBuilder selectBuilder(String entityDefName, Consumer<SelectConditionBuilder> otherSet) {
        // The repository comes from the Spring context at call time rather than by injection.
        BeanDefDepository bean = SpringBeanUtils.getBean(BeanDefDepository.class);
        BeanEntityDef entityDef = bean.getEntityDef(entityDefName);
        SelectBuilder builder = new SelectBuilder(entityDef);
//        entity中属性集合
        Field[] fields = this.getClass().getDeclaredFields();
        ParamMap.Param param = ParamMap.create();
        SelectConditionBuilder where = builder.where();


        // Only fields declared directly on the subclass are visited, not inherited ones. A field
        // with no Condition annotation is still included, as an EQUALS condition.
        for (Field field : fields) {
//            获取自定义注解
            Condition condition = field.getAnnotation(Condition.class);
            if (!ignored(condition)) {
//                生成 sql 条件
                appendCondition(where, field, condition);
//                生成 查询条件的值
                appendParam(param, field, condition);
            }
        }

        // The map has one entry per included field, and that entry is null when the getter is
        // missing, fails or returns null.
        builder.bindParamMap(param.toMap());

        // A null consumer is skipped. Otherwise it can add further conditions or joins to the same
        // where builder after the parameters are bound.
        if (otherSet != null) {
            otherSet.accept(where);
        }
        return builder;
    }

    /**
     * 生成查询参数
     */
    private ParamMap.Param appendParam(ParamMap.Param param, Field field, Condition condition) {
        Object value = null;
        try {
            // The getter name is "get" plus the field name with its first letter upper-cased, e.g.
            // userName gives getUserName. Only methods declared on the subclass itself are found.
            value = this.getClass().getDeclaredMethod(("get" + StringUtils.upperFirstChar(field.getName()))).invoke(this);
        } catch (Exception e) {
            // The failure is only logged, and the parameter is still set with a null value.
            log.error("属性: {}, 无get方法或get方法不合法", field.getName());
        }
        param.set(field.getName(), value);
        return param;
    }

    /**
     * 生成 sql 条件
     */
    private void appendCondition(SelectConditionBuilder where, Field field, Condition condition) {
        /*默认是字段名与属性名相同*/
        String attrName = field.getName();
        // An unannotated field maps to a column derived from its name, e.g. userName gives
        // USER_NAME, while the parameter keeps the name userName.
        if (condition == null) {
            where.and(StringUtils.upperCaseWithSeparator(attrName, "_"), ConditionBuilder.ConditionType.EQUALS, attrName);
            return;
        }

        String fieldName = condition.fieldName();
        /*获取数据库字段名*/
        if (fieldName == null || "".equals(fieldName)) {
            fieldName = StringUtils.upperCaseWithSeparator(attrName, "_");
        }
        ConditionBuilder.ConditionType conditionType = condition.value();
        if (conditionType == null) {
            conditionType = ConditionBuilder.ConditionType.EQUALS;
        }

        where.and(fieldName, conditionType, attrName);
    }

    /**
     * 是否忽略
     */
    private boolean ignored(Condition condition) {
        // Only an explicit ignored flag excludes a field, and a missing annotation means the field
        // is included.
        return condition != null && condition.ignored();
    }

}
