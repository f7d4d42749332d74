/*
 * Checks that adding examinees skips people already in the exam. Adding u1, then u1 and u2, leaves
 * one row for each, and u2 can be read back by exam and person ID. The random exam ID keeps these
 * rows apart from other tests.
 */
package com.calrenor.pd.elearning.exam;

import static org.assertj.core.api.Assertions.assertThat;

import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class ExamineeServiceTest {

    @Autowired
    private ExamineeService examineeService;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void aPersonAlreadyInTheExamIsNotAddedAgain() {
        String examID = UUID.randomUUID().toString();
        examineeService.addExaminee(examID, new ArrayList<>(Arrays.asList(new Examinee(examID, "u1", "张三"))));

        // u1 is in both lists, so the second call adds only u2.
        examineeService.addExaminee(examID, new ArrayList<>(Arrays.asList(new Examinee(examID, "u1", "张三"), new Examinee(examID, "u2", "李四"))));

        List<String> people = jdbc.queryForList("SELECT EXAMINEE_ASSOCIATE_ID FROM EXAMINEE WHERE EXAM_ID = ?", String.class, examID);
        assertThat(people).containsExactlyInAnyOrder("u1", "u2");
        // The name given on adding is returned by the lookup.
        assertThat(examineeService.getExaminee(examID, "u2").getExamineeName()).isEqualTo("李四");
    }
}
