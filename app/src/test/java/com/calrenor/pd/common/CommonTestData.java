package com.calrenor.pd.common;

import java.util.List;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Rows of one test: an organisation with a branch, users and the branch's positions, all with
 * ids of their own.
 */
class CommonTestData {

    final JdbcTemplate jdbc;
    /**
     * A random suffix shared by all ids of one instance, so rows of separate instances never
     * collide.
     */
    final String p = UUID.randomUUID().toString().substring(0, 8);
    final String root = "root-" + p;
    final String branch = "branch-" + p;
    final String author = "author-" + p;
    final String clerk = "clerk-" + p;
    final String handler = "handler-" + p;
    final String head = "head-" + p;
    final String chair = "chair-" + p;

    CommonTestData(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORDER_NUM) VALUES (?, ?, '-1', ?, 1)",
                root, "org " + p, "/" + root + "/");
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME, PARENT_ID, DATA_PATH, ORDER_NUM) VALUES (?, ?, ?, ?, 2)",
                branch, "branch " + p, root, "/" + root + "/" + branch + "/");
        // Every user gets USER_CATEGORY_CODE '1'.
        for (String user : new String[]{author, clerk, handler, head, chair}) {
            jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, USER_CATEGORY_CODE) VALUES (?, ?, '1')", user, "name " + user);
        }
        // Only the handler and the head are put in UUM_USER, both in the branch, and LEADER_CODE
        // names the head as the handler's leader.
        jdbc.update("INSERT INTO UUM_USER (USER_CODE, USER_NAME, ORG_ID, LEADER_CODE) VALUES (?, ?, ?, ?)",
                handler, "name " + handler, branch, head);
        jdbc.update("INSERT INTO UUM_USER (USER_CODE, USER_NAME, ORG_ID) VALUES (?, ?, ?)", head, "name " + head, branch);
        // The clerk holds two positions and the head holds two, and the head shares the position
        // name 工会主席 with the chair, so two users hold a position of that name.
        position("工会群团专员", clerk);
        position("群团专员", clerk);
        position("群团负责人", head);
        position("工会主席", chair);
        position("工会主席", head);
    }

    /**
     * Each call makes a new position row in the branch and links the user to it, so repeating a
     * name gives separate positions.
     */
    private void position(String name, String userId) {
        String positionId = "pos-" + UUID.randomUUID();
        jdbc.update("INSERT INTO K_POSITION (POSITION_ID, POSITION_NAME, ORG_ID) VALUES (?, ?, ?)", positionId, name, branch);
        jdbc.update("INSERT INTO K_POSITION_USER (POSITION_USER_ID, POSITION_ID, USER_ID, ORG_ID) VALUES (?, ?, ?, ?)",
                "pu-" + UUID.randomUUID(), positionId, userId, branch);
    }

    /** An advice of the author, submitted to the branch and waiting to be received (no todo yet). */
    String advice(String title) {
        // The author files the advice with the branch as both its organisation and its handling
        // organisation; IS_SUBMIT and HANDLE_STATE are fixed literals.
        String id = "va-" + UUID.randomUUID();
        jdbc.update("INSERT INTO VOICE_ADVICE (VOICE_ADVICE_ID, TITLE, USER_ID, USER_NAME, ORG_ID, HANDLE_ORG_ID, IS_SUBMIT,"
                + " HANDLE_STATE, CREATE_TIME) VALUES (?, ?, ?, ?, ?, ?, 'yes', 'waitReceive', NOW())",
                id, title, author, "name " + author, branch, branch);
        return id;
    }

    /** The open todo items of the business: item code and todo user per row. */
    List<String> openTodos(String businessId) {
        return jdbc.queryForList("SELECT i.ITEM_CODE || ':' || u.USER_ID FROM K_TODO_ITEM i JOIN K_TODO_USER u ON u.ITEM_ID = i.ITEM_ID"
                + " WHERE i.BUSINESS_ID = ? AND i.ITEM_STATE = 'TODO' ORDER BY u.USER_ID", String.class, businessId);
    }

    String handle(String voiceAdviceId, String column) {
        // The column name is concatenated into the SQL; queryForObject expects exactly one handle
        // row for the advice and throws on none or several.
        return jdbc.queryForObject("SELECT " + column + " FROM VOICE_ADVICE_HANDLE WHERE VOICE_ADVICE_ID = ?", String.class, voiceAdviceId);
    }

    String advice(String voiceAdviceId, String column) {
        // Reads one column of the advice row itself; it overloads the advice(String) factory by
        // taking two arguments.
        return jdbc.queryForObject("SELECT " + column + " FROM VOICE_ADVICE WHERE VOICE_ADVICE_ID = ?", String.class, voiceAdviceId);
    }
}
