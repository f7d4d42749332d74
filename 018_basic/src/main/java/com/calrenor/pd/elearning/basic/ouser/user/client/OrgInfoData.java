package com.calrenor.pd.elearning.basic.ouser.user.client;

/**
 * The answer of feignSaveOrg: code, message and the created organization.
 */
public class OrgInfoData extends FeignDate<OrgInfo> {
}
