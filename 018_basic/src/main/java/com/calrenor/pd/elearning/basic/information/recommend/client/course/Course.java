/*
 * Data holder for one course as recommendations receive it: id, name, image, year and content
 * type. It holds no logic, and CourseFeignClient answers lists of it.
 */
package com.calrenor.pd.elearning.basic.information.recommend.client.course;

/**
 * ms-course 课程, as recommended (contentType 1: picked, 2: added by the system).
 */
public class Course {

    private String courseID;

    private String courseName;

    /**
     * Kept as the string received, and not resolved here.
     */
    private String courseImg;

    /**
     * A string, not a number or date, so it is compared as text.
     */
    private String courseYear;

    /**
     * A nullable Integer, so it stays null when the answer does not give it.
     */
    private Integer contentType;

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourseYear() {
        return courseYear;
    }

    public void setCourseYear(String courseYear) {
        this.courseYear = courseYear;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

}
