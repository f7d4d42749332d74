package com.calrenor.pd.msreplacement;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * ms-attendance replacement, called as MsAttendanceClient.getAttendanceRateByClass (016_elearning)
 * sends its request.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AttendanceReplacementTest {

    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void eachUserGetsTheShareOfTheClassRollCallsAttended() throws Exception {
        String p = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO MS_ATTENDANCE_RECORD (RECORD_ID, CLASS_ID, USER_ID, ATTENDED) VALUES"
                + " (?, ?, 'u1', TRUE), (?, ?, 'u1', FALSE), (?, ?, 'u2', TRUE), (?, ?, 'u3', TRUE)",
                p + "-1", p, p + "-2", p, p + "-3", p, p + "-4", p + "-other");

        mvc.perform(get("/ms-attendance/workbench/attendance/getAttendanceRateByClass").param("classID", p))
                .andExpect(jsonPath("$.code").value("2000"))
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].userID").value("u1"))
                .andExpect(jsonPath("$.data[0].attendanceRate").value(0.5))
                .andExpect(jsonPath("$.data[1].attendanceRate").value(1.0));
    }
}
