/*
 * Wraps the list of CredentialListData entries to generate. Reading a null list throws a
 * RuntimeException, while an empty list is returned as is.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

import java.util.List;

public class GenerateCredentialModel {
    /*
     * 生成的凭证列表
     */
    private List<CredentialListData> credentialList;

    public void setCredentialList(List<CredentialListData> credentialList) {
        this.credentialList = credentialList;
    }

    public List<CredentialListData> getCredentialList() {
        if (this.credentialList == null)
            throw new RuntimeException("credentialList不能为null");
        return credentialList;
    }
}
