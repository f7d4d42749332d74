/*
 * Builds the category list query from a parameter map. Before building, it writes "createDateEnd"
 * and "modifyDateEnd" into the caller's own map, so a single date given as createDate or
 * modifyDate filters a whole day. It then picks a subtree or a direct-children filter and drops
 * the root row unless asked to keep it. Last, it adds optional text, type and date filters and
 * sorts by ORDER_NUM ascending.
 */
package com.calrenor.pd.dj.infopublish.category.query;

import static com.calrenor.pd.dj.infopublish.category.service.InfoCategoryService.CODE_INFO_CATEGORY;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.pd.dj.infopublish.category.service.InfoCategory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class InfoCategoryQuery implements QueryCreator {
    /**
     * Moves the time to 00:00:00.000 of the next day, so 10:15 on a day becomes 00:00:00.000 of
     * the following day.
     */
    private Date getEndDate(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        // Setting 23:59:59.000 and adding one second rolls into the next day, so month and year
        // ends carry over correctly.
        calendar.add(Calendar.SECOND, 1);
        return calendar.getTime();
    }
    /**
     * Only the leading yyyy-MM-dd part is parsed, so a full "yyyy-MM-dd HH:mm:ss" string also
     * works. The result is "yyyy-MM-dd 00:00:00" for the next day.
     */
    private String getEndDate(String dateStr){
        SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            calendar.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            // An unparseable string makes createQuery throw instead of building a query.
            throw new IllegalArgumentException("Invalid date: " + dateStr, e);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.SECOND, 1);
        // A string input yields a formatted string end value, while a Date input yields a Date.
        return dateSdf.format(calendar.getTime());
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository defDepository) {
        BeanEntityDef infoCategoryDef = defDepository.getEntityDef(CODE_INFO_CATEGORY);

        // An empty string counts as no filter, and then no end key is added.
        Object createDate = paramMap.get("createDate");
        if (createDate != null && !createDate.equals("")){
            // A Date keeps its type; any other value is turned into text with toString and parsed.
            if (createDate instanceof Date){
                paramMap.put("createDateEnd", getEndDate((Date) createDate));
            }else{
                paramMap.put("createDateEnd", getEndDate(createDate.toString()));
            }
        }

        Object modifyDate = paramMap.get("modifyDate");
        if (modifyDate != null && !modifyDate.equals("")){
            if (modifyDate instanceof Date){
                paramMap.put("modifyDateEnd", getEndDate((Date) modifyDate));
            }else{
                paramMap.put("modifyDateEnd", getEndDate(modifyDate.toString()));
            }
        }

        // The builder is created after the end keys are added, so the LESS conditions below can
        // see them.
        SelectBuilder builder = new SelectBuilder(infoCategoryDef, paramMap);
        // Once the dataPath key is present, the query returns rows whose DATA_PATH begins with it,
        // excluding the row whose CATEGORY_ID equals parentId. Otherwise only direct children of
        // parentId are returned.
        if (paramMap != null && paramMap.containsKey(InfoCategory.DATA_PATH)){
            builder.where("DATA_PATH", ConditionBuilder.ConditionType.BEGIN_WITH, InfoCategory.DATA_PATH)
                    .and("CATEGORY_ID", ConditionBuilder.ConditionType.NOT_EQUALS, InfoCategory.PARENT_ID);
        }else{
            builder.where("PARENT_ID", ConditionBuilder.ConditionType.EQUALS, InfoCategory.PARENT_ID);
        }

        // The root is kept only when incRoot's text equals "true" in any case. A missing key, or a
        // value such as "yes", excludes the root.
        if (!paramMap.containsKey("incRoot") || !Boolean.valueOf(""+paramMap.get("incRoot"))){//不包含根结点
            // Unlike the other conditions, the value here is not a parameter-map key but ROOT_ID
            // wrapped in ${'...'}.
            builder.get().and("CATEGORY_ID", ConditionBuilder.ConditionType.NOT_EQUALS, "${'"+InfoCategory.ROOT_ID+"'}");
        }

        // Each date filter pairs the start parameter with the derived end key: >= start and <
        // 00:00:00.000 of the next day.
        builder.get().and("CATEGORY_CODE", ConditionBuilder.ConditionType.CONTAINS, InfoCategory.CATEGORY_CODE)
                .and("CATEGORY_TYPE", ConditionBuilder.ConditionType.EQUALS, InfoCategory.CATEGORY_TYPE)
                .and("AUTH_SCOPE", ConditionBuilder.ConditionType.CONTAINS, InfoCategory.AUTH_SCOPE)
                .and("create_Date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, InfoCategory.CREATE_DATE)
                .and("create_Date", ConditionBuilder.ConditionType.LESS, "createDateEnd")
                .and("modify_Date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, InfoCategory.MODIFY_DATE)
                .and("modify_Date", ConditionBuilder.ConditionType.LESS, "modifyDateEnd");

        // Name matching is by substring, and rows come back in ascending ORDER_NUM order.
        builder.get().and("CATEGORY_NAME", ConditionBuilder.ConditionType.CONTAINS, InfoCategory.CATEGORY_NAME)
                .orderBy().asc("ORDER_NUM");

        return builder.build();
    }
}
