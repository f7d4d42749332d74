package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 考勤服务：班级学员的出勤率
 */
@FeignClient(name = "ms-attendance", url = "${client.ms-attendance}")
public interface MsAttendanceClient {

    @RequestMapping(value = "/workbench/attendance/getAttendanceRateByClass", method = RequestMethod.GET)
    FeignListDate<UserAttendanceRate> getAttendanceRateByClass(@RequestParam("classID") String classID);
}
