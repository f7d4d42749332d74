package com.calrenor.pd.dj.syncentity.core.query.sqltemplate;

import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.impl.EntitySqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.PartyOrgService;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Builds the queries that read party organisation rows from k_organization, joined with
 * party_org_entity. Each row also gets an encode_md5 over its fields, and finished statements go
 * through databaseAdaptation.sqlAdaptation last.
 */
@Component
public class PartyOrgSqlTemplateImpl implements EntitySqlTemplateImpl {

    @Autowired
    DatabaseAdaptation databaseAdaptation;

    /**
     * The organisation columns copied to party_org_entity; all of them are hashed.
     */
    private static final String[] ORG_COLUMNS = {"org_id", "org_type", "org_code", "org_name", "short_name",
            "org_nature", "parent_id", "data_path", "order_num", "create_time", "create_user_id", "create_user_name",
            "last_modify_date", "org_category", "is_temp_party_org", "is_union_party_org", "party_org_leader",
            "zzb_code", "party_org_location", "contact_user", "contact_phone", "belong_ship", "work_category",
            "approval_building_date", "approval_building_file", "management_category", "is_retired_org",
            "is_foreign_org", "is_fine_org", "is_territories_management", "is_equal_upper_territories",
            "territories_org_name", "org_state", "org_unit_type", "org_unit", "org_hr", "group_leader_id",
            "group_leader", "org_pmc", "org_category_code", "is_lax", "lax_type", "eval_lax_org", "group_count",
            "star_eval", "eval_star_org", "hr_zone", "is_special_dept", "approve_org_name", "build_reason",
            "cancel_time", "cancel_file", "cancel_reason", "is_village", "is_office_committee", "is_town_committee",
            "is_community", "is_non_public"};

    private static final List<String> DATE_COLUMNS = Arrays.asList("create_time", "last_modify_date",
            "approval_building_date", "cancel_time");

    /**
     * Template shared by the full and incremental queries; the filter on k_organization is the
     * ${where} token. is_enabled is 1 when org_state is 1. The outer filter keeps enabled rows,
     * plus rows whose org has no party_org_entity entry with is_enabled = 0, so an organisation
     * held as disabled is not emitted again while still disabled. sync_code and modify_time are
     * not hashed.
     */
    @Override
    public String getBasicsSql() {
        StringBuilder outer = new StringBuilder(" select ");
        StringBuilder md5 = new StringBuilder();
        StringBuilder inner = new StringBuilder(" select ");
        for (String column : ORG_COLUMNS) {
            outer.append(column).append(", ");
            inner.append("org.").append(column).append(" as ").append(column).append(", ");
            // concat(column, '') hashes a number column as its text, whatever type the column has
            String value = DATE_COLUMNS.contains(column)
                    ? "date_format(" + column + ",'%Y-%m-%d %H:%i:%s')" : "concat(" + column + ", '')";
            md5.append(" '").append(column).append("'||ifnull(").append(value).append(",'')||");
        }
        md5.append(" 'is_enabled'||ifnull(is_enabled,'') ");
        return outer +
                " sync_code, modify_time, is_enabled, " +
                " ${to_char}md5(${concat_start} " + md5 + "${concat_end} ) ${to_char_end} as encode_md5 " +
                " from ( " + inner +
                "   'Synced' as sync_code, " +
                "   org.modify_time as modify_time, " +
                "   ( case when org.org_state = 1 then '1' else '0' end ) as is_enabled, " +
                "   poe.poe_org_id as poe_org_id " +
                "   from ( select * from k_organization where ${where} ) org " +
                "   left join ( select org_id poe_org_id from " + PartyOrgService.CODE_PARTY_ORG_ENTITY +
                " where is_enabled = 0 ) poe on ( org.org_id = poe.poe_org_id ) " +
                " ) a where a.is_enabled = 1 or a.poe_org_id is null ";
    }

    // Splits the full load into partitions by a numeric hash of the row id
    private static final String INIT_WHERE = " mod(conv(substr(replace(org_id,'-','0'),1,10), 16, 10),${partitions}) = ${partition} ";

    /**
     * Full load for one slice, keyed on org_id, in the same way as the other entity templates.
     */
    @Override
    public String getInitQuerySql(int partitions, int partition) {
        String initSql = getBasicsSql().replace(getPlaceholder(), INIT_WHERE);
        initSql = initSql.replace("${partitions}", String.valueOf(partitions));
        initSql = initSql.replace("${partition}", String.valueOf(partition));
        return databaseAdaptation.sqlAdaptation(initSql);
    }

    // Organisations changed at or after the time given as the query parameter modifyTime
    private static final String INCREMENT_WHERE = " modify_time >= #{modifyTime} ";

    /**
     * The time is bound from the query's parameter map (key modifyTime), not written into the
     * text.
     */
    @Override
    public String getIncrementQuerySql(String modifyTime) {
        String incrementQuerySql = getBasicsSql().replace(getPlaceholder(), INCREMENT_WHERE);
        return databaseAdaptation.sqlAdaptation(incrementQuerySql);
    }

    @Override
    public String getUpdateMD5Sql() {
        String basicsUpdateMD5Sql = getUpdateMD5_ENCODE_Basics(PartyOrgService.CODE_PARTY_ORG_ENTITY);
        return databaseAdaptation.sqlAdaptation(basicsUpdateMD5Sql);
    }
}
