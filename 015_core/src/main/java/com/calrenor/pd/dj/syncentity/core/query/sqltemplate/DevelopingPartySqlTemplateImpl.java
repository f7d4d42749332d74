/*
 * Builds the SQL text used to sync developing party member records. A base SELECT joins pmd_user
 * rows with the user profile, the user's type-1 organization link, the organization and any
 * existing disabled developing_party_member_entity rows. It emits the per-user columns plus a
 * modify_time and an MD5 fingerprint of each row. getInitQuerySql and getIncrementQuerySql both
 * start from getBasicsSql, swap the where-placeholder for a partition filter or a changed-since
 * filter, fill that filter's own tokens, and pass the result through the injected
 * DatabaseAdaptation. getUpdateMD5Sql builds its statement from the interface's shared template
 * instead of the base SELECT.
 */
package com.calrenor.pd.dj.syncentity.core.query.sqltemplate;

import com.calrenor.pd.dj.syncentity.core.query.sqltemplate.impl.EntitySqlTemplateImpl;
import com.calrenor.pd.dj.syncentity.core.service.DevelopingPartyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose only field is the injected adapter; each method builds a fresh string, so one
 * shared instance can serve concurrent calls.
 */
@Component
public class DevelopingPartySqlTemplateImpl implements EntitySqlTemplateImpl {

    /**
     * Injected adapter applied as the last step of the three builders below; getBasicsSql does not
     * call it, so its output still holds raw ${...} tokens.
     */
    @Autowired
    DatabaseAdaptation databaseAdaptation;

    /**
     * Builds the base template with no filter applied: the ${where} token in the pmd_user subquery
     * and the dialect tokens ${to_char}, ${concat_start}, ${concat_end} and ${to_char_end} are
     * left for later steps. In the outer select, data_path is emitted as an empty string even
     * though the inner query reads org.data_path, and sync_code is the constant 'Synced'.
     * is_enabled is 1 only when state = 1, so state 0, 2 or NULL all give 0.
     */
    @Override
    public String getBasicsSql() {
        // encode_md5 hashes one 'name'||value chain over the listed columns, wrapped by the concat
        // and to_char tokens. ifnull turns NULLs into '' and dates are formatted to the second, so
        // unchanged data gives the same text and the same hash on every run. data_path, sync_code,
        // is_enabled and modify_time are outside the hash, so a change in modify_time alone leaves
        // encode_md5 unchanged, while is_enabled follows state, which is hashed. modify_time is
        // the latest of the four joined tables' modify_time, with each NULL replaced by
        // from_unixtime(0) because greatest returns NULL if any argument is NULL; for example, if
        // only kuser's time is set, the result is kuser's time.
        String sql = "select " +
                "                user_id, " +
                "                user_name, " +
                "                gender, " +
                "                birthday, " +
                "                phone, " +
                "                email, " +
                "                user_code, " +
                "                id_type, " +
                "                id_card_num, " +
                "                political, " +
                "                marital_state, " +
                "                nationality, " +
                "                nation, " +
                "                native_place, " +
                "                user_type, " +
                "                user_state, " +
                "                create_date, " +
                "                create_user_id, " +
                "                create_user_name, " +
                "                last_modify_date, " +
                "                used_name, " +
                "                photo, " +
                "                education, " +
                "                job_date, " +
                "                telphone, " +
                "                family_addr, " +
                "                archive_management_dept, " +
                "                dep_name, " +
                "                work_post, " +
                "                hr_duty, " +
                "                in_dept_date, " +
                "                foreign_name, " +
                "                passport_num, " +
                "                pre_passport_num, " +
                "                title, " +
                "                farmer_code, " +
                "                front_work_condition, " +
                "                new_social_condition, " +
                "                profession, " +
                "                post_state, " +
                "                pinyin, " +
                "                degree, " +
                "                professional_level, " +
                "                professional_duty, " +
                "                now_location, " +
                "                education_category, " +
                "                highest_professional, " +
                "                user_category_code, " +
                "                user_status_code, " +
                "                domicile, " +
                "                org_id, " +
                "            '' AS   data_path, " +
                "                group_org_id, " +
                "                apply_time, " +
                "                activist_date, " +
                "                develop_date, " +
                "                join_party_date, " +
                "                full_party_date, " +
                "                state, " +
                "                   'Synced' sync_code, " +
                "                ( case when ( state = 1 ) then 1 else 0 end ) as is_enabled,             " +
                " modify_time, " +
                " ${to_char}md5(${concat_start}                'user_id'||ifnull(user_id,'')||               'user_name'||ifnull(user_name,'')||               'gender'||ifnull(gender,'')||               'birthday'||ifnull(date_format(birthday,'%Y-%m-%d %H:%i:%s'),'')||               'phone'||ifnull(phone,'')||               'email'||ifnull(email,'')||               'user_code'||ifnull(user_code,'')||               'id_type'||ifnull(id_type,'')||               'id_card_num'||ifnull(id_card_num,'')||               'political'||ifnull(political,'')||               'marital_state'||ifnull(marital_state,'')||               'nationality'||ifnull(nationality,'')||               'nation'||ifnull(nation,'')||               'native_place'||ifnull(native_place,'')||               'user_type'||ifnull(user_type,'')||               'user_state'||ifnull(user_state,'')||               'create_date'||ifnull(date_format(create_date,'%Y-%m-%d %H:%i:%s'),'')||               'create_user_id'||ifnull(create_user_id,'')||               'create_user_name'||ifnull(create_user_name,'')||               'last_modify_date'||ifnull(date_format(last_modify_date,'%Y-%m-%d %H:%i:%s'),'')||               'used_name'||ifnull(used_name,'')||               'photo'||ifnull(photo,'')||               'education'||ifnull(education,'')||               'job_date'||ifnull(date_format(job_date,'%Y-%m-%d %H:%i:%s'),'')||               'telphone'||ifnull(telphone,'')||               'family_addr'||ifnull(family_addr,'')||               'archive_management_dept'||ifnull(archive_management_dept,'')||               'dep_name'||ifnull(dep_name,'')||               'work_post'||ifnull(work_post,'')||               'hr_duty'||ifnull(hr_duty,'')||               'in_dept_date'||ifnull(date_format(in_dept_date,'%Y-%m-%d %H:%i:%s'),'')||               'foreign_name'||ifnull(foreign_name,'')||               'passport_num'||ifnull(passport_num,'')||               'pre_passport_num'||ifnull(pre_passport_num,'')||               'title'||ifnull(title,'')||               'farmer_code'||ifnull(farmer_code,'')||               'front_work_condition'||ifnull(front_work_condition,'')||               'new_social_condition'||ifnull(new_social_condition,'')||               'profession'||ifnull(profession,'')||               'post_state'||ifnull(post_state,'')||               'pinyin'||ifnull(pinyin,'')||               'degree'||ifnull(degree,'')||               'professional_level'||ifnull(professional_level,'')||               'professional_duty'||ifnull(professional_duty,'')||               'now_location'||ifnull(now_location,'')||               'education_category'||ifnull(education_category,'')||               'highest_professional'||ifnull(highest_professional,'')||               'user_category_code'||ifnull(user_category_code,'')||               'user_status_code'||ifnull(user_status_code,'')||               'domicile'||ifnull(domicile,'')||               'org_id'||ifnull(org_id,'')||               'group_org_id'||ifnull(group_org_id,'')||               'apply_time'||ifnull(date_format(apply_time,'%Y-%m-%d %H:%i:%s'),'')||               'activist_date'||ifnull(date_format(activist_date,'%Y-%m-%d %H:%i:%s'),'')||               'develop_date'||ifnull(date_format(develop_date,'%Y-%m-%d %H:%i:%s'),'')||               'join_party_date'||ifnull(date_format(join_party_date,'%Y-%m-%d %H:%i:%s'),'')||               'full_party_date'||ifnull(date_format(full_party_date,'%Y-%m-%d %H:%i:%s'),'')||               'state'||ifnull(state,'')" +
                "             ${concat_end} ) ${to_char_end} encode_md5 " +
                "        from( " +
                "               select " +
                "                    t.user_id as user_id, " +
                "                   kuser.user_name as user_name, " +
                "                   kuser.gender as gender, " +
                "                   kuser.birthday as birthday, " +
                "                   kuser.phone as phone, " +
                "                   kuser.email as email, " +
                "                   kuser.user_code as user_code, " +
                "                   kuser.id_type as id_type, " +
                "                   kuser.id_card_num as id_card_num, " +
                "                   kuser.political as political, " +
                "                   kuser.marital_state as marital_state, " +
                "                   kuser.nationality as nationality, " +
                "                   kuser.nation as nation, " +
                "                   kuser.native_place as native_place, " +
                "                   kuser.user_type as user_type, " +
                "                   kuser.user_state as user_state, " +
                "                   kuser.create_date as create_date, " +
                "                   kuser.create_user_id as create_user_id, " +
                "                   kuser.create_user_name as create_user_name, " +
                "                   kuser.last_modify_date as last_modify_date, " +
                "                   kuser.used_name as used_name, " +
                "                   kuser.photo as photo, " +
                "                   kuser.education as education, " +
                "                   kuser.job_date as job_date, " +
                "                   kuser.telphone as telphone, " +
                "                   kuser.family_addr as family_addr, " +
                "                   kuser.archive_management_dept as archive_management_dept, " +
                "                   kuser.dep_name as dep_name, " +
                "                   kuser.work_post as work_post, " +
                "                   kuser.hr_duty as hr_duty, " +
                "                   kuser.in_dept_date as in_dept_date, " +
                "                   kuser.foreign_name as foreign_name, " +
                "                   kuser.passport_num as passport_num, " +
                "                   kuser.pre_passport_num as pre_passport_num, " +
                "                   kuser.title as title, " +
                "                   kuser.farmer_code as farmer_code, " +
                "                   kuser.front_work_condition as front_work_condition, " +
                "                   kuser.new_social_condition as new_social_condition, " +
                "                   kuser.profession as profession, " +
                "                   '' as post_state, " +
                "                   kuser.pinyin as pinyin, " +
                "                   kuser.degree as degree, " +
                "                   kuser.professional_level as professional_level, " +
                "                   kuser.professional_duty as professional_duty, " +
                "                   kuser.now_location as now_location, " +
                "                   kuser.education_category as education_category, " +
                "                   kuser.highest_professional as highest_professional, " +
                "                   kuser.user_category_code as user_category_code, " +
                "                   kuser.user_status_code as user_status_code, " +
                "                   kuser.domicile as domicile, " +
                "                   t.org_id as org_id, " +
                "                   org.data_path as data_path, " +
                "                   t.group_org_id as group_org_id, " +
                "                   t.apply_time as apply_time, " +
                "                   t.activist_date as activist_date, " +
                "                   t.develop_date as develop_date, " +
                "                   t.join_party_date as join_party_date, " +
                "                   t.full_party_date as full_party_date, " +
                "                   t.state as state,   " +
                "                   greatest( " +
                "                      (case when t.modify_time is not null then t.modify_time else from_unixtime(0) end), " +
                "                      (case when kuser.modify_time is not null then kuser.modify_time else from_unixtime(0) end), " +
                "                      (case when org.modify_time is not null then org.modify_time else from_unixtime(0) end), " +
                "                      (case when org_user.modify_time is not null then org_user.modify_time else from_unixtime(0) end) " +
                "                  )  " +
                "    as modify_time " +
                " , dpm.dpm_user_id " +
                "         from ( select * from pmd_user where " +
                "                   ${where}"
                + "             ) t " +
                "             left join (select * from k_user where user_category_code in ( '3', '4', '5' ) " + " ) kuser " +
                "             on ( t.user_id = kuser.user_id ) " +
                "            left join (select * from k_organization_user where user_type = 1) org_user " +
                "             on org_user.user_id = t.user_id " +
                "             left join k_organization org " +
                "              on ( org_user.org_id = org.org_id ) " +
                "             left join ( SELECT user_id dpm_user_id FROM developing_party_member_entity WHERE IS_ENABLED=0 ) dpm" +
                "           on (t.user_id = dpm.dpm_user_id)" +
                "       ) a where a.dpm_user_id is null or a.state = 1 ";
        // The returned text keeps every pmd_user row that passes ${where}, because all joins are
        // left joins. kuser only holds categories '3', '4' and '5', so other users get NULL
        // profile columns, and each type-1 k_organization_user row for a user yields its own
        // output row. The last filter drops users that have a disabled
        // developing_party_member_entity row unless state = 1. For example, state 0 with such a
        // row is skipped, state 0 without one is emitted with is_enabled 0, and state 1 is always
        // emitted.
        return sql;
    }

    // Splits the full load into partitions by a numeric hash of the row id
    private static final String INIT_WHERE = " mod(conv(substr(replace(pmd_user_id,'-','0'),1,10), 16, 10),${partitions}) = ${partition}  ";


    /**
     * Builds one slice of the full load; running partition 0 through partitions - 1 covers each
     * pmd_user row once, since a non-negative hash modulo partitions falls in that range.
     */
    @Override
    public String getInitQuerySql(int partitions, int partition) {
        // getPlaceholder() comes from EntitySqlTemplateImpl; the filter is swapped in first so
        // that its own ${partitions} and ${partition} tokens exist for the next two replacements.
        String initSql = getBasicsSql().replace(getPlaceholder(), INIT_WHERE);
        // Example: with partitions 4 and an id whose first ten characters are 00000000ff, conv
        // gives 255 and 255 mod 4 = 3, so that row belongs to partition 3. The order of these two
        // replacements does not matter, because "${partition}" with its closing brace is not a
        // substring of "${partitions}".
        initSql = initSql.replace("${partitions}", String.valueOf(partitions));
        // String.replace swaps every occurrence, and the filter holds one.
        initSql = initSql.replace("${partition}", String.valueOf(partition));
        // Dialect tokens still in the text are not touched by this class and go to the adapter as
        // they are.
        return databaseAdaptation.sqlAdaptation(initSql);
    }

    // Users touched in any of the source tables after the given time
    private static final String INCREMENT_WHERE = "                user_id in(" +
            "                     select user_id from pmd_user where modify_time > '${modifyTime}' " +
            "                     union  " +
            "                     select user_id from k_user where modify_time > '${modifyTime}' " +
            "                     union  " +
            "                     select user_id from k_organization_user where modify_time > '${modifyTime}' " +
            "                     )  ";

    /**
     * Selects only users whose pmd_user, k_user or k_organization_user row has a modify_time
     * strictly later than modifyTime; a row modified exactly at that instant is not picked up.
     */
    @Override
    public String getIncrementQuerySql(String modifyTime) {
        // The filter restricts the pmd_user subquery by user_id; union removes duplicate ids, so a
        // user changed in several tables is listed once.
        String incrementQuerySql = getBasicsSql().replace(getPlaceholder(), INCREMENT_WHERE);
        // All three ${modifyTime} occurrences are replaced; the value is pasted as text inside
        // single quotes, so it must be in a form the database can compare with modify_time.
        incrementQuerySql = incrementQuerySql.replace("${modifyTime}", modifyTime);
        // Adapted last, after every token this class owns has been filled.
        return databaseAdaptation.sqlAdaptation(incrementQuerySql);
    }

    /**
     * Unlike the two query builders, does not use getBasicsSql; the statement comes from the
     * interface's getUpdateMD5_ENCODE_Basics, keyed by the entity code from
     * DevelopingPartyService.
     */
    @Override
    public String getUpdateMD5Sql() {
        String basicsUpdateMD5Sql = getUpdateMD5_ENCODE_Basics(DevelopingPartyService.CODE_DEVELOPING_PARTY_MEMBER_ENTITY);
        // Same adaptation step as the query builders.
        return databaseAdaptation.sqlAdaptation(basicsUpdateMD5Sql);
    }

}
