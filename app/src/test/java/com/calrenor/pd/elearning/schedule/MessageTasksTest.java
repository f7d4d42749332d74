package com.calrenor.pd.elearning.schedule;

import static org.assertj.core.api.Assertions.assertThat;

import com.xxl.job.core.biz.model.ReturnT;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * the scheduled reminders over the examinees and class users waiting for review; a waiting entry
 * whose exam or class is gone asks no one (the tasks read every waiting entry, so the other tests make none
 * for an existing exam or class)
 */
@SpringBootTest
@AutoConfigureMockMvc
class MessageTasksTest {

    @Autowired
    private ExamMessageTask examMessageTask;
    @Autowired
    private ClassMessageTask classMessageTask;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theExamReminderSkipsExamineesOfMissingExams() {
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_STATE) VALUES (?, ?, 'u1', 2)",
                UUID.randomUUID().toString(), UUID.randomUUID().toString());

        assertThat(examMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
    }

    @Test
    void theClassReminderSkipsUsersOfMissingClasses() {
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, 'u1', 3)",
                UUID.randomUUID().toString(), UUID.randomUUID().toString());

        assertThat(classMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
    }
}
