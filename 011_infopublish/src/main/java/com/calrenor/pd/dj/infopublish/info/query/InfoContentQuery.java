/*
 * Builds the main content listing. INFO_CATEGORY_AUTHORIZATION (a) joins INFO_CATEGORY (c), then
 * INFO_CONTENT (i), all on categoryId; the query selects every content field, filters on optional
 * paramMap keys and orders by newest CREATE_DATE. Before building, createQuery turns each given
 * createDate or modifyDate into a day range by adding createDateEnd or modifyDateEnd, the next
 * midnight, through the getEndDate overloads. The caller's map is changed in place.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class InfoContentQuery implements QueryCreator {

    /**
     * Returns the start of the next day (00:00:00.000) in the default time zone; for example,
     * 10:20:00 becomes 00:00:00.000 of the following day.
     */
    private Date getEndDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * Reads the leading yyyy-MM-dd part, since parse ignores trailing text such as a time. Returns
     * the next day's 00:00:00 as yyyy-MM-dd HH:mm:ss.
     */
    private String getEndDate(String date){
        // New formatters are built on each call, so no SimpleDateFormat instance is shared between
        // calls; the result carries a time part, unlike the yyyy-MM-dd input.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            // Text with no leading yyyy-MM-dd date fails the whole query with
            // IllegalArgumentException instead of dropping the bound.
            throw new IllegalArgumentException("Invalid date: " + date, e);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return simpleDateFormat.format(c.getTime());
    }

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef categoryEntityDef = beanDefDepository.getEntityDef("INFO_CATEGORY");
        BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
        BeanEntityDef authEntityDef = beanDefDepository.getEntityDef("INFO_CATEGORY_AUTHORIZATION");

        // A null or empty createDate adds no end key. A Date keeps its own time as the lower
        // bound, so 10:20 gives create_Date >= 10:20 and < 00:00 of the next day; a string runs
        // from its own value to the next midnight.
        Object createDate = paramMap.get("createDate");
        if(createDate != null && !createDate.equals("")){
            if(createDate instanceof Date){
                paramMap.put("createDateEnd",getEndDate((Date)createDate));
            }
            else{
                // Any non-Date value goes through toString, so input that doesn't begin with
                // yyyy-MM-dd text ends in the exception from getEndDate(String).
                paramMap.put("createDateEnd",getEndDate(createDate.toString()));
            }
        }

        // modifyDate gets the same handling and yields modifyDateEnd; a createDateEnd or
        // modifyDateEnd already in the map is overwritten when its start date is present.
        Object modifyDate = paramMap.get("modifyDate");
        if(modifyDate != null && !modifyDate.equals("")){
            if(modifyDate instanceof Date){
                paramMap.put("modifyDateEnd",getEndDate((Date)modifyDate));
            }
            else{
                paramMap.put("modifyDateEnd",getEndDate(modifyDate.toString()));
            }
        }

        SelectBuilder selectBuilder = new SelectBuilder(paramMap,true);
        selectBuilder.bindFields("i",infoEntityDef.getFieldList());
        // Because the joins are inner, content shows only if its category has at least one
        // authorization row. infoState uses IN, so it holds a list of states, and each date filter
        // is a half-open range: start inclusive, end exclusive.
        selectBuilder.from("a",authEntityDef).innerJoinOn("c",categoryEntityDef,"categoryId").innerJoinOn("i",infoEntityDef,"categoryId").where()
                .and("i.INFO_STATE", ConditionBuilder.ConditionType.IN,"infoState")
                .and("i.title", ConditionBuilder.ConditionType.CONTAINS,"title")
                .and("i.info_type", ConditionBuilder.ConditionType.EQUALS,"infoType")
                .and("i.author", ConditionBuilder.ConditionType.CONTAINS,"author")
                .and("i.info_State", ConditionBuilder.ConditionType.CONTAINS,"infoStateText")
                .and("i.create_Org_Name", ConditionBuilder.ConditionType.CONTAINS,"createOrgName")
                .and("i.create_User_Name", ConditionBuilder.ConditionType.CONTAINS,"createUserName")
                .and("i.create_Date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS,"createDate")
                .and("i.create_Date", ConditionBuilder.ConditionType.LESS,"createDateEnd")
                .and("i.modify_User_Name", ConditionBuilder.ConditionType.CONTAINS,"modifyUserName")
                .and("i.modify_Date", ConditionBuilder.ConditionType.GREATER_OR_EQUALS,"modifyDate")
                .and("i.modify_Date", ConditionBuilder.ConditionType.LESS,"modifyDateEnd")
                .and("i.CREATE_ORG_ID", ConditionBuilder.ConditionType.EQUALS,"createOrgId")
                .and("c.CATEGORY_ID", ConditionBuilder.ConditionType.EQUALS,"categoryId")
                .orderBy().desc("i.CREATE_DATE");
        return selectBuilder.build();
    }
}
