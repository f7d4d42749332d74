/*
 * A flat row model that holds one class member's learning data, mostly as text ready to be written
 * into spreadsheet cells. TrainingClassHourController's export fills one instance per member, and
 * downloadExcelXls reads the getters in a fixed column order. Gender and certificate state are the
 * only Integer fields, and they are turned into text only when the cell is written.
 */
package com.calrenor.pd.elearning.classes.classesbasic.web.model;

public class UserLearningHourModel {
    private String name;
    /**
     * Gender code: the export writes 1 as 男, any other non-null value as 女, and null as an empty
     * cell.
     */
    private Integer gender;
    private String idCard;
    private String mobileNumber;
    private String positionClass;
    private String reqPassNum;
    private String optPassNum;
    /**
     * Required hours come from the member's assessment progress JSON, rounded half-up to two
     * decimals (for example "3.456" becomes "3.46"), or "0" when there is no progress. The
     * optional hours below are copied without rounding.
     */
    private String reqLearningHour;
    private String optLearningHour;
    private String examScore;
    /**
     * Holds the attendance rate as percentage text, not discussion content: a rate of 0.5 becomes
     * "50.0%", and a missing rate becomes an empty string.
     */
    private String discussContent;
    /**
     * The export prints null or 1 as 未颁发 and every other value as 已颁发.
     */
    private Integer certAwardState;
    /**
     * The export sets score and learningHour to an empty string when the source value is null, so
     * these cells are never written from null.
     */
    private String score;
    private String learningHour;
    private String userCode;
    /**
     * Holds the dictionary display name matched to the user's political code, not the code itself;
     * it is empty when the code is blank or unmatched.
     */
    private String political;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPositionClass() {
        return positionClass;
    }

    public void setPositionClass(String positionClass) {
        this.positionClass = positionClass;
    }

    public String getReqPassNum() {
        return reqPassNum;
    }

    public void setReqPassNum(String reqPassNum) {
        this.reqPassNum = reqPassNum;
    }

    public String getOptPassNum() {
        return optPassNum;
    }

    public void setOptPassNum(String optPassNum) {
        this.optPassNum = optPassNum;
    }

    public String getReqLearningHour() {
        return reqLearningHour;
    }

    public void setReqLearningHour(String reqLearningHour) {
        this.reqLearningHour = reqLearningHour;
    }

    public String getOptLearningHour() {
        return optLearningHour;
    }

    public void setOptLearningHour(String optLearningHour) {
        this.optLearningHour = optLearningHour;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public Integer getCertAwardState() {
        return certAwardState;
    }

    public void setCertAwardState(Integer certAwardState) {
        this.certAwardState = certAwardState;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLearningHour() {
        return learningHour;
    }

    public void setLearningHour(String learningHour) {
        this.learningHour = learningHour;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }
}
