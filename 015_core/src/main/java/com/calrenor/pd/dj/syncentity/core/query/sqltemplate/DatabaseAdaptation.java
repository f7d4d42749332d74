/*
 * Adapts SQL text to the database named in spring.datasource.url by reading the segment after the
 * first colon, so jdbc:oracle:thin:... counts as Oracle and jdbc:dm:... as DM. sqlAdaptation fills
 * placeholders such as ${to_char}, ${concat_start} and ${history_party_user_id} and swaps function
 * names, with one branch each for Oracle, DM and any other database.
 */
package com.calrenor.pd.dj.syncentity.core.query.sqltemplate;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DatabaseAdaptation {
    @Value("${spring.datasource.url}")
    private String jdbcUrl;

    public boolean isDmDatabaseOrOracle() {
        // A URL with no colon leaves one element, and s[1] then throws
        // ArrayIndexOutOfBoundsException.
        String[] s = jdbcUrl.split(":");
        return "dm".equalsIgnoreCase(s[1]) || "oracle".equalsIgnoreCase(s[1]);
    }
    public boolean isOracle() {
        String[] s = jdbcUrl.split(":");
        return "oracle".equalsIgnoreCase(s[1]);
    }
    public String sqlAdaptation(String sql){
        if(isDmDatabaseOrOracle()){
            sql = sql.replace("${to_char}", " to_char( ");
            sql = sql.replace("${to_char_end}", " ) ");
            // These are plain literal replaces over the whole string, applied in order. For
            // example, date_format( becomes to_char( and its format mask is rewritten to the
            // Oracle style.
            sql = sql.replace("date_format(", " to_char( ");
            sql = sql.replace("'%Y-%m-%d %H:%i:%s'","'YYYY-MM-DD HH24:MI:SS'");
            sql = sql.replace("conv", "to_number");
            sql = sql.replace("16, 10", "'xxxxxxxxxxxxxxxxxxxxxxxxxxxx'");
            // Only Oracle maps ifnull to nvl and leaves the concat markers blank, keeping || as
            // the join.
            if(isOracle()){
                sql = sql.replace("from_unixtime(0)", "to_date('1970-01-01 00:00:00','yyyy-mm-dd hh24:mi:ss') ");
                sql = sql.replace("${concat_start}", "  ");
                sql = sql.replace("${concat_end}", "  ");
                sql = sql.replace("ifnull(", " nvl( ");
                sql = sql.replace("${history_party_user_id}", PartyMemberSqlTemplateImpl.hi_party_user_org_sql);
            }else{
                sql = sql.replace("${concat_start}", " concat( ");
                sql = sql.replace("${concat_end}", " ) ");
                sql = sql.replace("||", " , ");
                sql = sql.replace("${history_party_user_id}", PartyMemberSqlTemplateImpl.hi_party_user);
            }
        }else{
            sql = sql.replace("${to_char_end}", " ");
            sql = sql.replace("${to_char}", " ");
            sql = sql.replace("${concat_start}", " concat( ");
            sql = sql.replace("${concat_end}", " ) ");
            sql = sql.replace("||", " , ");
            sql = sql.replace("${history_party_user_id}", PartyMemberSqlTemplateImpl.hi_party_user);
        }
        return sql;
    }
}
