/*
 * Adds a single informationId filter to the Query base, so a search can be limited to the flashes
 * of one information.
 */
package com.calrenor.pd.elearning.basic.information.flash.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 信息快讯查询: the flashes of one information.
 */
public class InformationFlashQuery extends Query<InformationFlash> {

    private String informationId;

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

}
