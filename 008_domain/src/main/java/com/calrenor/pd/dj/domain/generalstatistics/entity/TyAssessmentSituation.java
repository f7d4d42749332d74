/*
 * Holds one assessment record as a mutable entity: a learning, training or exam entry with its
 * time, mode, content, result and credit hours, linked by ID to a general statistics record, and
 * typed against TyAssessmentSituationPO through BaseEntity. Values arrive through the setters, the
 * ten-argument constructor or the nested builder. The builder gathers values and passes them to
 * that constructor in field declaration order. equals, hashCode and toString each read all ten
 * fields through the getters, so all three must be changed together whenever a field is added or
 * removed.
 */
package com.calrenor.pd.dj.domain.generalstatistics.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.generalstatistics.repository.po.TyAssessmentSituationPO;

import java.util.Date;

/**
 *
 * TyAssessmentSituation实体类
 */
public class TyAssessmentSituation extends BaseEntity<TyAssessmentSituation, TyAssessmentSituationPO>{

    /**
     * No field has a default or a check, so every constructor, setter and the builder accept any
     * mix of values, including all null.
     */
    private String  assessmentSituationId;		//考核情况主键
    private Date    learningTime;		//学习时间
    private Integer learningModus;		//学习、培训、考试方式
    private String  learningContent;		//学习、培训主要内容或考试科目
    private String  learningResult;		//主要结果或成绩
    private Integer creditHours;		//获取计划内/计划外学分
    private Date    createDate;		//创建时间
    private Date    lastUpdateDate;		//最后修改时间
    private String  generalStatisticsId;		//党员综合统计表ID
    private String  businessId;		//业务主键

    /**
     * Each call returns a new builder, so values set on one builder never leak into another.
     */
    public static TyAssessmentSituationBuilder builder() {
        return new TyAssessmentSituationBuilder();
    }

    /**
     * Leaves every field null; callers fill the fields in afterwards with the setters.
     */
    public TyAssessmentSituation() {}

    /**
     * Arguments are matched by position in field declaration order. Swapping two arguments of the
     * same type, such as the two trailing Dates or the String IDs, still compiles and stores the
     * values in the wrong fields.
     */
    public TyAssessmentSituation(String assessmentSituationId, Date learningTime, Integer learningModus, String learningContent, String learningResult, Integer creditHours, Date createDate, Date lastUpdateDate, String generalStatisticsId, String businessId) {
        this.assessmentSituationId = assessmentSituationId;
        this.learningTime = learningTime;
        this.learningModus = learningModus;
        this.learningContent = learningContent;
        this.learningResult = learningResult;
        this.creditHours = creditHours;
        this.createDate = createDate;
        this.lastUpdateDate = lastUpdateDate;
        this.generalStatisticsId = generalStatisticsId;
        this.businessId = businessId;
    }

    public String getAssessmentSituationId() {
        return assessmentSituationId;
    }

    /**
     * Returns the stored Date object itself, so changing the returned value changes this entity
     * and therefore its equals and hashCode results.
     */
    public Date getLearningTime() {
        return learningTime;
    }

    public Integer getLearningModus() {
        return learningModus;
    }

    public String getLearningContent() {
        return learningContent;
    }

    public String getLearningResult() {
        return learningResult;
    }

    public Integer getCreditHours() {
        return creditHours;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getGeneralStatisticsId() {
        return generalStatisticsId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setAssessmentSituationId(String assessmentSituationId) {
        this.assessmentSituationId = assessmentSituationId;
    }

    /**
     * Keeps the caller's Date reference. Later changes the caller makes to that Date show up in
     * this entity.
     */
    public void setLearningTime(Date learningTime) {
        this.learningTime = learningTime;
    }

    public void setLearningModus(Integer learningModus) {
        this.learningModus = learningModus;
    }

    public void setLearningContent(String learningContent) {
        this.learningContent = learningContent;
    }

    public void setLearningResult(String learningResult) {
        this.learningResult = learningResult;
    }

    public void setCreditHours(Integer creditHours) {
        this.creditHours = creditHours;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Setters touch only their own field. Nothing in this class sets lastUpdateDate or createDate
     * automatically when other fields change.
     */
    public void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setGeneralStatisticsId(String generalStatisticsId) {
        this.generalStatisticsId = generalStatisticsId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Two instances are equal only when all ten fields match, timestamps included. Two records
     * with the same assessmentSituationId but a different lastUpdateDate therefore compare
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TyAssessmentSituation)) return false;
        final TyAssessmentSituation other = (TyAssessmentSituation) o;
        // Lets the other object refuse the comparison. A subclass that overrides canEqual can then
        // keep equality symmetric with a plain instance.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through getters rather than directly, so a subclass that overrides a
        // getter also changes what equals compares.
        final Object this$assessmentSituationId = this.getAssessmentSituationId();
        final Object other$assessmentSituationId = other.getAssessmentSituationId();
        // Each pair check is null-safe: two nulls count as a match, while one null against a value
        // returns false before equals is called on anything.
        if (this$assessmentSituationId == null ? other$assessmentSituationId != null : !this$assessmentSituationId.equals(other$assessmentSituationId))
            return false;
        final Object this$learningTime = this.getLearningTime();
        final Object other$learningTime = other.getLearningTime();
        if (this$learningTime == null ? other$learningTime != null : !this$learningTime.equals(other$learningTime))
            return false;
        final Object this$learningModus = this.getLearningModus();
        final Object other$learningModus = other.getLearningModus();
        if (this$learningModus == null ? other$learningModus != null : !this$learningModus.equals(other$learningModus))
            return false;
        final Object this$learningContent = this.getLearningContent();
        final Object other$learningContent = other.getLearningContent();
        if (this$learningContent == null ? other$learningContent != null : !this$learningContent.equals(other$learningContent))
            return false;
        final Object this$learningResult = this.getLearningResult();
        final Object other$learningResult = other.getLearningResult();
        if (this$learningResult == null ? other$learningResult != null : !this$learningResult.equals(other$learningResult))
            return false;
        final Object this$creditHours = this.getCreditHours();
        final Object other$creditHours = other.getCreditHours();
        if (this$creditHours == null ? other$creditHours != null : !this$creditHours.equals(other$creditHours))
            return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$lastUpdateDate = this.getLastUpdateDate();
        final Object other$lastUpdateDate = other.getLastUpdateDate();
        if (this$lastUpdateDate == null ? other$lastUpdateDate != null : !this$lastUpdateDate.equals(other$lastUpdateDate))
            return false;
        final Object this$generalStatisticsId = this.getGeneralStatisticsId();
        final Object other$generalStatisticsId = other.getGeneralStatisticsId();
        if (this$generalStatisticsId == null ? other$generalStatisticsId != null : !this$generalStatisticsId.equals(other$generalStatisticsId))
            return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. equals calls it on the other
     * object so that side decides whether comparison is allowed.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TyAssessmentSituation;
    }

    /**
     * Mixes in the same ten fields as equals, in the same order, so equal objects always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field is folded in as result times 59 plus the field's hash, with 43 used for null.
        // For an all-null instance this goes 1*59+43=102, then 102*59+43=6061, and so on; int
        // overflow wraps silently.
        int result = 1;
        final Object $assessmentSituationId = this.getAssessmentSituationId();
        // A missing ID adds the same 43 as any other null field, so an unsaved entity with no ID
        // still hashes from its remaining fields.
        result = result * PRIME + ($assessmentSituationId == null ? 43 : $assessmentSituationId.hashCode());
        final Object $learningTime = this.getLearningTime();
        result = result * PRIME + ($learningTime == null ? 43 : $learningTime.hashCode());
        final Object $learningModus = this.getLearningModus();
        result = result * PRIME + ($learningModus == null ? 43 : $learningModus.hashCode());
        final Object $learningContent = this.getLearningContent();
        result = result * PRIME + ($learningContent == null ? 43 : $learningContent.hashCode());
        final Object $learningResult = this.getLearningResult();
        result = result * PRIME + ($learningResult == null ? 43 : $learningResult.hashCode());
        final Object $creditHours = this.getCreditHours();
        result = result * PRIME + ($creditHours == null ? 43 : $creditHours.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $lastUpdateDate = this.getLastUpdateDate();
        result = result * PRIME + ($lastUpdateDate == null ? 43 : $lastUpdateDate.hashCode());
        final Object $generalStatisticsId = this.getGeneralStatisticsId();
        result = result * PRIME + ($generalStatisticsId == null ? 43 : $generalStatisticsId.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter. Dates use Date.toString and null fields print as the
     * word null.
     */
    public String toString() {
        return "TyAssessmentSituation(assessmentSituationId=" + this.getAssessmentSituationId() + ", learningTime=" + this.getLearningTime() + ", learningModus=" + this.getLearningModus() + ", learningContent=" + this.getLearningContent() + ", learningResult=" + this.getLearningResult() + ", creditHours=" + this.getCreditHours() + ", createDate=" + this.getCreateDate() + ", lastUpdateDate=" + this.getLastUpdateDate() + ", generalStatisticsId=" + this.getGeneralStatisticsId() + ", businessId=" + this.getBusinessId() + ")";
    }

    /**
     * Holds pending values in its own fields until build is called. Setting a field twice keeps
     * the last value, and fields never set reach the entity as null.
     */
    public static class TyAssessmentSituationBuilder {
        private String assessmentSituationId;
        private Date learningTime;
        private Integer learningModus;
        private String learningContent;
        private String learningResult;
        private Integer creditHours;
        private Date createDate;
        private Date lastUpdateDate;
        private String generalStatisticsId;
        private String businessId;

        /**
         * Package-private, so code outside this package can get a builder only through
         * TyAssessmentSituation.builder().
         */
        TyAssessmentSituationBuilder() {
        }

        /**
         * Like every builder setter, stores the value and returns this builder, so calls chain
         * into a single expression that ends with build().
         */
        public TyAssessmentSituationBuilder assessmentSituationId(final String assessmentSituationId) {
            this.assessmentSituationId = assessmentSituationId;
            return this;
        }

        public TyAssessmentSituationBuilder learningTime(final Date learningTime) {
            this.learningTime = learningTime;
            return this;
        }

        public TyAssessmentSituationBuilder learningModus(final Integer learningModus) {
            this.learningModus = learningModus;
            return this;
        }

        public TyAssessmentSituationBuilder learningContent(final String learningContent) {
            this.learningContent = learningContent;
            return this;
        }

        public TyAssessmentSituationBuilder learningResult(final String learningResult) {
            this.learningResult = learningResult;
            return this;
        }

        public TyAssessmentSituationBuilder creditHours(final Integer creditHours) {
            this.creditHours = creditHours;
            return this;
        }

        public TyAssessmentSituationBuilder createDate(final Date createDate) {
            this.createDate = createDate;
            return this;
        }

        public TyAssessmentSituationBuilder lastUpdateDate(final Date lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
            return this;
        }

        public TyAssessmentSituationBuilder generalStatisticsId(final String generalStatisticsId) {
            this.generalStatisticsId = generalStatisticsId;
            return this;
        }

        public TyAssessmentSituationBuilder businessId(final String businessId) {
            this.businessId = businessId;
            return this;
        }

        /**
         * Creates a new entity on each call from the builder's current values. The builder is not
         * reset, so repeated calls return separate but equal instances that share the same Date
         * objects.
         */
        public TyAssessmentSituation build() {
            return new TyAssessmentSituation(assessmentSituationId, learningTime, learningModus, learningContent, learningResult, creditHours, createDate, lastUpdateDate, generalStatisticsId, businessId);
        }

        /**
         * Reads the builder's fields directly rather than through getters, showing the pending
         * values before build runs.
         */
        public String toString() {
            return "TyAssessmentSituation.TyAssessmentSituationBuilder(assessmentSituationId=" + this.assessmentSituationId + ", learningTime=" + this.learningTime + ", learningModus=" + this.learningModus + ", learningContent=" + this.learningContent + ", learningResult=" + this.learningResult + ", creditHours=" + this.creditHours + ", createDate=" + this.createDate +", lastUpdateDate=" + this.lastUpdateDate + ", generalStatisticsId=" + this.generalStatisticsId + ", businessId=" + this.businessId + ")";
        }
    }
}
