/*
 * Runs the exam and class reminder jobs directly and checks both their return code and whom they
 * messaged. The missing-parent tests insert a waiting EXAMINEE or CLASS_USER row that points at a
 * random exam or class ID no row has. The job must still return ReturnT.SUCCESS_CODE. The positive
 * tests set up an organization through BoeRows and attach an exam or class to its scope. They add
 * a waiting row, run the job, and read back the users messaged under a message code for that exam
 * or class.
 */
package com.calrenor.pd.elearning.schedule;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.biz.BoeRows;
import com.xxl.job.core.biz.model.ReturnT;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * the scheduled reminders over the examinees and class users waiting for review: the responsible and
 * specialist positions of the exam's or class's organization are told through the party platform; a waiting
 * entry whose exam or class is gone asks no one
 */
@SpringBootTest
@AutoConfigureMockMvc
class MessageTasksTest {

    /**
     * The jobs are invoked as plain bean calls here, not through a scheduler.
     */
    @Autowired
    private ExamMessageTask examMessageTask;
    @Autowired
    private ClassMessageTask classMessageTask;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void theExamReminderSkipsExamineesOfMissingExams() {
        // EXAMINEE_STATE 2 is the waiting state these tests use. The random EXAM_ID matches no
        // exam, so the job has to skip this examinee without failing.
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_STATE) VALUES (?, ?, 'u1', 2)",
                UUID.randomUUID().toString(), UUID.randomUUID().toString());

        assertThat(examMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
    }

    @Test
    void theClassReminderSkipsUsersOfMissingClasses() {
        // CLASS_USER_STATE 3 is the waiting state used for class users. The random CLASS_ID
        // matches no class.
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, 'u1', 3)",
                UUID.randomUUID().toString(), UUID.randomUUID().toString());

        assertThat(classMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
    }

    @Test
    void theExamReminderTellsThePositionsOfTheExamsOrganization() {
        // The 8-character suffix keys the organization, the exam and the expected recipient, so
        // rows from other runs never match the lookup.
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_KIND, EXAM_STATE, SCOPE_CODE) VALUES (?, '季考', 2, 5, ?)", "exam-" + id, BoeRows.scope(id));
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_STATE) VALUES (?, ?, 'u1', 2)",
                UUID.randomUUID().toString(), "exam-" + id);

        assertThat(examMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
        // The job must report success, and the only user recorded for this message code and exam
        // must be "lead-" plus the suffix.
        assertThat(BoeRows.messagedUsers(jdbc, "TX-ZXXX01-9", "exam-" + id)).isEqualTo("lead-" + id);
    }

    @Test
    void theClassReminderTellsThePositionsOfTheClasssOrganization() {
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, SCOPE_CODE, CLASS_STATE, ENTER_MODE) VALUES (?, '班组长班', ?, 5, 2)",
                "class-" + id, BoeRows.scope(id));
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, 'u1', 3)",
                UUID.randomUUID().toString(), "class-" + id);

        assertThat(classMessageTask.job().getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
        // Same check for classes, under their own message code and the class ID.
        assertThat(BoeRows.messagedUsers(jdbc, "TX-ZXXX01-10", "class-" + id)).isEqualTo("lead-" + id);
    }
}
