package com.calrenor.ms.replacement.attendance;

import static com.calrenor.ms.replacement.MsTables.params;

import java.util.Map;

import com.calrenor.ms.replacement.MsAnswer;
import com.calrenor.ms.replacement.MsTables;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the ms-attendance service (class users' attendance), serving the endpoint the
 * project's Feign client calls, over the table MS_ATTENDANCE_RECORD (one row per user and roll
 * call, ATTENDED true when the user was there).
 */
@RestController
@RequestMapping("/ms-attendance/workbench/attendance")
public class AttendanceReplacementController {

    private final MsTables tables;

    public AttendanceReplacementController(MsTables tables) {
        this.tables = tables;
    }

    /** For each user with roll calls in the class the share (0 to 1) of them the user attended. */
    @GetMapping("/getAttendanceRateByClass")
    public Map<String, Object> getAttendanceRateByClass(@RequestParam(name = "classID") String classID) {
        return MsAnswer.ok(tables.rows("SELECT USER_ID AS \"userID\","
                + " AVG(CASE WHEN ATTENDED THEN 1.0 ELSE 0.0 END) AS \"attendanceRate\""
                + " FROM MS_ATTENDANCE_RECORD WHERE CLASS_ID = :classID GROUP BY USER_ID ORDER BY USER_ID",
                params("classID", classID)));
    }
}
