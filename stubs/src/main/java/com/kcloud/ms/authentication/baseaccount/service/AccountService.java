package com.kcloud.ms.authentication.baseaccount.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.calrenor.kduck.module.support.JdbcRows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authentication (sign-in) service's account service: not called remotely, it answers
 * from the local table ACCOUNT (ACCOUNT_ID, ACCOUNT_NAME, USER_ID, ACCOUNT_STATE).
 */
@Service
public class AccountService {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /** Accounts filtered by the keys given: equalsName (account name), userId. */
    public List<Account> listAccount(Map<String, Object> paramMap) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ACCOUNT WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (paramMap != null && paramMap.get("equalsName") != null) {
            sql.append(" AND ACCOUNT_NAME = ?");
            args.add(paramMap.get("equalsName"));
        }
        if (paramMap != null && paramMap.get("userId") != null) {
            sql.append(" AND USER_ID = ?");
            args.add(paramMap.get("userId"));
        }
        return JdbcRows.query(jdbcTemplate, Account::new, sql.append(" ORDER BY ACCOUNT_NAME").toString(), args.toArray());
    }
}
