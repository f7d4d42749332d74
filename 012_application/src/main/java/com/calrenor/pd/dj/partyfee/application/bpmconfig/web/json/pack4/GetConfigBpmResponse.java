/*
 * Carries one activity configuration back to a web client as plain values. getConfigBpm in
 * ConfigActivityPlanControllerProxyImpl creates it empty and fills it field by field through the
 * setters. The organisation, mode and type fields hold enum constant names; the other fields are
 * copied from the entity unchanged.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack4;

import java.util.List;

/**
 * Mutable bean with no validation: setters accept any value, including null, and nothing checks
 * that fields are consistent with each other.
 */
public class GetConfigBpmResponse {

        /**
         * 主键
         **/
        private String activityConfigId;
        /**
         * 环节名称
         **/
        private String linkName;
        /**
         * 处理组织
         **/
        private String processingOrg;
        /**
         * 处理角色
         **/
        private String processingRoles;
        /**
         * 候选处理人岗位
         **/
        private List<String> processingStation;
        /**
         * 处理模式
         **/
        private String processingMode;
        /**
         * 发送任务
         **/
        private Integer sendTask;
        /**
         * 发送通知
         **/
        private Integer sendNotice;
        /**
         * 退回方式
         **/
        private String rejectName;
        /**
         * 流程类型
         **/
        private String bpmType;
        /**
         * 排序
         */
        private Integer orderNum;

        /**
         * Lets the object be created empty and filled through setters, which is how getConfigBpm
         * builds it.
         */
        public GetConfigBpmResponse() {

        }

        /**
         * Assigns all eleven fields in parameter order. Seven of the parameters are Strings, so
         * swapping two of them, such as processingOrg and processingMode, still compiles.
         */
        public GetConfigBpmResponse(String activityConfigId, String linkName, String processingOrg, String processingRoles, List<String> processingStation, String processingMode, Integer sendTask, Integer sendNotice, String rejectName, String bpmType, Integer orderNum) {
            this.activityConfigId = activityConfigId;
            this.linkName = linkName;
            this.processingOrg = processingOrg;
            this.processingRoles = processingRoles;
            // The list is stored by reference, not copied, so later changes to the caller's list
            // show through this object.
            this.processingStation = processingStation;
            this.processingMode = processingMode;
            this.sendTask = sendTask;
            this.sendNotice = sendNotice;
            this.rejectName = rejectName;
            this.bpmType = bpmType;
            this.orderNum = orderNum;
        }

        public void setActivityConfigId(String activityConfigId) {
            this.activityConfigId = activityConfigId;
        }

        public String getActivityConfigId() {
            return this.activityConfigId;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkName() {
            return this.linkName;
        }

        /**
         * Expected to hold a ProcessingOrgEnum constant name as produced by name(), which lets
         * valueOf turn it back into the constant.
         */
        public void setProcessingOrg(String processingOrg) {
            this.processingOrg = processingOrg;
        }

        public String getProcessingOrg() {
            return this.processingOrg;
        }

        public void setProcessingRoles(String processingRoles) {
            this.processingRoles = processingRoles;
        }

        public String getProcessingRoles() {
            return this.processingRoles;
        }

        /**
         * Keeps the given list instance itself, and the getter below returns that same instance.
         */
        public void setProcessingStation(List<String> processingStation) {
            this.processingStation = processingStation;
        }

        public List<String> getProcessingStation() {
            return this.processingStation;
        }

        /**
         * Holds a ProcessingModeEnum constant name in the same form as processingOrg.
         */
        public void setProcessingMode(String processingMode) {
            this.processingMode = processingMode;
        }

        public String getProcessingMode() {
            return this.processingMode;
        }

        /**
         * Integer rather than int, so an unset value stays null instead of becoming 0; sendNotice
         * behaves the same way.
         */
        public void setSendTask(Integer sendTask) {
            this.sendTask = sendTask;
        }

        public Integer getSendTask() {
            return this.sendTask;
        }

        public void setSendNotice(Integer sendNotice) {
            this.sendNotice = sendNotice;
        }

        public Integer getSendNotice() {
            return this.sendNotice;
        }

        public void setRejectName(String rejectName) {
            this.rejectName = rejectName;
        }

        public String getRejectName() {
            return this.rejectName;
        }

        /**
         * Holds a BpmConfigType constant name, the same form that listBpmConfig accepts as its
         * type filter.
         */
        public void setBpmType(String bpmType) {
            this.bpmType = bpmType;
        }

        public String getBpmType() {
            return this.bpmType;
        }

    /**
     * The entity's order number, copied as is; this class applies no sorting of its own.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }
}
