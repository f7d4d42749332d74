package com.calrenor.pd.elearning.course.utils;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 选课的配置（前缀 usercourse）
 */
@Component
@ConfigurationProperties(prefix = "usercourse")
public class UserCourseProperties {
}
