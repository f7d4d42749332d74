/*
 * Spring binds the elearning.exam.* settings into this bean; savePause is false when the setting
 * is absent.
 */
package com.calrenor.pd.elearning.exam;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 考试设置（elearning.exam.*）；savePause 为真时考试可暂停，用时只计打开试卷的时间
 */
@Data
@Component
@ConfigurationProperties(prefix = "elearning.exam")
public class ExamProperties {
    private boolean savePause;
}
