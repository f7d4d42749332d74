/*
 * Takes an examinee through an exam paper: opening it, saving answers, submitting, forced
 * submission, remaining time, random question order and rule-drawn papers. Before each test a
 * fresh exam, paper, examinee and certificate are inserted under random IDs. A single-choice and a
 * multiple-choice question of 50 points each are added, so every test starts from a two-question
 * paper worth 100. Tests call the service and then check the paper, examinee and certificate
 * tables directly. question writes a question, its options and its paper link; item and answer
 * build answers from option numbers.
 */
package com.calrenor.pd.elearning.exam;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calrenor.pd.elearning.exam.service.cache.ExamPaperCacheObject;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswer;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeAnswerItem;
import com.calrenor.pd.elearning.exam.service.paper.ExamineePaperService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** an examinee opens the paper, answers and hands it in; the choice questions are marked on submit */
@SpringBootTest
@AutoConfigureMockMvc
class ExamineePaperServiceTest {

    @Autowired
    private ExamineePaperService examineePaperService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Set again by exam before every test, so no IDs carry over between tests.
     */
    private String examID;
    private String paperID;
    private String examineeID;
    private String single;
    private String multiple;
    private String certificateID;

    @BeforeEach
    void exam() {
        examID = id();
        paperID = id();
        examineeID = id();
        certificateID = id();
        // The exam window runs from a day before to a day after the database clock, so the paper
        // can be opened now.
        jdbc.update("INSERT INTO EXAM (EXAM_ID, EXAM_NAME, EXAM_TYPE, EXAM_KIND, EXAM_STATE, EXAM_START_DATE, EXAM_END_DATE, SCOPE_CODE) "
                + "VALUES (?, '安全考试', 1, 2, 3, DATEADD('DAY', -1, CURRENT_TIMESTAMP), DATEADD('DAY', 1, CURRENT_TIMESTAMP), '00001')", examID);
        // A 60-minute duration and a pass score of 60 give 3600 seconds remaining on opening, and
        // a pass line that a score of 50 misses.
        jdbc.update("INSERT INTO EXAM_PAPER (PAPER_ID, EXAM_ID, PAPER_TYPE, QUESTION_ORDER_TYPE, SHOW_MODE, EXAM_DURATION, PASS_SCORE, "
                + "CAN_REPEAT_EXAM, REPEAT_EXAM_NUM, CAN_ORIGINAL_EXAM) VALUES (?, ?, 2, 1, 1, 60, 60, TRUE, 0, 0)", paperID, examID);
        jdbc.update("INSERT INTO EXAMINEE (EXAMINEE_ID, EXAM_ID, EXAMINEE_ASSOCIATE_ID, EXAMINEE_NAME, EXAMINEE_STATE) VALUES (?, ?, ?, '张三', 1)",
                examineeID, examID, "user-" + examineeID);
        jdbc.update("INSERT INTO EXAM_CERTIFICATE (EXAM_CERTIFICATE_ID, EXAM_ID, CERTIFICATE_ID, CERTIFICATE_NAME) VALUES (?, ?, ?, '安全员证')",
                id(), examID, certificateID);
        // single has one right option, number 1. multiple has right options 1 and 2 and a wrong
        // option 3.
        single = question("SINGLE_ANSWER", 1, true, false);
        multiple = question("MULTIPLE_ANSWER", 2, true, true, false);
    }

    @Test
    void rightAnswersPassAndAwardTheCertificate() {
        String examineePaperID = open();

        examineePaperService.submitExamineePaper(examineePaperID, Arrays.asList(
                answer(single, item(single, 1)), answer(multiple, item(multiple, 1), item(multiple, 2))));

        // Both answers are right: 50 + 50 = 100, so the paper passes and reaches state 3.
        assertThat(jdbc.queryForMap("SELECT SCORE, IS_PASS, PAPER_STATE FROM EXAMINEE_PAPER WHERE EXAMINEE_PAPER_ID = ?", examineePaperID))
                .containsEntry("SCORE", 100).containsEntry("IS_PASS", true).containsEntry("PAPER_STATE", 3);
        Map<String, Object> examinee = jdbc.queryForMap("SELECT EXAMINEE_EXAM_STATE, MAX_SCORE, CER_ISSUE_STATE FROM EXAMINEE WHERE EXAMINEE_ID = ?", examineeID);
        // Passing sets the examinee's state to 2 and certificate issue state to 2, and one
        // certificate row is awarded.
        assertThat(examinee).containsEntry("EXAMINEE_EXAM_STATE", 2).containsEntry("MAX_SCORE", 100).containsEntry("CER_ISSUE_STATE", 2);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAM_CERTIFICATE_USER WHERE CERTIFICATE_ID = ? AND EXAMINEE_ID = ?",
                Integer.class, certificateID, examineeID)).isEqualTo(1);

        // Once submitted, the paper can no longer be saved.
        assertThatThrownBy(() -> examineePaperService.saveExamineePaper(examineePaperID, new ArrayList<>()))
                .hasMessageContaining("试卷已经提交");
    }

    @Test
    void aMultipleChoiceNeedsEveryRightOptionAndNoOther() {
        String examineePaperID = open();

        // Choosing the wrong option 3 together with both right ones scores the multiple-choice
        // question 0.
        examineePaperService.submitExamineePaper(examineePaperID, Arrays.asList(
                answer(single, item(single, 1)), answer(multiple, item(multiple, 1), item(multiple, 2), item(multiple, 3))));

        // Only the single choice counts: 50, below the pass score of 60. The examinee gets state 3
        // and no certificate.
        assertThat(examineePaperService.getScore(examineePaperID)).isEqualTo(50);
        assertThat(examineePaperService.isPass(examineePaperID)).isFalse();
        assertThat(jdbc.queryForObject("SELECT EXAMINEE_EXAM_STATE FROM EXAMINEE WHERE EXAMINEE_ID = ?", Integer.class, examineeID)).isEqualTo(3);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM EXAM_CERTIFICATE_USER WHERE EXAMINEE_ID = ?", Integer.class, examineeID)).isZero();
    }

    @Test
    void savedAnswersStayWithTheOpenPaper() {
        String examineePaperID = open();

        // Saving stores the answer without submitting the paper.
        examineePaperService.saveExamineePaper(examineePaperID, Arrays.asList(answer(single, item(single, 2))));

        // Opening again returns the same examinee paper with the saved answer, not a new paper.
        ExamPaperCacheObject reopened = examineePaperService.openExamPagper(examineeID, paperID);
        assertThat(reopened.getExamineePaperID()).isEqualTo(examineePaperID);
        assertThat(reopened.getAnswerMap()).containsOnlyKeys(single);
        assertThat(examineePaperService.listExamineeAnswer(examineePaperID)).hasSize(1);
    }

    @Test
    void aFormalExamWithoutPauseHasItsWholeDurationLeftWhenOpened() {
        String examineePaperID = open();

        // The 60-minute duration gives 60 × 60 = 3600 seconds.
        assertThat(examineePaperService.getRemainingTime(examineePaperID)).isEqualTo(3600);
    }

    @Test
    void aForcedSubmissionKeepsTheWrittenAnswers() {
        // A third question without options. The paper now has three questions, so it is opened
        // directly rather than through open, which expects two.
        String written = question("SHORT_ANSWER", 3);
        String examineePaperID = examineePaperService.openExamPagper(examineeID, paperID).getExamineePaperID();
        ExamineeAnswerItem text = new ExamineeAnswerItem();
        text.setAnswerContent("先断电再施救");
        examineePaperService.saveExamineePaper(examineePaperID, Arrays.asList(answer(written, text)));

        // Forces submission for the listed examinees of this paper.
        examineePaperService.forceSubmit(paperID, new String[]{examineeID});

        // The written text is still stored for the question after the forced submission.
        assertThat(jdbc.queryForList("SELECT I.ANSWER_CONTENT FROM EXAMINEE_ANSWER A JOIN EXAMINEE_ANSWER_ITEM I"
                + " ON I.EXAMINEE_ANSWER_ID = A.EXAMINEE_ANSWER_ID WHERE A.EXAMINEE_PAPER_ID = ? AND A.QUESTION_ID = ?",
                String.class, examineePaperID, written)).containsExactly("先断电再施救");
    }

    @Test
    void aRandomOrderPaperOfManyQuestionsIsShuffledWithoutError() {
        // Order type 2 shuffles the questions. With 300 more, the paper holds 302, and each of the
        // 100 previews must keep all 302, without loss or error.
        jdbc.update("UPDATE EXAM_PAPER SET QUESTION_ORDER_TYPE = 2 WHERE PAPER_ID = ?", paperID);
        for (int i = 0; i < 300; i++) {
            question("SHORT_ANSWER", i + 3);
        }

        for (int i = 0; i < 100; i++) {
            assertThat(examineePaperService.previewExamPaper(paperID).getQuestionMap().values().stream().mapToInt(List::size).sum())
                    .isEqualTo(302);
        }
    }

    @Test
    void aCategoryRuleDrawsByEveryOneOfItsValues() {
        String category = id();
        String first = question("SINGLE_ANSWER", 3);
        String second = question("SINGLE_ANSWER", 4);
        question("SINGLE_ANSWER", 5);
        // first and second share the category with difficulty 2. single has the same category but
        // difficulty 1, and the fifth question has no category.
        jdbc.update("UPDATE QUESTION SET CATEGORY_ID = ?, DIFFICULT = 2 WHERE QUESTION_ID IN (?, ?)", category, first, second);
        jdbc.update("UPDATE QUESTION SET CATEGORY_ID = ?, DIFFICULT = 1 WHERE QUESTION_ID = ?", category, single);
        String rule = id();
        String categoryRule = id();
        jdbc.update("INSERT INTO ASSIGNMENT_RULE (RULE_ID, PAPER_ID, QUESTION_NUM, EACH_SCORE, ORDER_NUM) VALUES (?, ?, 2, 50, 1)", rule, paperID);
        jdbc.update("INSERT INTO ASSIGNMENT_RULE (RULE_ID, PAPER_ID, QUESTION_NUM, EACH_SCORE, ORDER_NUM) VALUES (?, ?, 2, 100, 2)", categoryRule, paperID);
        jdbc.update("INSERT INTO ASSIGNMENT_RULE_VALUE (RULE_VALUE_ID, RULE_ID, RULE_NAME, RULE_VALUE, ORDER_NUM) VALUES (?, ?, 'QuestionType', 'SINGLE_ANSWER', 1)", id(), rule);
        jdbc.update("INSERT INTO ASSIGNMENT_RULE_VALUE (RULE_VALUE_ID, RULE_ID, RULE_NAME, RULE_VALUE, ORDER_NUM) VALUES (?, ?, 'QuestionCategory', ?, 1)", id(), categoryRule, category);
        jdbc.update("INSERT INTO ASSIGNMENT_RULE_VALUE (RULE_VALUE_ID, RULE_ID, RULE_NAME, RULE_VALUE, ORDER_NUM) VALUES (?, ?, 'QuestionDifficult', '2', 2)", id(), categoryRule);

        // Only first and second match both values of the category rule, category and difficulty 2.
        assertThat(examineePaperService.previewExamPaper(paperID).getQuestionMap().values().stream().flatMap(List::stream)
                .map(q -> q.getQuestionID())).containsExactlyInAnyOrder(first, second);
    }

    /**
     * Opens the paper, checks that it holds just the two base questions, and returns the examinee
     * paper ID.
     */
    private String open() {
        ExamPaperCacheObject paper = examineePaperService.openExamPagper(examineeID, paperID);
        assertThat(paper.getQuestionMap().values().stream().mapToInt(List::size).sum()).isEqualTo(2);
        return paper.getExamineePaperID();
    }

    /**
     * Option IDs are the question ID plus "-n" with n counting from 1, which item relies on to
     * name an option by its number. Every question scores 50.
     */
    private String question(String type, int order, boolean... rightItems) {
        String questionID = id();
        jdbc.update("INSERT INTO QUESTION (QUESTION_ID, QUESTION_TYPE, QUESTION_CONTENT, SCORE) VALUES (?, ?, '题干', 50)", questionID, type);
        for (int i = 0; i < rightItems.length; i++) {
            jdbc.update("INSERT INTO QUESTION_ITEM (ITEM_ID, QUESTION_ID, ITEM_CONTENT, ORDER_NUM, IS_RIGHT) VALUES (?, ?, '选项', ?, ?)",
                    questionID + "-" + (i + 1), questionID, i + 1, rightItems[i]);
        }
        jdbc.update("INSERT INTO PAPER_QUESTION (PAPER_ID, QUESTION_ID, ORDER_NUM) VALUES (?, ?, ?)", paperID, questionID, order);
        return questionID;
    }

    private static ExamineeAnswerItem item(String questionID, int option) {
        ExamineeAnswerItem item = new ExamineeAnswerItem();
        item.setItemID(questionID + "-" + option);
        return item;
    }

    /**
     * Builds the answer to one question from the chosen option items.
     */
    private static ExamineeAnswer answer(String questionID, ExamineeAnswerItem... items) {
        ExamineeAnswer answer = new ExamineeAnswer();
        answer.setQuestionID(questionID);
        answer.setExamineeAnswerList(new ArrayList<>(Arrays.asList(items)));
        return answer;
    }

    private static String id() {
        return UUID.randomUUID().toString();
    }
}
