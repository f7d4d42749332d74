/*
 * Holds four strings about an organisation: orgName, dataPath, orgCategory and orgCategoryCode.
 * GetTreeResponse carries one of these objects as its data. Setters accept null, but every getter
 * throws a RuntimeException whose message says the field cannot be null. Each field must therefore
 * be set, by the four-argument constructor or by its setter, before it is read.
 */
package com.calrenor.pd.proxy.client;

public class DataData {

    private String orgName;

    private String dataPath;

    private String orgCategory;

    private String orgCategoryCode;

    /**
     * The no-argument constructor leaves all four fields null, so any getter called before its
     * setter throws.
     */
    public DataData () {
    }

    public DataData (String orgName, String dataPath, String orgCategory, String orgCategoryCode) {
        this.orgName = orgName;
        this.dataPath = dataPath;
        this.orgCategory = orgCategory;
        this.orgCategoryCode = orgCategoryCode;
    }

    public void setOrgName(String orgName) {
        this.orgName=orgName;
    }

    public String getOrgName() {
        if (this.orgName == null) {
            throw new RuntimeException("orgName不能为null");
        }
        return this.orgName;
    }
    public void setDataPath(String dataPath) {
        this.dataPath=dataPath;
    }

    public String getDataPath() {
        if (this.dataPath == null) {
            throw new RuntimeException("dataPath不能为null");
        }
        return this.dataPath;
    }
    public void setOrgCategory(String orgCategory) {
        this.orgCategory=orgCategory;
    }

    public String getOrgCategory() {
        if (this.orgCategory == null) {
            throw new RuntimeException("orgCategory不能为null");
        }
        return this.orgCategory;
    }
    public void setOrgCategoryCode(String orgCategoryCode) {
        this.orgCategoryCode=orgCategoryCode;
    }

    public String getOrgCategoryCode() {
        if (this.orgCategoryCode == null) {
            throw new RuntimeException("orgCategoryCode不能为null");
        }
        return this.orgCategoryCode;
    }
}
