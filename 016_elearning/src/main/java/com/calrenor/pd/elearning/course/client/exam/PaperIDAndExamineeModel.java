package com.calrenor.pd.elearning.course.client.exam;

import com.calrenor.pd.elearning.course.client.FeignDate;

import java.util.Map;

/**
 * 考试服务的应答：考生的试卷ID与考试状态
 */
public class PaperIDAndExamineeModel extends FeignDate<Map<String, Object>> {
}
