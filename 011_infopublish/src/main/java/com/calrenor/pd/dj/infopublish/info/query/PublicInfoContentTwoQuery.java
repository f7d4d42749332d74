/*
 * Builds a raw SQL query listing info content under every category whose data path starts with a
 * caller-given prefix, keeping only rows whose INFO_STATE is 4. The prefix comes from the
 * parameter map, becomes a LIKE pattern, is escaped and is spliced into the statement text. A left
 * join to info_top supplies a per-category order number used for sorting, and the SQL is returned
 * together with the INFO_CONTENT field list.
 */
package com.calrenor.pd.dj.infopublish.info.query;

import com.calrenor.kduck.dao.definition.BeanDefDepository;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.CustomQueryBean;
import com.calrenor.kduck.dao.query.QueryCreator;
import com.calrenor.kduck.dao.query.QuerySupport;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class PublicInfoContentTwoQuery implements QueryCreator {

    @Override
    public QuerySupport createQuery(Map<String, Object> paramMap, BeanDefDepository beanDefDepository) {
        BeanEntityDef infoEntityDef = beanDefDepository.getEntityDef("INFO_CONTENT");
        //二级查询
        String dataPath = (String)paramMap.get("dataPath");
        // Appending % turns the LIKE into a prefix match, so a dataPath of 001 also matches
        // 001002. A missing key gives the text null%, because string concatenation turns null into
        // null.
        dataPath =  dataPath+"%";
        // escape backslashes and single quotes so the value stays inside the SQL string literal
        dataPath = dataPath.replace("\\", "\\\\").replace("'", "''");
        // In the ORDER BY, the IS NULL test sorts false before true, so rows that have an info_top
        // order number come first, ordered by it. All other rows follow, newest publish date
        // first.
        String sql = "SELECT"+
                "\n\tt.order_num,"+
                "\n\ti.info_id,"+
                "\n\ti.category_id,"+
                "\n\ti.title,"+
                "\n\ti.info_type,"+
                "\n\ti.keyword,"+
                "\n\ti.info_source,"+
                "\n\ti.guide_info,"+
                "\n\ti.guide_bg_img,"+
                "\n\ti.guide_date,"+
                "\n\ti.author,"+
                "\n\ti.is_original,"+
                "\n\ti.cover_pic_id,"+
                "\n\ti.big_cover_pic_id,"+
                "\n\ti.info_state,"+
                "\n\ti.create_date,"+
                "\n\ti.publish_date,"+
                "\n\ti.attachment_id,"+
                "\n\ti.regulation_file_id,"+
                "\n\ti.is_publish_portal,"+
                "\n\ti.create_user_id,"+
                "\n\ti.create_user_name,"+
                "\n\ti.create_org_id,"+
                "\n\ti.create_org_name,"+
                "\n\ti.publish_org_id,"+
                "\n\ti.publish_org_name,"+
                "\n\ti.publish_user_id,"+
                "\n\ti.publish_user_name,"+
                "\n\ti.modify_user_id,"+
                "\n\ti.modify_date,"+
                "\n\ti.modify_user_name,"+
                "\n\ti.revoke_user_id,"+
                "\n\ti.revoke_user_name,"+
                "\n\ti.revoke_date,"+
                "\n\ti.browse_total,"+
                "\n\ti.read_total "+
                "\nFROM" +
                "\n\tinfo_category c" +
                "\n\tLEFT JOIN info_content i ON c.category_id = i.category_id" +
                "\n\tLEFT JOIN info_top t ON i.info_id = t.info_id and t.category_id=i.category_id"+
                "\nWHERE"+
                "\n\tc.DATA_PATH LIKE '"+
                dataPath+"'"+
                "\tAND i.INFO_STATE = " +
                4 +
                "\tORDER BY"+
                "\n\tt.ORDER_NUM IS NULL ASC,"+
                "\n\tt.ORDER_NUM ASC,"+
                "\n\ti.PUBLISH_DATE DESC "+
                "\n";
        // Pairs the SQL with the field definitions of the INFO_CONTENT entity looked up at the
        // start of the method.
        return new CustomQueryBean(sql, infoEntityDef.getFieldList());
    }
}
