/*
 * Holds one row of a help listing as a string-keyed ValueMap, with a typed setter and getter per
 * key instead of fields of its own. All values live in the inherited map, so the constructors,
 * setters and getters read and write the same entries, and the object can be passed on as a map.
 * Only getHelpUserId checks for presence and throws when its entry is null; the other getters pass
 * a null straight back.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack1;

import com.calrenor.kduck.service.ValueMap;

public class ListPoorHelpResponse extends ValueMap {
    /**
     * Key for the help user id. The accessors below pass the same literal string, so a rename has
     * to change both or reads and writes will use different entries.
     */
    public static final String HELP_USER_ID = "helpUserId";

    public static final String USER_NAME = "userName";

    public static final String ORG_NAME = "orgName";

    public static final String ID_CARD_NUM = "idCardNum";

    public static final String HELP_DITCH = "helpDitch";

    public static final String JT_ALLOCATED = "jtAllocated";

    public static final String COMPANY_ASSORT = "companyAssort";

    public static final String COMPANY_SELF_FINANCE = "companySelfFinance";

    public static final String AMOUNT_OF_SUBSIDY = "amountOfSubsidy";

    public static final String HELP_STEP = "helpStep";

    public static final String POOR_SUPPLY = "poorSupply";


    /**
     * Leaves the map empty, so getHelpUserId throws until setHelpUserId has been called.
     */
    public ListPoorHelpResponse() {
    }

    /**
     * A null argument is skipped rather than passed to putAll, which gives an empty response.
     * Otherwise every entry of the given map is added, including keys not listed in this class.
     */
    public ListPoorHelpResponse(ValueMap value) {
        if(value != null)
            super.putAll(value);
    }

    /**
     * Hands the map to the ValueMap constructor unchanged, with no null check of its own.
     */
    public ListPoorHelpResponse(java.util.Map map) {
        super(map);
    }

    /**
     * Writes the eleven values under their keys with no checks, so a null helpUserId is accepted
     * here and only fails later in getHelpUserId. Every parameter is a String, so swapping two
     * arguments compiles without any warning.
     */
    public ListPoorHelpResponse(String helpUserId,String userName,String orgName,String idCardNum,String helpDitch,String jtAllocated,String companyAssort,String companySelfFinance,String amountOfSubsidy,String helpStep,String poorSupply) {
            super.setValue("helpUserId",helpUserId);
            super.setValue("userName",userName);
            super.setValue("orgName",orgName);
            super.setValue("idCardNum",idCardNum);
            super.setValue("helpDitch",helpDitch);
            super.setValue("jtAllocated",jtAllocated);
            super.setValue("companyAssort",companyAssort);
            super.setValue("companySelfFinance",companySelfFinance);
            super.setValue("amountOfSubsidy",amountOfSubsidy);
            super.setValue("helpStep",helpStep);
            super.setValue("poorSupply",poorSupply);
    }

    public void setHelpUserId(String helpUserId) {
        super.setValue("helpUserId", helpUserId);
    }

    /**
     * Throws a RuntimeException naming the key when the entry is missing or null, so a returned id
     * is never null.
     */
    public String getHelpUserId() {
        String helpUserId = super.getValueAsString("helpUserId");
        if(helpUserId == null){
            throw new RuntimeException("helpUserId不能为null");
        }
        return helpUserId;
    }

    public void setUserName(String userName) {
        super.setValue("userName", userName);
    }

    /**
     * Returns null when no name was set, where getHelpUserId would throw.
     */
    public String getUserName() {
        String userName = super.getValueAsString("userName");
        return userName;
    }

    public void setOrgName(String orgName) {
        super.setValue("orgName", orgName);
    }

    public String getOrgName() {
        String orgName = super.getValueAsString("orgName");
        return orgName;
    }

    public void setIdCardNum(String idCardNum) {
        super.setValue("idCardNum", idCardNum);
    }

    public String getIdCardNum() {
        String idCardNum = super.getValueAsString("idCardNum");
        return idCardNum;
    }

    public void setHelpDitch(String helpDitch) {
        super.setValue("helpDitch", helpDitch);
    }

    public String getHelpDitch() {
        String helpDitch = super.getValueAsString("helpDitch");
        return helpDitch;
    }

    public void setJtAllocated(String jtAllocated) {
        super.setValue("jtAllocated", jtAllocated);
    }

    public String getJtAllocated() {
        String jtAllocated = super.getValueAsString("jtAllocated");
        return jtAllocated;
    }

    public void setCompanyAssort(String companyAssort) {
        super.setValue("companyAssort", companyAssort);
    }

    public String getCompanyAssort() {
        String companyAssort = super.getValueAsString("companyAssort");
        return companyAssort;
    }

    public void setCompanySelfFinance(String companySelfFinance) {
        super.setValue("companySelfFinance", companySelfFinance);
    }

    public String getCompanySelfFinance() {
        String companySelfFinance = super.getValueAsString("companySelfFinance");
        return companySelfFinance;
    }

    public void setAmountOfSubsidy(String amountOfSubsidy) {
        super.setValue("amountOfSubsidy", amountOfSubsidy);
    }

    /**
     * The amount is stored and returned as a String; nothing here parses it or checks its range.
     */
    public String getAmountOfSubsidy() {
        String amountOfSubsidy = super.getValueAsString("amountOfSubsidy");
        return amountOfSubsidy;
    }

    public void setHelpStep(String helpStep) {
        super.setValue("helpStep", helpStep);
    }

    public String getHelpStep() {
        String helpStep = super.getValueAsString("helpStep");
        return helpStep;
    }

    public void setPoorSupply(String poorSupply) {
        super.setValue("poorSupply", poorSupply);
    }

    /**
     * Like every getter in this class except getHelpUserId, returns null when unset rather than
     * throwing.
     */
    public String getPoorSupply() {
        String poorSupply = super.getValueAsString("poorSupply");
        return poorSupply;
    }

}
