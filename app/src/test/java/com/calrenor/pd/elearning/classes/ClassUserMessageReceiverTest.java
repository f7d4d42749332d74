/*
 * Checks how class state changes end up in the database. Some tests move the workflow through the
 * MockMvc requests built by FsmMoves. Others call ClassUserMessageReceiver.receive directly with a
 * model code, business ID, from state, to state and executor. Helpers seed a training class and
 * its class users with JdbcTemplate under random IDs and read IS_PASS back, and each test asserts
 * on the rows left afterwards.
 */
package com.calrenor.pd.elearning.classes;

import static com.calrenor.pd.msreplacement.FsmMoves.start;
import static com.calrenor.pd.msreplacement.FsmMoves.transfer;
import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.calrenor.pd.elearning.biz.BoeRows;
import com.calrenor.pd.elearning.classes.classesbasic.message.ClassUserMessageReceiver;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/** the class workflow's state changes as the class receiver stores them */
@SpringBootTest
@AutoConfigureMockMvc
class ClassUserMessageReceiverTest {

    @Autowired
    private ClassUserMessageReceiver receiver;
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns a fresh random class ID so tests never share rows; state becomes the CLASS_STATE the
     * class starts from.
     */
    private String trainingClass(int state) {
        String classID = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, SCOPE_CODE, CLASS_STATE, ENTER_MODE) VALUES (?, '新员工培训班', '00001', ?, 2)",
                classID, state);
        return classID;
    }

    /**
     * A null isPass gives a user with no pass result yet; the USER_ID is built from the row ID, so
     * each user is distinct.
     */
    private String classUser(String classID, Integer isPass) {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, NAME, CLASS_USER_STATE, IS_PASS) VALUES (?, ?, ?, '学员', 1, ?)",
                id, classID, "user-" + id, isPass);
        return id;
    }

    private Integer isPass(String classUserID) {
        return jdbc.queryForObject("SELECT IS_PASS FROM CLASS_USER WHERE CLASS_USER_ID = ?", Integer.class, classUserID);
    }

    @Test
    void closingAClassFailsTheUsersWhoHaveNotPassed() throws Exception {
        String classID = trainingClass(6);
        String passed = classUser(classID, 1);
        String open = classUser(classID, null);

        // Starts the workflow instance for this class; the transfer on the next line then moves it
        // to state 7 as admin.
        mvc.perform(start("trainingClassState", classID));
        mvc.perform(transfer("trainingClassState", classID, "7").param("executorID", "admin")).andExpect(jsonPath("$.code").value("2000"));

        // Moving to 7 stores the new class state, keeps the passed user at 1 and sets the user
        // whose IS_PASS was null to 2.
        assertThat(jdbc.queryForObject("SELECT CLASS_STATE FROM CLASSES_TRAINING_CLASS WHERE CLASS_ID = ?", Integer.class, classID)).isEqualTo(7);
        assertThat(isPass(passed)).isEqualTo(1);
        assertThat(isPass(open)).isEqualTo(2);
    }

    @Test
    void aDeletedClassGoesWithItsUsers() throws Exception {
        String classID = trainingClass(1);
        classUser(classID, null);

        // Goes to the receiver directly rather than through the workflow: a move from 1 to 8
        // removes the class row and every CLASS_USER row under it.
        receiver.receive("trainingClassState", classID, "1", "8", "admin");

        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM CLASSES_TRAINING_CLASS WHERE CLASS_ID = ?", Integer.class, classID)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM CLASS_USER WHERE CLASS_ID = ?", Integer.class, classID)).isZero();
    }

    /** the audit's to-do goes to the unified user management, the approval's message through the party platform */
    @Test
    void aClassSentForAuditIsATodoAndItsApprovalTellsTheCreator() throws Exception {
        // A short random id is appended to the organization, scope, class, creator and lead
        // values, so this run's to-do and message rows can be found by it.
        String id = UUID.randomUUID().toString().substring(0, 8);
        BoeRows.organization(jdbc, id);
        String classID = "class-" + id;
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, SCOPE_CODE, CLASS_STATE, ENTER_MODE, CREATE_USER) VALUES (?, '班组长班', ?, 1, 1, ?)",
                classID, BoeRows.scope(id), "creator-" + id);

        receiver.receive("trainingClassState", classID, "1", "2", "creator-" + id);
        assertThat(BoeRows.uumTodos(jdbc, classID)).isEqualTo("DB-ZXXX01-2:TODO:-");

        // The lead's move from 2 to 3 closes that to-do under the lead's ID and messages the
        // creator.
        receiver.receive("trainingClassState", classID, "2", "3", "lead-" + id);
        assertThat(BoeRows.uumTodos(jdbc, classID)).isEqualTo("DB-ZXXX01-2:DONE:lead-" + id);
        assertThat(BoeRows.messagedUsers(jdbc, "TX-ZXXX01-4", "boe-" + id)).isEqualTo("creator-" + id);
    }
}
