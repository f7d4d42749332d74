/*
 * Models a training class as a mutable domain object and converts it to and from its persistence
 * record, TrainingClassPO. Conversion in both directions first delegates to the BaseEntity copy,
 * passing the names of properties it must leave alone, and then handles those properties by hand.
 * Enum fields travel as their constant names, and the creator and last-modifier details, held here
 * as two nested value objects, are spread over flat record fields. The publish and tentative
 * methods only change the registration state and return the same instance, so calls can be
 * chained. Lombok generates the accessors, builder and constructors, and equals and hashCode
 * ignore fields of the base class.
 */
package com.calrenor.pd.dj.domain.training.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.training.entity.valueobject.EnterRange;
import com.calrenor.pd.dj.domain.training.entity.valueobject.TrainingClassState;
import com.calrenor.pd.dj.domain.training.entity.valueobject.WaysOfRegistration;
import com.calrenor.pd.dj.domain.training.repository.po.TrainingClassPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

/**
 * 培训班实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class TrainingClass extends BaseEntity<TrainingClass, TrainingClassPO> {


    /**
     * 培训班主键Id
     */
    private String traningClassId;

    /**
     * 开始时间
     */
    private Date traningStartTime;

    /**
     * 结束时间
     */
    private Date traningEndTime;

    /**
     * 培训班名称
     */
    private String traningClassName;

    /**
     * 培训班类型
     */
    private String traningType;

    /**
     * 培训种类（一级分类）
     */
    private String trainingCategory;

    /**
     * 线下类型（培训层级）
     */
    private String trainingOffState;


    /**
     * 主办机构Id
     */
    private String mainOrgId;

    /**
     * 主办机构名称
     */
    private String mainOrgName;

    /**
     * 主办机构等级
     */
    private String mainOrgLevel;

    /**
     * 市级管理单位名称
     */
    private String mainOrgNameSu;

    /**
     * 学时
     */
    private BigDecimal traningHours;

    /**
     * 报名状态
     */
    private TrainingClassState traningClassState;

    /**
     * 报名方式
     */
    private WaysOfRegistration enterWay;

    /**
     * 报名开始时间
     */
    private Date enterStartTime;

    /**
     * 报名结束时间
     */
    private Date enterEndTime;

    /**
     * 上报时间
     */
    private Date reportTime;

    /**
     * 培训地点
     */
    private String trainingLocation;


    /**
     * 简介
     */
    private String traningContent;

    /**
     * 附件分组
     */
    private String attachmentGroup;

    /**
     * 报名范围
     */
    private EnterRange enterRange;

    /**
     * 人数计划
     */
    private Integer planTotalNum;
    /**
     * 创建人信息
     */
    private CreateInformation createInformation;

    /**
     * 最后修改人信息
     */
    private ModifyPersonInformation modifyPersonInformation;

    /**
     * 培训班单位信息
     */
    private List<TrainingClassUnit> trainingClassUnits;

    /**
     * 培训班成员信息
     */
    private List<TrainingClassUser> trainingClassUsers;

    /**
     * 培训班配置
     */
    private TrainingClassConfig trainingClassConfig;

    /**
     * 培训层级
     */
    private String trainingLevel;

    /**
     * 关联培训班配置id
     */
    private String trainingClassConfigId;

    /**
     * Sets the state to NO_CLASS and returns this same instance rather than a copy; no other field
     * is touched and no state check is made.
     */
    public TrainingClass publish() {
        this.setTraningClassState(TrainingClassState.NO_CLASS);
        return this;
    }

    /**
     * Counterpart of publish that sets the state to PAUSE, again mutating and returning this
     * instance.
     */
    public TrainingClass tentative() {
        this.setTraningClassState(TrainingClassState.PAUSE);
        return this;
    }
    public TrainingClassPO toPO() {
        // The named properties are passed to the base copy as exceptions because their form on the
        // record differs (enum names, flat creator and modifier columns), and the two lists are
        // not set on the record by this method at all.
        TrainingClassPO trainingClassPO = super.toPO(TrainingClassPO::new, "traningClassState", "enterRange", "enterWay"
                , "createInformation", "modifyPersonInformation", "trainingClassUnits", "trainingClassUsers");
        CreateInformation createInformation = this.createInformation;
        // With no creator block, the five creation fields of the record are not set by this
        // method.
        if (null != createInformation) {
            trainingClassPO.setCreateOrgId(createInformation.getCreateOrgId());
            trainingClassPO.setCreateOrgName(createInformation.getCreateOrgName());
            trainingClassPO.setCreateTime(createInformation.getCreateTime());
            trainingClassPO.setCreateUserId(createInformation.getCreateUserId());
            trainingClassPO.setCreateUserName(createInformation.getCreateUserName());
        }
        ModifyPersonInformation modifyPersonInformation = this.modifyPersonInformation;
        if (null != modifyPersonInformation) {
            trainingClassPO.setLastModifyTime(modifyPersonInformation.getLastModifyTime());
            trainingClassPO.setLastModifyUserId(modifyPersonInformation.getLastModifyUserId());
            trainingClassPO.setLastModifyUserName(modifyPersonInformation.getLastModifyUserName());
        }

        // Enums are stored by name(), so PAUSE becomes the string "PAUSE", which valueOf turns
        // back through the matching enum valueOf; a null enum leaves the record field unset.
        TrainingClassState traningClassState = this.traningClassState;
        if (null != traningClassState) {
            trainingClassPO.setTraningClassState(traningClassState.name());
        }
        EnterRange enterRange = this.enterRange;
        if (null != enterRange) {
            trainingClassPO.setEnterRange(enterRange.name());
        }
        WaysOfRegistration enterWay = this.enterWay;
        if (null != enterWay) {
            trainingClassPO.setEnterWay(enterWay.name());
        }
        String trainingClassConfigId = this.getTrainingClassConfigId();
        // The config id is written only when it is neither null nor empty, so an empty string is
        // not copied by this step.
        if (StringUtils.isNotEmpty(trainingClassConfigId)) {
            trainingClassPO.setTrainingClassConfigId(trainingClassConfigId);
        }

        return trainingClassPO;
    }

    public TrainingClass valueOf(TrainingClassPO po) {
        // The excluded names cover the enums, the nested objects, the lists, the flat creator and
        // modifier columns and traningHours, all of which are set explicitly below or, for the
        // lists, not at all.
        super.valueOf(po, "traningClassState", "enterWay", "enterRange", "createInformation", "modifyPersonInformation",
                "trainingClassUnits", "trainingClassUsers", "createUserId", "createUserName", "createOrgId", "createOrgName",
                "createTime", "lastModifyUserId", "lastModifyUserName", "lastModifyTime", "traningHours");
        // Both nested objects are built even when every source column is null, so neither is null
        // after this call; the arguments depend on the field order of the all-arguments
        // constructors.
        this.setCreateInformation(new CreateInformation(po.getCreateUserId(), po.getCreateUserName(), po.getCreateOrgId(),
                po.getCreateOrgName(), po.getCreateTime()));
        this.setModifyPersonInformation(new ModifyPersonInformation(po.getLastModifyUserId(), po.getLastModifyUserName(), po.getLastModifyTime()));
        this.setTraningHours(po.getTraningHours());
        String traningClassState = po.getTraningClassState();
        // A null or empty string leaves the enum field as it was, while a non-empty string that is
        // not an exact constant name makes Enum.valueOf throw IllegalArgumentException.
        if (StringUtils.isNotEmpty(traningClassState)) {
            this.setTraningClassState(TrainingClassState.valueOf(traningClassState));
        }
        String enterRange = po.getEnterRange();
        if (StringUtils.isNotEmpty(enterRange)) {
            this.setEnterRange(EnterRange.valueOf(enterRange));
        }
        String enterWay = po.getEnterWay();
        if (StringUtils.isNotEmpty(enterWay)) {
            this.setEnterWay(WaysOfRegistration.valueOf(enterWay));
        }
        // Returns this instance filled from po, so an instance made with the no-argument
        // constructor can be populated and used in one expression.
        return this;
    }

    /**
     * Groups the three last-modifier fields that toPO spreads onto the record and that valueOf
     * rebuilds through the all-arguments constructor in declared order: id, name, time.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ModifyPersonInformation {
        /**
         * 最后修改人id
         */
        private String lastModifyUserId;

        /**
         * 最后修改人姓名
         */
        private String lastModifyUserName;

        /**
         * 最后修改时间
         */
        private Date lastModifyTime;
    }

    /**
     * Groups the five creator fields; valueOf passes them by position, so reordering these fields
     * would swap values such as id and name, which share the String type, without any compile
     * error.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class CreateInformation {
        /**
         * 创建人id
         */
        private String createUserId;

        /**
         * 创建人姓名
         */
        private String createUserName;

        /**
         * 创建人组织id
         */
        private String createOrgId;

        /**
         * 创建人组织名称
         */
        private String createOrgName;

        /**
         * 创建时间
         */
        private Date createTime;
    }
}
