/*
 * Passes the party-fee year configuration lookups straight through to the config domain service:
 * the list of all configured years and a single year. It adds no checks or logic of its own, so
 * callers get the domain service's results unchanged.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.pd.dj.partyfee.application.service.PartyfeeConfigApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;
import com.calrenor.pd.dj.partyfee.domain.service.PartyfeeConfigDomainService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 党费配置明细模块服务实现类
 */
@Service
public class PartyfeeConfigApplicationServiceImpl implements PartyfeeConfigApplicationService {

    @Autowired
    private PartyfeeConfigDomainService partyfeeConfigDomainService;

    @Override
    public List<PartyfeeYear> listPartyfeeYear() {
        return partyfeeConfigDomainService.listPartyfeeYear();
    }

    @Override
    public PartyfeeYear getPartyfeeYear(Integer year) {
        return partyfeeConfigDomainService.getPartyfeeYear(year);
    }

}
