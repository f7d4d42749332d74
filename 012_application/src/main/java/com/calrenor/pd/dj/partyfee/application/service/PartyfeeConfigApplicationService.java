/*
 * Declares read access to PartyfeeYear configuration, as a full list or for a single Integer year.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;

import java.util.List;

public interface PartyfeeConfigApplicationService {

    List<PartyfeeYear> listPartyfeeYear();

    PartyfeeYear getPartyfeeYear(Integer year);
}
