/*
 * Holds one help record as a ValueMap whose yearPoor entry is a nested map that getYearPoor turns
 * into a YearPoorData on every read. Four getters (yearPoor, helpUserId, yearPoorId and helpType)
 * throw a RuntimeException when their entry is null, while the others return null. Values are
 * checked only when read, so the constructors and setters accept missing fields. The record's own
 * yearPoorId and the nested record's yearPoorId are separate entries, and nothing here keeps them
 * equal.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;

public class GetHelpResponse extends ValueMap {
    /**
     * Key of the nested year record. Its value is read back through getValueAsValueMap and
     * converted, not returned as the object that was stored.
     */
    public static final String YEAR_POOR = "yearPoor";

    public static final String HELP_USER_ID = "helpUserId";

    public static final String YEAR_POOR_ID = "yearPoorId";

    public static final String HELP_DITCH = "helpDitch";

    public static final String JT_ALLOCATED = "jtAllocated";

    public static final String COMPANY_ASSORT = "companyAssort";

    public static final String COMPANY_SELF_FINANCE = "companySelfFinance";

    public static final String AMOUNT_OF_SUBSIDY = "amountOfSubsidy";

    public static final String HELP_TYPE = "helpType";


    public GetHelpResponse() {
    }

    /**
     * A null argument is skipped, which leaves an empty map.
     */
    public GetHelpResponse(ValueMap value) {
        if(value != null)
            super.putAll(value);
    }

    public GetHelpResponse(java.util.Map map) {
        super(map);
    }

    /**
     * Stores the YearPoorData object itself under yearPoor and the eight strings under their keys;
     * no value is checked at this point.
     */
    public GetHelpResponse(YearPoorData yearPoor,String helpUserId,String yearPoorId,String helpDitch,String jtAllocated,String companyAssort,String companySelfFinance,String amountOfSubsidy,String helpType) {
            super.setValue("yearPoor",yearPoor);
            super.setValue("helpUserId",helpUserId);
            super.setValue("yearPoorId",yearPoorId);
            super.setValue("helpDitch",helpDitch);
            super.setValue("jtAllocated",jtAllocated);
            super.setValue("companyAssort",companyAssort);
            super.setValue("companySelfFinance",companySelfFinance);
            super.setValue("amountOfSubsidy",amountOfSubsidy);
            super.setValue("helpType",helpType);
    }

    public void setYearPoor(YearPoorData yearPoor) {
        super.setValue("yearPoor", yearPoor);
    }

    /**
     * Fetches the entry as a ValueMap and converts it with the YearPoorData constructor reference,
     * building a new object on each call instead of caching one. If the entry is absent or the
     * conversion gives null, the same RuntimeException is thrown, so a returned value is never
     * null.
     */
    public YearPoorData getYearPoor() {
        YearPoorData yearPoor = null;
        ValueMap value = super.getValueAsValueMap("yearPoor");
        if(value != null){
            yearPoor = value.convert(YearPoorData::new);
        }
        if(yearPoor == null){
            throw new RuntimeException("yearPoor不能为null");
        }
        return yearPoor;
    }

    public void setHelpUserId(String helpUserId) {
        super.setValue("helpUserId", helpUserId);
    }

    public String getHelpUserId() {
        String helpUserId = super.getValueAsString("helpUserId");
        if(helpUserId == null){
            throw new RuntimeException("helpUserId不能为null");
        }
        return helpUserId;
    }

    public void setYearPoorId(String yearPoorId) {
        super.setValue("yearPoorId", yearPoorId);
    }

    /**
     * Throws when this record's own yearPoorId is missing, whatever the nested yearPoor map holds
     * under its key of the same name.
     */
    public String getYearPoorId() {
        String yearPoorId = super.getValueAsString("yearPoorId");
        if(yearPoorId == null){
            throw new RuntimeException("yearPoorId不能为null");
        }
        return yearPoorId;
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
     * As in the other response types, the subsidy amount stays a String with no parsing.
     */
    public String getAmountOfSubsidy() {
        String amountOfSubsidy = super.getValueAsString("amountOfSubsidy");
        return amountOfSubsidy;
    }

    public void setHelpType(String helpType) {
        super.setValue("helpType", helpType);
    }

    /**
     * Unlike the five getters just above it, throws a RuntimeException when the help type is
     * missing.
     */
    public String getHelpType() {
        String helpType = super.getValueAsString("helpType");
        if(helpType == null){
            throw new RuntimeException("helpType不能为null");
        }
        return helpType;
    }

}
