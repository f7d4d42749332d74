package com.calrenor.ms.replacement.classes;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import cn.hutool.extra.qrcode.QrCodeUtil;
import cn.hutool.extra.qrcode.QrConfig;
import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-classes service (training classes, their users with their assessment
 * progress and the position classes they admit, the classes' assessment items, the questionnaires
 * assessing teachers, face courses, the points users get for their actions, QR codes saved as files),
 * serving the endpoints the project's Feign clients call, over the tables MS_CLASSES_* and the
 * training classes, their users and assessment items 016_elearning keeps (CLASSES_TRAINING_CLASS, CLASS_USER,
 * CLASS_ASSESSMENT); the QR codes go to the program's file part through the ms-file save.
 */
@RestController
@RequestMapping("/ms-classes/workbench")
public class ClassesReplacementController {

    private static final String CLASS_COLUMNS = "SELECT CLASS_ID AS \"classID\", CLASS_NAME, TRAINING_CLASS_TYPE, TRAINING_TYPE,"
            + " LEARNING_HOUR, START_DATE, END_DATE, CLASS_PLAN_NUM, ENTER_MODE, SIGN_IN_WAY, IS_ASSIGN_ENTER_ORG, HOST_UNIT,"
            + " CO_UNIT, CLASS_STATE, ENTER_STATE, CREATE_USER, SCOPE_CODE FROM CLASSES_TRAINING_CLASS";

    private final MsTables tables;

    private final FileClient fileClient;

    public ClassesReplacementController(MsTables tables, FileClient fileClient) {
        this.tables = tables;
        this.fileClient = fileClient;
    }

    @GetMapping("/trainingclass/classuser/listClassUserID")
    public Map<String, Object> listClassUserID(@RequestParam(name = "searchClassID") String searchClassID) {
        return MsAnswer.ok(tables.strings("SELECT USER_ID FROM CLASS_USER WHERE CLASS_ID = :classID ORDER BY USER_ID",
                params("classID", searchClassID)));
    }

    @GetMapping("/trainingclass/classuser/listClassEnterPosition")
    public Map<String, Object> listClassEnterPosition(@RequestParam(name = "searchClassID") String searchClassID) {
        return MsAnswer.ok(tables.strings("SELECT POSITION_CLASS FROM MS_CLASSES_ENTER_POSITION WHERE CLASS_ID = :classID"
                + " ORDER BY POSITION_CLASS", params("classID", searchClassID)));
    }

    @GetMapping("/trainingclass/getTrainingClassNameByID")
    public Map<String, Object> getTrainingClassNameByID(@RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.strings("SELECT CLASS_NAME FROM CLASSES_TRAINING_CLASS WHERE CLASS_ID = :classID",
                params("classID", classID)).stream().findFirst().orElse(null));
    }

    /** A user's place in a class: classUserID, classID, userID, assessmentProgress (JSON of field code to value). */
    @GetMapping("/trainingclass/classuser/getClassUserByIDs")
    public Map<String, Object> getClassUserByIDs(@RequestParam(name = "userID") String userID,
                                                 @RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.row("SELECT CLASS_USER_ID AS \"classUserID\", CLASS_ID AS \"classID\", USER_ID AS \"userID\","
                + " ASSESSMENT_PROGRESS FROM CLASS_USER WHERE CLASS_ID = :classID AND USER_ID = :userID",
                params("classID", classID, "userID", userID)));
    }

    /** The class's assessment items: assesID, classID, assesType, fieldCode, fieldValue. */
    @GetMapping("/classassessment/listClassAssesByID")
    public Map<String, Object> listClassAssesByID(@RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.rows("SELECT ASSES_ID AS \"assesID\", CLASS_ID AS \"classID\", ASSES_TYPE, FIELD_CODE, FIELD_VALUE"
                + " FROM CLASS_ASSESSMENT WHERE CLASS_ID = :classID ORDER BY FIELD_CODE", params("classID", classID)));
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

    /**
     * The query (its fields as parameters) answered with its page of the classes searchClassIDs, in that order,
     * narrowed by searchTrainingClassType and searchClassName when given, and count; pageSize -1 reads them all.
     * The state the callers name (0) is none of a class's states and narrows nothing, nor does searchUserID.
     */
    @GetMapping("/trainingClass/classInfo/{state}")
    public Map<String, Object> classInfo(@PathVariable("state") String state,
                                         @RequestParam(name = "searchClassIDs", required = false) String[] searchClassIDs,
                                         @RequestParam(name = "searchTrainingClassType", required = false) Integer searchTrainingClassType,
                                         @RequestParam(name = "searchClassName", required = false) String searchClassName,
                                         @RequestParam(name = "currentPage", defaultValue = "1") int currentPage,
                                         @RequestParam(name = "pageSize", defaultValue = "10") int pageSize,
                                         HttpServletRequest request) {
        List<String> order = MsTables.in(searchClassIDs);
        StringBuilder sql = new StringBuilder(CLASS_COLUMNS + " WHERE CLASS_ID IN (:ids)");
        if (searchTrainingClassType != null) {
            sql.append(" AND TRAINING_CLASS_TYPE = :type");
        }
        if (searchClassName != null && !searchClassName.isEmpty()) {
            sql.append(" AND CLASS_NAME LIKE :name");
        }
        List<Map<String, Object>> classes = new ArrayList<>(tables.rows(sql.toString(),
                params("ids", order, "type", searchTrainingClassType, "name", "%" + searchClassName + "%")));
        classes.sort(Comparator.comparingInt(trainingClass -> order.indexOf(trainingClass.get("classID"))));
        return MsAnswer.page(MsAnswer.query(request, "searchClassIDs"), classes, currentPage, pageSize);
    }

    /** Keeps the points of the user's action: type (e.g. ZX information), action (e.g. LL read, DZ like, FX share), business. */
    @PostMapping("/points/addPoints")
    public Map<String, Object> addPoints(@RequestParam(name = "type") String type, @RequestParam(name = "action") String action,
                                         @RequestParam(name = "userID", required = false) String userID,
                                         @RequestParam(name = "businessID", required = false) String businessID,
                                         @RequestParam(name = "businessName", required = false) String businessName) {
        tables.update("INSERT INTO MS_CLASSES_POINTS (POINTS_ID, TYPE, ACTION, USER_ID, BUSINESS_ID, BUSINESS_NAME, CREATE_DATE)"
                + " VALUES (:id, :type, :action, :userID, :businessID, :businessName, :createDate)", params("id", MsTables.newId(),
                "type", type, "action", action, "userID", userID, "businessID", businessID, "businessName", businessName,
                "createDate", new Date()));
        return MsAnswer.ok(null);
    }

    /** The QR code of the content as a PNG file of the program's file part; answers its file id alone. */
    @PostMapping("/qrCode/saveBasicQrCode")
    public String saveBasicQrCode(@RequestParam(name = "content") String content) {
        byte[] png = QrCodeUtil.generatePng(content, new QrConfig(300, 300));
        Map<String, Object> saved = fileClient.saveToServerByByte(params("fileByte", Base64.getEncoder().encodeToString(png),
                "name", "qrCode", "suffix", "png", "size", png.length, "contentType", "image/png"));
        return (String) ((Map<?, ?>) saved.get("data")).get("fileID");
    }

    /** The ms-file save of a file's bytes, through the program's Feign clients (in the tests through MockMvc). */
    @FeignClient(name = "ms-file", contextId = "msClassesFileClient", url = "${client.ms-file}")
    interface FileClient {
        @PostMapping("/workbench/file/temp/saveToServerByByte")
        Map<String, Object> saveToServerByByte(@RequestBody Map<String, Object> fileRequest);
    }
}
