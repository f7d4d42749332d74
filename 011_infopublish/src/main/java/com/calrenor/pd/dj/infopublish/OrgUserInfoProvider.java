package com.calrenor.pd.dj.infopublish;

/**
 * Gives the services the current user and the organization the user belongs to; they record them
 * as creator, publisher, reviser or contributor.
 */
public interface OrgUserInfoProvider {

    OrgUserInfo getUserInfo();

    class OrgUserInfo {
        private final String userId;
        private final String userName;
        private final String orgId;
        private final String orgName;

        public OrgUserInfo(String userId, String userName, String orgId, String orgName) {
            this.userId = userId;
            this.userName = userName;
            this.orgId = orgId;
            this.orgName = orgName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
