/*
 * Describes one remote module to sync. Its URL prefix is placed between the configured domain and
 * the interface address to build request URLs, and orgCode is written as belongModule on each
 * stored organisation and used to find existing ones.
 */
package com.calrenor.pd.elearning.basic.sync.properties;

public class BoeModule {
    private String moduleName;// 模块名称
    private String moduleUrlPrefix;// 模块路径前缀
    private String orgCode;// e-learning 机构标识

    /**
     * Spring Boot binds entries of the sync.modules list through this no-arg constructor and the
     * setters.
     */
    public BoeModule() {
    }

    public BoeModule(String moduleName, String moduleUrlPrefix, String orgCode) {
        this.moduleName = moduleName;
        this.moduleUrlPrefix = moduleUrlPrefix;
        this.orgCode = orgCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleUrlPrefix() {
        return moduleUrlPrefix;
    }

    public void setModuleUrlPrefix(String moduleUrlPrefix) {
        this.moduleUrlPrefix = moduleUrlPrefix;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
