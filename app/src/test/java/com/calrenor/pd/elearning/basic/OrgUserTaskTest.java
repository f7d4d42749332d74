package com.calrenor.pd.elearning.basic;

import com.calrenor.pd.elearning.basic.job.OrgUserTask;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
@AutoConfigureMockMvc
class OrgUserTaskTest {

    @Autowired
    private OrgUserTask orgUserTask;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void eachSyncRunIsLoggedAndFinished() {
        Integer before = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BASIC_SYNC_INFO_LOG WHERE END_TIME IS NOT NULL", Integer.class);

        assertEquals(ReturnT.SUCCESS_CODE, orgUserTask.syncOrgUser(null).getCode());

        Integer after = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BASIC_SYNC_INFO_LOG WHERE END_TIME IS NOT NULL", Integer.class);
        assertEquals(before + 1, after);
    }
}
