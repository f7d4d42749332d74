package com.calrenor.ms.replacement.exam;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-exam service's exam list and course examinees (with their paper and exam state), serving the endpoints the
 * project's Feign clients call, over 016_elearning's exams (EXAM) and the table MS_EXAM_EXAMINEE.
 */
@RestController
@RequestMapping("/ms-exam/workbench")
public class ExamReplacementController {

    private final MsTables tables;

    public ExamReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** Makes the user an examinee of the exam (once). */
    @PostMapping("/examinee/addCourseExaminee")
    public Map<String, Object> addCourseExaminee(@RequestParam(name = "examID") String examID,
                                                 @RequestParam(name = "userID") String userID) {
        tables.update("MERGE INTO MS_EXAM_EXAMINEE (EXAM_ID, USER_ID) KEY (EXAM_ID, USER_ID) VALUES (:examID, :userID)",
                params("examID", examID, "userID", userID));
        return MsAnswer.ok(null);
    }

    /** The user's paper (paperID) and state (examineeExamStete) in the exam; both absent when the user is no examinee. */
    @GetMapping("/examinee/getExamAndExaminee")
    public Map<String, Object> getExamAndExaminee(@RequestParam(name = "examID") String examID,
                                                  @RequestParam(name = "userID") String userID) {
        Map<String, Object> examinee = tables.row("SELECT PAPER_ID AS \"paperID\", EXAMINEE_EXAM_STATE AS \"examineeExamStete\""
                + " FROM MS_EXAM_EXAMINEE WHERE EXAM_ID = :examID AND USER_ID = :userID", params("examID", examID, "userID", userID));
        return MsAnswer.ok(examinee == null ? new LinkedHashMap<>() : examinee);
    }

    /**
     * The query (its fields as parameters) answered with its page of exams (resultList) and count;
     * searchExamIDs, searchExamState and searchExamName narrow the exams when given, pageSize -1
     * reads them all.
     */
    @GetMapping("/exam/listExamPortal")
    public Map<String, Object> listExamPortal(@RequestParam(name = "searchExamIDs", required = false) String[] searchExamIDs,
                                              @RequestParam(name = "searchExamState", required = false) String[] searchExamState,
                                              @RequestParam(name = "searchExamName", required = false) String searchExamName,
                                              @RequestParam(name = "currentPage", defaultValue = "1") int currentPage,
                                              @RequestParam(name = "pageSize", defaultValue = "10") int pageSize,
                                              HttpServletRequest request) {
        StringBuilder sql = new StringBuilder("SELECT EXAM_ID AS \"examID\", EXAM_NAME, EXAM_STATE, EXAM_START_DATE, EXAM_END_DATE"
                + " FROM EXAM WHERE 1 = 1");
        if (searchExamIDs != null && searchExamIDs.length > 0) {
            sql.append(" AND EXAM_ID IN (:ids)");
        }
        if (searchExamState != null && searchExamState.length > 0) {
            sql.append(" AND EXAM_STATE IN (:states)");
        }
        if (searchExamName != null && !searchExamName.isEmpty()) {
            sql.append(" AND EXAM_NAME LIKE :name");
        }
        List<Map<String, Object>> exams = tables.rows(sql.append(" ORDER BY EXAM_START_DATE DESC, EXAM_ID").toString(),
                params("ids", MsTables.in(searchExamIDs), "states", MsTables.in(searchExamState), "name", "%" + searchExamName + "%"));
        return MsAnswer.page(MsAnswer.query(request, "searchExamIDs", "searchExamState"), exams, currentPage, pageSize);
    }
}
