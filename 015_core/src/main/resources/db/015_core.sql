-- 015_core: the entity tables the sync fills, the business tables it reads (shared with other parts,
-- so each column is added only where missing) and the MySQL functions its queries use on H2.

CREATE ALIAS IF NOT EXISTS MD5 FOR 'com.calrenor.pd.dj.syncentity.core.query.sqltemplate.MysqlFunctions.md5';
CREATE ALIAS IF NOT EXISTS DATE_FORMAT FOR 'com.calrenor.pd.dj.syncentity.core.query.sqltemplate.MysqlFunctions.dateFormat';
CREATE ALIAS IF NOT EXISTS CONV FOR 'com.calrenor.pd.dj.syncentity.core.query.sqltemplate.MysqlFunctions.conv';

CREATE TABLE IF NOT EXISTS k_user (user_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_name varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS gender varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS birthday datetime;
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS phone varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS email varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_code varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS id_type varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS id_card_num varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS political varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS marital_state varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS nationality varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS nation varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS native_place varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_type varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_state varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS create_date datetime;
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS create_user_id varchar(64);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS create_user_name varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS last_modify_date datetime;
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS used_name varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS photo varchar(500);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS education varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS job_date datetime;
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS telphone varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS family_addr varchar(500);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS archive_management_dept varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS dep_name varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS work_post varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS hr_duty varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS in_dept_date datetime;
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS foreign_name varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS passport_num varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS pre_passport_num varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS title varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS farmer_code varchar(50);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS front_work_condition varchar(500);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS new_social_condition varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS profession varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS pinyin varchar(200);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS degree varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS professional_level varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS professional_duty varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS now_location varchar(500);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS education_category varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS highest_professional varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_category_code varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_status_code varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS domicile varchar(100);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS user_age varchar(10);
ALTER TABLE k_user ADD COLUMN IF NOT EXISTS modify_time datetime;
-- the member queries hash these as text (ifnull(column,'')), which H2 allows on text columns only
ALTER TABLE k_user ALTER COLUMN user_type SET DATA TYPE varchar(10);
ALTER TABLE k_user ALTER COLUMN user_state SET DATA TYPE varchar(10);

CREATE TABLE IF NOT EXISTS k_organization (org_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_type varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_code varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_name varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS short_name varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_nature varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS parent_id varchar(64);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS data_path varchar(2000);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS order_num varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS create_time datetime;
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS create_user_id varchar(64);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS create_user_name varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS last_modify_date datetime;
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_category varchar(50);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_temp_party_org varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_union_party_org varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS party_org_leader varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS zzb_code varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS party_org_location varchar(500);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS contact_user varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS contact_phone varchar(50);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS belong_ship varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS work_category varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS approval_building_date datetime;
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS approval_building_file varchar(500);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS management_category varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_retired_org varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_foreign_org varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_fine_org varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_territories_management varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_equal_upper_territories varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS territories_org_name varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_state varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_unit_type varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_unit varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_hr varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS group_leader_id varchar(64);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS group_leader varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_pmc varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS org_category_code varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_lax varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS lax_type varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS eval_lax_org varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS group_count varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS star_eval varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS eval_star_org varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS hr_zone varchar(100);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_special_dept varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS approve_org_name varchar(200);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS build_reason varchar(500);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS cancel_time datetime;
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS cancel_file varchar(500);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS cancel_reason varchar(500);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_village varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_office_committee varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_town_committee varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_community varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS is_non_public varchar(10);
ALTER TABLE k_organization ADD COLUMN IF NOT EXISTS modify_time datetime;

CREATE TABLE IF NOT EXISTS k_organization_user (org_user_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE k_organization_user ADD COLUMN IF NOT EXISTS org_id varchar(64);
ALTER TABLE k_organization_user ADD COLUMN IF NOT EXISTS user_id varchar(64);
ALTER TABLE k_organization_user ADD COLUMN IF NOT EXISTS user_type int;
ALTER TABLE k_organization_user ADD COLUMN IF NOT EXISTS modify_time datetime;

CREATE TABLE IF NOT EXISTS k_party_member (party_member_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS user_id varchar(64);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS post_state varchar(100);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS join_party_date datetime;
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS full_party_date datetime;
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS party_archive_state varchar(10);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS is_losted_party_member varchar(10);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS is_float_party_member varchar(10);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS losted_line_date datetime;
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS out_float_dir varchar(200);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS out_float_complement varchar(500);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS party_fee_standard varchar(20);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS month_pay_fee varchar(20);
ALTER TABLE k_party_member ADD COLUMN IF NOT EXISTS modify_time datetime;

CREATE TABLE IF NOT EXISTS hi_party_user (history_party_user_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS user_id varchar(64);
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS out_category varchar(10);
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS out_type varchar(10);
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS out_time datetime;
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS create_time datetime;
ALTER TABLE hi_party_user ADD COLUMN IF NOT EXISTS modify_time datetime;

CREATE TABLE IF NOT EXISTS pmd_user (pmd_user_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS user_id varchar(64);
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS org_id varchar(64);
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS group_org_id varchar(64);
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS apply_time datetime;
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS activist_date datetime;
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS develop_date datetime;
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS join_party_date datetime;
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS full_party_date datetime;
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS state varchar(10);
ALTER TABLE pmd_user ADD COLUMN IF NOT EXISTS modify_time datetime;

CREATE TABLE IF NOT EXISTS party_member_entity (
    user_id varchar(100) NOT NULL PRIMARY KEY,
    user_name varchar(100),
    gender varchar(10),
    birthday datetime,
    phone varchar(50),
    email varchar(100),
    user_code varchar(100),
    id_type varchar(10),
    id_card_num varchar(50),
    political varchar(10),
    marital_state varchar(10),
    nationality varchar(50),
    nation varchar(50),
    native_place varchar(200),
    user_type varchar(10),
    user_state varchar(10),
    create_date datetime,
    create_user_id varchar(64),
    create_user_name varchar(100),
    last_modify_date datetime,
    used_name varchar(100),
    photo varchar(500),
    education varchar(10),
    job_date datetime,
    telphone varchar(50),
    family_addr varchar(500),
    archive_management_dept varchar(200),
    dep_name varchar(200),
    work_post varchar(200),
    hr_duty varchar(200),
    in_dept_date datetime,
    foreign_name varchar(100),
    passport_num varchar(50),
    pre_passport_num varchar(50),
    title varchar(100),
    farmer_code varchar(50),
    front_work_condition varchar(500),
    new_social_condition varchar(10),
    profession varchar(100),
    pinyin varchar(200),
    degree varchar(10),
    professional_level varchar(100),
    professional_duty varchar(100),
    now_location varchar(500),
    education_category varchar(10),
    highest_professional varchar(100),
    user_category_code varchar(10),
    user_status_code varchar(10),
    domicile varchar(100),
    post_state varchar(100),
    join_party_date datetime,
    full_party_date datetime,
    party_archive_state varchar(10),
    is_losted_party_member varchar(10),
    is_float_party_member varchar(10),
    losted_line_date datetime,
    out_float_dir varchar(200),
    out_float_complement varchar(500),
    party_fee_standard varchar(20),
    month_pay_fee varchar(20),
    org_id varchar(64),
    data_path varchar(2000),
    out_category varchar(10),
    out_type varchar(10),
    out_time datetime,
    sync_code varchar(20),
    modify_time datetime,
    is_enabled varchar(10),
    user_age varchar(10),
    encode_md5 varchar(32)
);

CREATE TABLE IF NOT EXISTS party_org_entity (
    org_id varchar(100) NOT NULL PRIMARY KEY,
    org_type varchar(10),
    org_code varchar(100),
    org_name varchar(200),
    short_name varchar(100),
    org_nature varchar(10),
    parent_id varchar(64),
    data_path varchar(2000),
    order_num varchar(10),
    create_time datetime,
    create_user_id varchar(64),
    create_user_name varchar(100),
    last_modify_date datetime,
    org_category varchar(50),
    is_temp_party_org varchar(10),
    is_union_party_org varchar(10),
    party_org_leader varchar(100),
    zzb_code varchar(100),
    party_org_location varchar(500),
    contact_user varchar(100),
    contact_phone varchar(50),
    belong_ship varchar(100),
    work_category varchar(10),
    approval_building_date datetime,
    approval_building_file varchar(500),
    management_category varchar(10),
    is_retired_org varchar(10),
    is_foreign_org varchar(10),
    is_fine_org varchar(10),
    is_territories_management varchar(10),
    is_equal_upper_territories varchar(10),
    territories_org_name varchar(200),
    org_state varchar(10),
    org_unit_type varchar(10),
    org_unit varchar(200),
    org_hr varchar(200),
    group_leader_id varchar(64),
    group_leader varchar(100),
    org_pmc varchar(100),
    org_category_code varchar(10),
    is_lax varchar(10),
    lax_type varchar(10),
    eval_lax_org varchar(200),
    group_count varchar(10),
    star_eval varchar(10),
    eval_star_org varchar(200),
    hr_zone varchar(100),
    is_special_dept varchar(10),
    approve_org_name varchar(200),
    build_reason varchar(500),
    cancel_time datetime,
    cancel_file varchar(500),
    cancel_reason varchar(500),
    is_village varchar(10),
    is_office_committee varchar(10),
    is_town_committee varchar(10),
    is_community varchar(10),
    is_non_public varchar(10),
    sync_code varchar(20),
    modify_time datetime,
    is_enabled varchar(10),
    encode_md5 varchar(32)
);

CREATE TABLE IF NOT EXISTS developing_party_member_entity (
    user_id varchar(100) NOT NULL PRIMARY KEY,
    user_name varchar(100),
    gender varchar(10),
    birthday datetime,
    phone varchar(50),
    email varchar(100),
    user_code varchar(100),
    id_type varchar(10),
    id_card_num varchar(50),
    political varchar(10),
    marital_state varchar(10),
    nationality varchar(50),
    nation varchar(50),
    native_place varchar(200),
    user_type varchar(10),
    user_state varchar(10),
    create_date datetime,
    create_user_id varchar(64),
    create_user_name varchar(100),
    last_modify_date datetime,
    used_name varchar(100),
    photo varchar(500),
    education varchar(10),
    job_date datetime,
    telphone varchar(50),
    family_addr varchar(500),
    archive_management_dept varchar(200),
    dep_name varchar(200),
    work_post varchar(200),
    hr_duty varchar(200),
    in_dept_date datetime,
    foreign_name varchar(100),
    passport_num varchar(50),
    pre_passport_num varchar(50),
    title varchar(100),
    farmer_code varchar(50),
    front_work_condition varchar(500),
    new_social_condition varchar(10),
    profession varchar(100),
    pinyin varchar(200),
    degree varchar(10),
    professional_level varchar(100),
    professional_duty varchar(100),
    now_location varchar(500),
    education_category varchar(10),
    highest_professional varchar(100),
    user_category_code varchar(10),
    user_status_code varchar(10),
    domicile varchar(100),
    post_state varchar(100),
    org_id varchar(64),
    group_org_id varchar(64),
    apply_time datetime,
    activist_date datetime,
    develop_date datetime,
    join_party_date datetime,
    full_party_date datetime,
    state varchar(10),
    data_path varchar(2000),
    sync_code varchar(20),
    is_enabled varchar(10),
    modify_time datetime,
    encode_md5 varchar(32)
);
