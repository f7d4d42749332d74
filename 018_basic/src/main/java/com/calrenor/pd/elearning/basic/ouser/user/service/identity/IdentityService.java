/*
 * Contract for saving one identity, inserting a batch, looking one up by id, granting or
 * withdrawing a code for many users at once, and listing by filter.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.identity;

import java.util.List;

public interface IdentityService {

    void saveIdentity(Identity identity);

    void addIdentityBatch(List<Identity> identityList);

    Identity getIdentity(String identityId);

    void addBathIdentity(String identityCode, String[] userIds);

    void deleteBathIdentity(String identityCode, String[] userIds);

    List<Identity> listIdentity(IdentityQuery identityQuery);
}
