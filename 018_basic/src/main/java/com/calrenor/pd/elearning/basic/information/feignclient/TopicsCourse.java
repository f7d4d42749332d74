/*
 * Data holder for a topic course returned by the course service through TopicsCourseFeignClient,
 * which receives it inside FeignDate and FeignListDate wrappers; it carries the course ID, topic
 * name and two hour totals.
 */
package com.calrenor.pd.elearning.basic.information.feignclient;

import java.math.BigDecimal;

/**
 * @功能:专题课程
 */
public class TopicsCourse {

    /**
     * 专题课程ID
     */
    private String topicsCourseID;

    /**
     * 应修学时
     */
    private BigDecimal studyLearningHourNum;

    /**
     * 选修学时
     */
    private BigDecimal learningHourNum;

    /**
     * 专题名称
     */
    private String topicsName;


    public String getTopicsCourseID() {
        return topicsCourseID;
    }

    public void setTopicsCourseID(String topicsCourseID) {
        this.topicsCourseID = topicsCourseID;
    }

    /**
     * Hours are BigDecimal so fractional values such as 1.5 keep their exact decimal value; each
     * field stays null unless the response sets it.
     */
    public BigDecimal getStudyLearningHourNum() {
        return studyLearningHourNum;
    }

    public void setStudyLearningHourNum(BigDecimal studyLearningHourNum) {
        this.studyLearningHourNum = studyLearningHourNum;
    }

    public BigDecimal getLearningHourNum() {
        return learningHourNum;
    }

    public void setLearningHourNum(BigDecimal learningHourNum) {
        this.learningHourNum = learningHourNum;
    }

    public String getTopicsName() {
        return topicsName;
    }

    public void setTopicsName(String topicsName) {
        this.topicsName = topicsName;
    }
}
