/*
 * Tests the workbench endpoints that set and list class users' learning hours. Before each test it
 * seeds a class in state 6 worth 16 hours, the header user enrolled in CLASS_USER_STATE 1, and a
 * second user in state 2. The hours helper reads LEARNING_HOUR back as a Double, which is null
 * while unset. The tests cover the cap on one user's hours, the list filters, and handing the
 * class hours to all enrolled users or only selected ones.
 */
package com.calrenor.pd.elearning.classes;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TrainingClassHourControllerTest {

    private static final String URL = "/workbench/trainingclassHour";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbc;

    private String classID;
    private String userID;
    private String enrolled;
    private String waiting;

    @BeforeEach
    void trainingClass() {
        classID = UUID.randomUUID().toString();
        userID = UUID.randomUUID().toString();
        // LEARNING_HOUR 16 is the class total: it caps each user's hours and is what
        // defLearningHour copies out.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, CLASS_STATE, LEARNING_HOUR) VALUES (?, '消防培训班', 6, 16)", classID);
        enrolled = classUser(userID, 1);
        waiting = classUser(UUID.randomUUID().toString(), 2);
    }

    /**
     * state is the CLASS_USER_STATE; these tests treat 1 as enrolled and 2 as waiting.
     */
    private String classUser(String user, int state) {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO CLASS_USER (CLASS_USER_ID, CLASS_ID, USER_ID, CLASS_USER_STATE) VALUES (?, ?, ?, ?)", id, classID, user, state);
        return id;
    }

    private Double hours(String classUserID) {
        return jdbc.queryForObject("SELECT LEARNING_HOUR FROM CLASS_USER WHERE CLASS_USER_ID = ?", Double.class, classUserID);
    }

    @Test
    void aUsersHoursCannotExceedTheClassHours() throws Exception {
        // 20 is over the class's 16 hours, so the call fails with 5000 and the user's hours stay
        // unset; 12.5 is within the cap and is stored as given.
        mockMvc.perform(put(URL + "/listClassUserHours").param("classID", classID).param("classUserID", enrolled).param("learningHour", "20"))
                .andExpect(jsonPath("$.code").value("5000"));
        assertThat(hours(enrolled)).isNull();

        mockMvc.perform(put(URL + "/listClassUserHours").param("classID", classID).param("classUserID", enrolled).param("learningHour", "12.5"))
                .andExpect(jsonPath("$.code").value("2000"));
        assertThat(hours(enrolled)).isEqualTo(12.5);
    }

    @Test
    void theHoursListNarrowsByNameLoginOrganizationAndPositionClass() throws Exception {
        // A second enrolled user with no name, account, organization or position shows that each
        // filter really narrows the list.
        classUser(UUID.randomUUID().toString(), 1);
        jdbc.update("UPDATE CLASS_USER SET NAME = ? WHERE CLASS_USER_ID = ?", "name-" + classID, enrolled);
        // The user, account, organization and org-user rows use the class ID as their keys and add
        // it as a suffix to each searched value, which keeps the matches to this test.
        jdbc.update("INSERT INTO K_USER (USER_ID, USER_NAME, POSITION_CLASS) VALUES (?, 'Stu', ?)", userID, "pc-" + classID);
        jdbc.update("INSERT INTO K_ACCOUNT (ACCOUNT_ID, USER_ID, USER_NAME) VALUES (?, ?, ?)", classID, userID, "login-" + classID);
        jdbc.update("INSERT INTO K_ORGANIZATION (ORG_ID, ORG_NAME) VALUES (?, ?)", classID, "org-" + classID);
        jdbc.update("INSERT INTO K_ORGANIZATION_USER (ORG_USER_ID, ORG_ID, USER_ID) VALUES (?, ?, ?)", classID, classID, userID);

        // Each pair is a query parameter and the prefix of the value stored for it; each filter on
        // its own must leave only the enrolled user.
        String[][] filters = {{"searchName", "name-"}, {"searchUserName", "login-"}, {"searchOrgName", "org-"}, {"searchPositionClass", "pc-"}};
        for (String[] filter : filters) {
            mockMvc.perform(get(URL + "/listClassUserHours").param("searchClassID", classID).param(filter[0], filter[1] + classID))
                    .andExpect(jsonPath("$.data.length()").value(1))
                    .andExpect(jsonPath("$.data[0].classUserID").value(enrolled));
        }
    }

    @Test
    void theClassHoursGoToEveryEnrolledUserAndShowInTheirHours() throws Exception {
        // With no userIDs, the class's 16 hours go only to users in state 1, so the waiting user
        // stays null.
        mockMvc.perform(put(URL + "/defLearningHour").param("classID", classID)).andExpect(jsonPath("$.code").value("2000"));
        assertThat(hours(enrolled)).isEqualTo(16.0);
        assertThat(hours(waiting)).isNull();

        // Reading the hours back as the header user shows the class name and the 16 hours just
        // given.
        mockMvc.perform(get(URL + "/getClassHour").param("classIDs", classID).header("authService.USERID", userID))
                .andExpect(jsonPath("$.data[0].className").value("消防培训班"))
                .andExpect(jsonPath("$.data[0].learningHour").value(16.0));
    }

    @Test
    void theClassHoursGoOnlyToTheSelectedUsers() throws Exception {
        // Another enrolled user who already holds 8 hours shows that naming userIDs limits the
        // copy to those users.
        String other = classUser(UUID.randomUUID().toString(), 1);
        jdbc.update("UPDATE CLASS_USER SET LEARNING_HOUR = 8 WHERE CLASS_USER_ID = ?", other);

        // userIDs takes USER_ID values, not CLASS_USER_ID values, so passing userID selects the
        // enrolled row.
        mockMvc.perform(put(URL + "/defLearningHour").param("classID", classID).param("userIDs", userID))
                .andExpect(jsonPath("$.code").value("2000"));

        assertThat(hours(enrolled)).isEqualTo(16.0);
        assertThat(hours(other)).isEqualTo(8.0);
    }
}
