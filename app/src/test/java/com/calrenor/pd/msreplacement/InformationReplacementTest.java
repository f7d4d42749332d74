/*
 * Calls the class workflow receiver bean directly with a trainingClassState move and checks that
 * the MS_INFORMATION_RECOMMEND_CLASS rows for that class are removed. Three recommendation rows
 * are seeded, two for the class and one for another class ID, so only the unrelated row may
 * remain.
 */
package com.calrenor.pd.msreplacement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calrenor.pd.elearning.classes.classesbasic.message.ClassUserMessageReceiver;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** ms-information replacement, through the class workflow receiver (016_elearning) that cancels a class. */
@SpringBootTest
@AutoConfigureMockMvc
class InformationReplacementTest {

    @Autowired
    private ClassUserMessageReceiver receiver;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aCancelledClassLeavesTheRecommendationPlaces() throws Exception {
        String p = UUID.randomUUID().toString();
        // The scope code wraps p in slashes, and the class starts in state 3, the from state
        // passed to the receiver.
        jdbc.update("INSERT INTO CLASSES_TRAINING_CLASS (CLASS_ID, CLASS_NAME, SCOPE_CODE, CLASS_STATE, ENTER_MODE) VALUES (?, '停办班', ?, 3, 2)",
                p + "-c", "/" + p + "/");
        jdbc.update("INSERT INTO MS_INFORMATION_RECOMMEND_CLASS (RECOMMEND_ID, CLASS_ID) VALUES (?, ?), (?, ?), (?, ?)",
                p + "-1", p + "-c", p + "-2", p + "-c", p + "-3", p + "-kept");

        // The class ID goes in as the business ID, with states 3 and 4 and executor admin.
        receiver.receive("trainingClassState", p + "-c", "3", "4", "admin");

        // LIKE on the run's prefix keeps rows from other tests out of the comparison.
        assertEquals(List.of(p + "-kept"), jdbc.queryForList("SELECT CLASS_ID FROM MS_INFORMATION_RECOMMEND_CLASS"
                + " WHERE RECOMMEND_ID LIKE ?", String.class, p + "%"));
    }
}
