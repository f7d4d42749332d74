/*
 * Offers a transfer by financial year, which asks the balance account domain service for all
 * balance account bills of the given year; the config and bank credential services are injected by
 * field.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.pd.dj.partyfee.application.service.BalanceAccountBillTransfer;
import com.calrenor.pd.dj.partyfee.application.service.BankCredentialApplicationService;
import com.calrenor.pd.dj.partyfee.domain.service.BalanceAccountDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.PartyfeeConfigDomainService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BalanceAccountBillTransferImpl implements BalanceAccountBillTransfer {

    @Autowired
    private PartyfeeConfigDomainService partyfeeConfigDomainService;
    @Autowired
    private BalanceAccountDomainService balanceAccountDomainService;
    @Autowired
    private BankCredentialApplicationService bankCredentialApplicationService;

    @Override
    public void transfer(Integer year) {
        getLastYear(year);
        balanceAccountDomainService.getAllBalanceAccountBill(year);
    }

    /**
     * Returns the year after the given one. A null year fails with a NullPointerException when it
     * is unboxed.
     */
    private Integer getLastYear(Integer year){
        return year + 1;
    }

}
