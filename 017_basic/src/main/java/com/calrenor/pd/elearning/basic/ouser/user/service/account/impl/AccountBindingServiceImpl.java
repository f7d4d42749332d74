/*
 * Implements the binding service as a thin layer over AccountDao. binding looks up the row for one
 * account and type, then inserts or updates it. Every other method passes its arguments straight
 * to the matching DAO call, with BindingType values reaching the DAO as their enum names.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account.impl;

import com.calrenor.pd.elearning.basic.ouser.user.dao.account.AccountDao;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountBindingService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.BindingType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Date;

@Service
public class AccountBindingServiceImpl implements AccountBindingService {

	/**
	 * The only state this bean holds, injected by Spring; all reads and writes go through it.
	 */
	@Autowired
	private AccountDao accountDao;

	@Override
	@Transactional
	public void binding(String accountID, BindingType bindingType, String bindAccount) {
		// The existing row is looked up by account and type name first, so writes go to the one
		// row per account and type. A null bindingType throws NullPointerException here, before
		// any write.
		AccountSafe accountSafe = accountDao.getAccountSafe(accountID, bindingType.name());
		// When there is no row yet, a new one is filled in and inserted; its accountSafeID is not
		// set here.
		if (accountSafe == null) {
			accountSafe = new AccountSafe();
			accountSafe.setAccountID(accountID);
			accountSafe.setBindType(bindingType.name());
			accountSafe.setBindAccount(bindAccount);
			accountSafe.setBindDate(new Date());
			accountDao.addAccountSafe(accountSafe);
		} else {
			accountSafe.setBindAccount(bindAccount);
			accountSafe.setBindDate(new Date());
			accountDao.updateAccountSafe(accountSafe);
		}
	}

	@Override
	public void unbind(String accountID, BindingType bindingType) {
		// Makes the same DAO call as unbindPhone, with the enum name as the type, so only bindings
		// of that one type are removed.
		accountDao.unbindPhone(accountID, bindingType.name());
	}

	@Override
	public void unbindPhone(String accountID, String bindType) {
		accountDao.unbindPhone(accountID, bindType);
	}

	@Override
	public AccountSafe getAccountSafe(String accountID, String bindType) {
		return accountDao.getAccountSafe(accountID, bindType);
	}

	@Override
	public AccountSafe getAccountSafeByBind(String bindAccount) {
		return accountDao.getAccountSafeByBind(bindAccount);
	}

	@Override
	public AccountSafe verifyOldBindPhone(String bindAccount, String accountID) {
		return accountDao.verifyOldBindPhone(bindAccount, accountID);
	}
}
