package com.calrenor.pd.elearning.biz;

import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Test rows of an organization that belongs to the party platform (module dj): in K_ORGANIZATION its scope
 * "/0/org-&lt;id&gt;/" and its party-platform id "boe-&lt;id&gt;"; there the user "lead-&lt;id&gt;" holds a
 * responsible position; and the creator "creator-&lt;id&gt;" (user code "C-&lt;id&gt;").
 */
public final class BoeRows {

    private BoeRows() {
    }

    public static String scope(String id) {
        return "/0/org-" + id + "/";
    }

    public static void organization(JdbcTemplate jdbc, String id) {
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, SCOPE_CODE, ORGANIZATION_TYPE, IS_ENABLE,"
                + " BOE_ORG_ID, BELONG_MODULE) VALUES (?, ?, ?, 1, TRUE, ?, 'dj')", "org-" + id, "Plant " + id, scope(id), "boe-" + id);
        jdbc.update("INSERT INTO K_POSITION (POSITION_ID, POSITION_NAME, ORG_ID, ORDER_NUM) VALUES (?, '集团党委党群负责人', ?, 1)",
                "pos-" + id, "boe-" + id);
        jdbc.update("INSERT INTO K_POSITION_USER (POSITION_USER_ID, POSITION_ID, USER_ID, ORG_ID) VALUES (?, ?, ?, ?)",
                UUID.randomUUID().toString(), "pos-" + id, "lead-" + id, "boe-" + id);
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_CODE, USER_NAME) VALUES (?, ?, 'Leader')", "lead-" + id, "lead-" + id);
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_CODE, USER_NAME) VALUES (?, ?, 'Creator')", "creator-" + id, "C-" + id);
    }

    /** the users the message code reached with the parameter value given */
    public static String messagedUsers(JdbcTemplate jdbc, String messageCode, String paramValue) {
        return String.join(",", jdbc.queryForList("SELECT USER_ID FROM K_MESSAGE_RECORD WHERE MESSAGE_CODE = ? AND PARAMS LIKE ?"
                + " ORDER BY USER_ID", String.class, messageCode, "%\"" + paramValue + "\"%"));
    }

    /** the state and process user of the to-dos of the business at the unified user management, oldest first */
    public static String uumTodos(JdbcTemplate jdbc, String businessId) {
        return String.join(",", jdbc.queryForList("SELECT ITEM_CODE || ':' || ITEM_STATE || ':' || COALESCE(PROCESS_USER_ID, '-')"
                + " FROM MS_UUM_TODO_ITEM WHERE BUSINESS_ID = ? ORDER BY ITEM_NUMBER", String.class, businessId));
    }
}
