package com.calrenor.ms.replacement.questionnaire;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-questionnaire service (answers to form questionnaires), serving the endpoint
 * the project's Feign client calls, over the table MS_QUESTIONNAIRE_RESULT.
 */
@RestController
@RequestMapping("/ms-questionnaire/workbench/questionnaire")
public class QuestionnaireReplacementController {

    private final MsTables tables;

    public QuestionnaireReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** The answers given to the questionnaires, one per answering user and questionnaire. */
    @GetMapping("/getQuestionnaireResult")
    public Map<String, Object> getQuestionnaireResult(@RequestParam(name = "questionnaireIDs", required = false) String[] questionnaireIDs) {
        return MsAnswer.ok(tables.rows("SELECT RESULT_ID AS \"resultID\", QUESTIONNAIRE_ID AS \"questionnaireID\","
                + " USER_ID AS \"userID\", SCORE, ANSWER_DATE FROM MS_QUESTIONNAIRE_RESULT"
                + " WHERE QUESTIONNAIRE_ID IN (:ids) ORDER BY ANSWER_DATE", params("ids", MsTables.in(questionnaireIDs))));
    }
}
