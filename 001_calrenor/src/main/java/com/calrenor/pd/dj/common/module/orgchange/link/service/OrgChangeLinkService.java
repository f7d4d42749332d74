package com.calrenor.pd.dj.common.module.orgchange.link.service;

/**
 * The positions of the organisations' terms of office (ORG_CHANGE_LINK).
 */
public interface OrgChangeLinkService {

    String TABLE_CODE = "ORG_CHANGE_LINK";
}
