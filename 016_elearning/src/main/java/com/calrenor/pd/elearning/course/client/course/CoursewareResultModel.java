package com.calrenor.pd.elearning.course.client.course;

import com.calrenor.pd.elearning.course.client.FeignDate;
import com.calrenor.pd.elearning.course.usercourse.web.model.CoursewareModel;

/**
 * 课程服务的课件详情应答
 */
public class CoursewareResultModel extends FeignDate<CoursewareModel> {
}
