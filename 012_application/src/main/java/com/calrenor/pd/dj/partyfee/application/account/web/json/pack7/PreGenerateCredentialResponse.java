/*
 * Wraps the list of ItemsData rows from this package; the list is stored and returned as the same
 * reference, and null is accepted.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack7;

import java.util.List;

public class PreGenerateCredentialResponse {
    /*
     * 返回列表数据
     */
    private List<ItemsData> items;

    public PreGenerateCredentialResponse() {
    }

    public PreGenerateCredentialResponse(List<ItemsData> items) {
        this.items = items;
    }

    public void setItems(List<ItemsData> items) {
        this.items = items;
    }

    public List<ItemsData> getItems() {
        return items;
    }
}
