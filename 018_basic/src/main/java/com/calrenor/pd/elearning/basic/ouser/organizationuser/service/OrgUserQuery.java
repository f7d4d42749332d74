/*
 * Holds filter criteria for the organization-user list statements, on top of the shared Query base
 * whose page size the controller sets. Spring fills it from request parameters in the controller,
 * while the service builds its own instances with a single criterion before calling the mapper. It
 * holds only fields with their getters and setters.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.service;

import com.calrenor.kcloud.core.service.Query;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgAndProfessions;

import java.util.List;

public class OrgUserQuery extends Query<OrgUser>{


    private String searchOrgId;
    private Integer searchState;
    /**
     * Set by deleteByUserIDs to pick every record of the given users.
     */
    private String[] searchUserIds;
    private String[] searchOrgIds;
    /**
     * Set by deleteOrgUserState and updateOrgUser to pick records by their own ids.
     */
    private String[] searchOrgUserIds;
    private Integer[] searchStates;

    private List<OrgAndProfessions> searchOrgProfessions;
    /**
     * JSON array text that listUserID parses into OrgAndProfessions items; if it is null or empty,
     * listUserID skips the per-organization filtering.
     */
    private String orgProfessions;
    /**
     * Bound from the searchOrgCodes parameter documented on the /listOrg endpoint.
     */
    private String[] searchOrgCodes;

    public String[] getSearchOrgCodes() {
        return searchOrgCodes;
    }

    public void setSearchOrgCodes(String[] searchOrgCodes) {
        this.searchOrgCodes = searchOrgCodes;
    }

    public String getOrgProfessions() {
        return orgProfessions;
    }

    public void setOrgProfessions(String orgProfessions) {
        this.orgProfessions = orgProfessions;
    }

    public List<OrgAndProfessions> getSearchOrgProfessions() {
        return searchOrgProfessions;
    }

    public void setSearchOrgProfessions(List<OrgAndProfessions> searchOrgProfessions) {
        this.searchOrgProfessions = searchOrgProfessions;
    }

    public String getSearchOrgId() {
        return searchOrgId;
    }

    public void setSearchOrgId(String searchOrgId) {
        this.searchOrgId = searchOrgId;
    }

    public Integer getSearchState() {
        return searchState;
    }

    public void setSearchState(Integer searchState) {
        this.searchState = searchState;
    }

    public String[] getSearchOrgIds() {
        return searchOrgIds;
    }

    public void setSearchOrgIds(String[] searchOrgIds) {
        this.searchOrgIds = searchOrgIds;
    }

    public Integer[] getSearchStates() {
        return searchStates;
    }

    public void setSearchStates(Integer[] searchStates) {
        this.searchStates = searchStates;
    }

    public String[] getSearchOrgUserIds() {
        return searchOrgUserIds;
    }

    public void setSearchOrgUserIds(String[] searchOrgUserIds) {
        this.searchOrgUserIds = searchOrgUserIds;
    }

    public String[] getSearchUserIds() {
        return searchUserIds;
    }

    public void setSearchUserIds(String[] searchUserIds) {
        this.searchUserIds = searchUserIds;
    }
}
