/*
 * Feign client for the attendance service, whose base URL comes from client.ms-attendance.
 * getAttendanceRateByClass returns one rate per user for a class. listAttendanceRuleItemByObjectID
 * returns the sign-in records of one user for an object within a time range. Every argument goes
 * as a query parameter, and both replies come wrapped in FeignListDate.
 */
package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.attendance.UserSigninFlow;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 考勤服务：班级学员的出勤率
 */
@FeignClient(name = "ms-attendance", url = "${client.ms-attendance}")
public interface MsAttendanceClient {

    /**
     * Each UserAttendanceRate carries a userID, so the list can be matched back to class members
     * by user id.
     */
    @RequestMapping(value = "/workbench/attendance/getAttendanceRateByClass", method = RequestMethod.GET)
    FeignListDate<UserAttendanceRate> getAttendanceRateByClass(@RequestParam("classID") String classID);

    /** 用户在对象（班级）某时段内的签到记录；时间为 yyyy-MM-dd HH:mm:ss */
    @RequestMapping(value = "/workbench/attendance/listAttendanceRuleItemByObjectID", method = RequestMethod.GET)
    FeignListDate<UserSigninFlow> listAttendanceRuleItemByObjectID(@RequestParam("objectID") String objectID,
                                                                   @RequestParam("searchRuleDateStart") String searchRuleDateStart,
                                                                   @RequestParam("searchRuleDateEnd") String searchRuleDateEnd,
                                                                   @RequestParam("userID") String userID);
}
