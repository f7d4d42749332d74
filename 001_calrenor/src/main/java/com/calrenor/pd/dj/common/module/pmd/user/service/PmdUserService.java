package com.calrenor.pd.dj.common.module.pmd.user.service;

/**
 * The people in party-member development (PMD_USER, read through V_PMD_USER).
 */
public interface PmdUserService {

    String TABLE_CODE = "pmd_user";
    String VIEW_CODE = "v_pmd_user";
}
