/*
 * Holds one configured module entry: a name, a URL prefix and an organisation code. Spring's
 * property binding builds it from the boe.modules list in BoeProperties through the no-argument
 * constructor and the setters, while the three-argument constructor fills it directly.
 */
package com.calrenor.pd.elearning.biz.boe.properties;

public class BoeModule {
    private String moduleName;
    private String moduleUrlPrefix;
    private String orgCode;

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
