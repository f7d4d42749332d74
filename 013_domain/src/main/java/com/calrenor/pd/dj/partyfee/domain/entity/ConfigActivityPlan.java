/*
 * Describes one step of the activity reimbursement approval flow: which organisation, stations and
 * mode handle it, whether a task or message is sent, and where a rejection returns. valueOf fills
 * ordinary fields through the base class, then converts four stored strings itself: three enum
 * names and a comma-separated station list. Fields whose source value is empty or missing keep
 * their current values, and the same instance is returned for chaining.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BpmConfigType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ProcessingModeEnum;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ProcessingOrgEnum;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.util.StringUtils;

/**
 * 党费配置-活动报销流程配置表
 *
 */
@Data
public class ConfigActivityPlan extends BaseEntity<ConfigActivityPlan, ValueMap> {

    /**
     * 主键id
     */
    private String activityConfigId;

    /**
     * 环节名称
     */
    private String linkName;

    /**
     * 处理机构
     */
    private ProcessingOrgEnum processingOrg;

    /**
     * 岗位角色
     *
     */
    private String processingRoles;

    /**
     * 处理岗位
     */
    private List<String> processingStation;

    /**
     * 处理方式
     */
    private ProcessingModeEnum processingMode;

    /**
     * 发送待办
     */
    private Integer sendTask;

    /**
     * 发送消息
     */
    private Integer sendNotice;

    /**
     * 驳回节点
     */
    private String rejectName;

    /**
     * 环节类型
     */
    private BpmConfigType bpmType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人  创建人id
     */
    private String createUser;

    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

    /**
     * 序号
     */
    private Integer orderNum;

    public ConfigActivityPlan valueOf(ValueMap po) {
        // These four names are kept out of the generic copy because their stored forms are strings
        // and their fields are enums or a list; each is set by hand below.
        super.valueOf(po, new String[]{"processingOrg", "processingStation", "processingMode", "bpmType"});
        String processingOrg = po.getValueAsString("processingOrg");
        if (!StringUtils.isEmpty(processingOrg)) {
            // Enum valueOf needs the exact constant name; any other non-empty text throws
            // IllegalArgumentException and stops the rest of the conversion.
            this.setProcessingOrg(ProcessingOrgEnum.valueOf(processingOrg));
        }

        String processingStationStr = po.getValueAsString("processingStation");
        if (!StringUtils.isEmpty(processingStationStr)) {
            // "a,b" yields ["a", "b"]; parts are not trimmed, so "a, b" keeps a leading space on
            // the second station.
            String[] split = processingStationStr.split(",");
            if (split != null && split.length > 0) {
                // Arrays.asList returns a fixed-size list, so later add or remove calls on
                // processingStation throw UnsupportedOperationException.
                this.setProcessingStation(Arrays.asList(split));
            }
        }

        String processingMode = po.getValueAsString("processingMode");
        if (!StringUtils.isEmpty(processingMode)) {
            this.setProcessingMode(ProcessingModeEnum.valueOf(processingMode));
        }

        String bpmType = po.getValueAsString("bpmType");
        if (!StringUtils.isEmpty(bpmType)) {
            this.setBpmType(BpmConfigType.valueOf(bpmType));
        }
        return this;
    }
}
