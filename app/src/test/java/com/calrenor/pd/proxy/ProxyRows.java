/*
 * Writes rows straight into the tables the proxy services read, giving each row a fresh UUID so
 * that rows from separate tests do not collide. An organisation row builds its data path from the
 * parent's stored path, so a parent must be created before its children. A user gets the code C
 * plus its id, and membership rows repeat that code, so a membership should refer to a user made
 * here.
 */
package com.calrenor.pd.proxy;

import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Rows the proxy-service tests read, each with a fresh id.
 */
class ProxyRows {

    private final JdbcTemplate jdbc;

    ProxyRows(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    static String id() {
        return UUID.randomUUID().toString();
    }

    /** an active organisation under the parent (null for a top one); its data path is returned in dataPath(orgId) */
    String org(String parentId, String name, String category, String categoryCode, int orderNum) {
        String orgId = id();
        // A top organisation starts from '/'; a child reads its parent's path back, so a parent
        // path /p/ gives the child /p/c/, where c is the child's id.
        String parentPath = parentId == null ? "/" : dataPath(parentId);
        // The short name is the name followed by 简, and org_type repeats the category code.
        jdbc.update("insert into k_organization(org_id, org_name, short_name, org_category, org_category_code, parent_id,"
                        + " data_path, order_num, org_state, org_type) values (?,?,?,?,?,?,?,?,?,?)",
                orgId, name, name + "简", category, categoryCode, parentId, parentPath + orgId + "/", orderNum, 1, categoryCode);
        return orgId;
    }

    String dataPath(String orgId) {
        return jdbc.queryForObject("select data_path from k_organization where org_id = ?", String.class, orgId);
    }

    /**
     * The tests use userState 1 for live users and 0 for deleted ones; the phone is 139 followed
     * by the first eight characters of the id.
     */
    String user(String name, int userState) {
        String userId = id();
        jdbc.update("insert into k_user(user_id, user_code, user_name, user_state, phone) values (?,?,?,?,?)",
                userId, "C" + userId, name, userState, "139" + userId.substring(0, 8));
        return userId;
    }

    void member(String orgId, String userId, int userType) {
        // user_code repeats the C plus id form from user, so lookups by code see the same value in
        // both tables.
        jdbc.update("insert into k_organization_user(org_user_id, org_id, user_id, user_code, user_type, order_num) values (?,?,?,?,?,?)",
                id(), orgId, userId, "C" + userId, userType, 1);
    }

    void partyMember(String userId, String archiveState) {
        jdbc.update("insert into k_party_member(party_member_id, user_id, party_archive_state) values (?,?,?)",
                id(), userId, archiveState);
    }

    void committee(String orgId, String userId, String partyPosition, int orderNumber) {
        // Every committee row is written as current, with is_current 1.
        jdbc.update("insert into org_change_user(change_user_id, org_id, user_id, party_position, order_number, is_current)"
                + " values (?,?,?,?,?,?)", id(), orgId, userId, partyPosition, orderNumber, 1);
    }

    /** a dictionary with its items given as name, code pairs, in that order; returns the dictionary id */
    String dict(String dictCode, String parentItemId, String... nameCodes) {
        String dictId = id();
        jdbc.update("insert into k_dict_data(dict_data_id, dict_code, dict_name) values (?,?,?)", dictId, dictCode, dictCode);
        items(dictId, parentItemId, nameCodes);
        return dictId;
    }

    void items(String dictId, String parentItemId, String... nameCodes) {
        // Steps through name, code pairs two at a time, so the array must have an even length;
        // order_num is the index where the pair starts, so items get 0, 2, 4 in the given order.
        for (int i = 0; i < nameCodes.length; i += 2) {
            jdbc.update("insert into k_dict_data_item(dict_item_id, parent_id, dict_data_id, item_name, item_code, state, order_num)"
                    + " values (?,?,?,?,?,?,?)", id(), parentItemId, dictId, nameCodes[i], nameCodes[i + 1], 1, i);
        }
    }

    /**
     * queryForObject expects exactly one row and throws when the code matches none or several.
     */
    String itemId(String itemCode) {
        return jdbc.queryForObject("select dict_item_id from k_dict_data_item where item_code = ?", String.class, itemCode);
    }
}
