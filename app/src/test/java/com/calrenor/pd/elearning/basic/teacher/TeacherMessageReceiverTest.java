/*
 * Inserts a recommendation row in state 1, publishes two workflow state messages to the
 * "fsmStateExchange" exchange, and waits up to ten seconds for the row's STATE to become 2. The
 * first message names another model code with target state 4 and the second names
 * "teacherRecommend" with target state 2, both for the same business id. The wait is needed
 * because the messages are handled asynchronously by a listener, not within the send call.
 */
package com.calrenor.pd.elearning.basic.teacher;

import com.calrenor.kcloud.core.message.MessageSender;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.time.Duration;
import java.util.UUID;

import static org.awaitility.Awaitility.await;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
@AutoConfigureMockMvc
class TeacherMessageReceiverTest {

    @Autowired
    private MessageSender sender;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aRecommendationTakesTheStateTheWorkflowSends() {
        String id = UUID.randomUUID().toString();
        jdbc.update("INSERT INTO BASIC_TEACHER_RECOMMEND (RECOMMEND_ID, NAME, STATE) VALUES (?, '荐', 1)", id);

        // Sent with an empty routing key, and the JSON body carries modelCode, businessID and
        // toState as strings.
        sender.convertAndSend("fsmStateExchange", "", "{\"modelCode\":\"otherModel\",\"businessID\":\"" + id + "\",\"toState\":\"4\"}");
        sender.convertAndSend("fsmStateExchange", "", "{\"modelCode\":\"teacherRecommend\",\"businessID\":\"" + id + "\",\"toState\":\"2\"}");

        // untilAsserted repeats the query until the state is 2 or ten seconds pass, and fails the
        // test with the last assertion error if time runs out.
        await().atMost(Duration.ofSeconds(10)).untilAsserted(() -> assertThat(
                jdbc.queryForObject("SELECT STATE FROM BASIC_TEACHER_RECOMMEND WHERE RECOMMEND_ID = ?", Integer.class, id)).isEqualTo(2));
    }
}
