package com.calrenor.ms.replacement.classes;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.LinkedHashMap;
import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-classes service (training classes, their users with their assessment
 * progress and the position classes they admit, the classes' assessment items, the questionnaires
 * assessing teachers, face courses), serving the endpoints the project's Feign clients
 * call, over the tables MS_CLASSES_*.
 */
@RestController
@RequestMapping("/ms-classes/workbench")
public class ClassesReplacementController {

    private final MsTables tables;

    public ClassesReplacementController(MsTables tables) {
        this.tables = tables;
    }

    @GetMapping("/trainingclass/classuser/listClassUserID")
    public Map<String, Object> listClassUserID(@RequestParam(name = "searchClassID") String searchClassID) {
        return MsAnswer.ok(tables.strings("SELECT USER_ID FROM MS_CLASSES_CLASS_USER WHERE CLASS_ID = :classID ORDER BY USER_ID",
                params("classID", searchClassID)));
    }

    @GetMapping("/trainingclass/classuser/listClassEnterPosition")
    public Map<String, Object> listClassEnterPosition(@RequestParam(name = "searchClassID") String searchClassID) {
        return MsAnswer.ok(tables.strings("SELECT POSITION_CLASS FROM MS_CLASSES_ENTER_POSITION WHERE CLASS_ID = :classID"
                + " ORDER BY POSITION_CLASS", params("classID", searchClassID)));
    }

    @GetMapping("/trainingclass/getTrainingClassNameByID")
    public Map<String, Object> getTrainingClassNameByID(@RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.strings("SELECT CLASS_NAME FROM MS_CLASSES_TRAINING_CLASS WHERE CLASS_ID = :classID",
                params("classID", classID)).stream().findFirst().orElse(null));
    }

    /** A user's place in a class: classUserID, classID, userID, assessmentProgress (JSON of field code to value). */
    @GetMapping("/trainingclass/classuser/getClassUserByIDs")
    public Map<String, Object> getClassUserByIDs(@RequestParam(name = "userID") String userID,
                                                 @RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.row("SELECT CLASS_USER_ID AS \"classUserID\", CLASS_ID AS \"classID\", USER_ID AS \"userID\","
                + " ASSESSMENT_PROGRESS FROM MS_CLASSES_CLASS_USER WHERE CLASS_ID = :classID AND USER_ID = :userID",
                params("classID", classID, "userID", userID)));
    }

    /** The class's assessment items: assesID, classID, assesType, fieldCode, fieldValue. */
    @GetMapping("/classassessment/listClassAssesByID")
    public Map<String, Object> listClassAssesByID(@RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.rows("SELECT ASSES_ID AS \"assesID\", CLASS_ID AS \"classID\", ASSES_TYPE, FIELD_CODE, FIELD_VALUE"
                + " FROM MS_CLASSES_ASSES_ITEM WHERE CLASS_ID = :classID ORDER BY FIELD_CODE", params("classID", classID)));
    }

    /** The questionnaires of the assessments of the teacher's courses. */
    @GetMapping("/classassessment/getAllQuestionnaireID")
    public Map<String, Object> getAllQuestionnaireID(@RequestParam(name = "teacherID") String teacherID) {
        return MsAnswer.ok(tables.strings("SELECT DISTINCT QUESTIONNAIRE_ID FROM MS_CLASSES_TEACHER_ASSESSMENT WHERE TEACHER_ID = :teacherID",
                params("teacherID", teacherID)));
    }

    /** For each teacher the number of face courses they teach (0 for none). */
    @GetMapping("/faceCourse/ms/teacherFaceCourseNum")
    public Map<String, Object> teacherFaceCourseNum(@RequestParam(name = "teacherIDs", required = false) String[] teacherIDs) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (teacherIDs != null) {
            for (String teacherID : teacherIDs) {
                counts.put(teacherID, tables.strings("SELECT FACE_COURSE_ID FROM MS_CLASSES_FACE_COURSE WHERE TEACHER_ID = :teacherID",
                        params("teacherID", teacherID)).size());
            }
        }
        return MsAnswer.ok(counts);
    }
}
