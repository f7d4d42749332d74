/*
 * Declares the MyBatis mapper for accounts and their bound contact records (AccountSafe). Methods
 * cover account create, update and fetch, state changes for many IDs at once, binding and
 * unbinding phones and WeChat, a registration count over a date range, and batch insert. Each
 * @Param name is the key the mapped statement reads, so renaming one means changing the statement
 * too.
 */
package com.calrenor.pd.elearning.basic.ouser.user.dao.account;

import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafeQuery;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AccountDao {

	void addAccount(Account account);

	void updateAccount(Account account);

	Account getAccount(String accountId);

	List<Account> listAccount(@Param("query") AccountQuery query);

	/**
	 * Sets one state and activation date on every given account ID. The date is bound under the
	 * key acitveDate.
	 */
	void updateAccountState(@Param(value = "accountIds") String[] accountIds, @Param(value = "state") Integer state,
			@Param(value = "acitveDate") Date activeDate);

	/**
	 * Same as updateAccountState, with a lock end time bound as well.
	 */
	void updateAccountStateNew(@Param(value = "accountIds") String[] accountIds, @Param(value = "state") Integer state,
			@Param(value = "acitveDate") Date activeDate, @Param(value = "lockEndTime") Date lockEndTime);

	void addAccountSafe(AccountSafe accountSafe);

	void updateAccountSafe(AccountSafe accountSafe);

	AccountSafe getAccountSafe(@Param("accountID") String accountID, @Param("bindType") String bindType);

	AccountSafe getAccountSafeByBind(@Param(value = "bindAccount") String bindAccount);

	List<AccountSafe> listAccountSafe(@Param("query") AccountSafeQuery query);

	AccountSafe verifyOldBindPhone(@Param(value = "bindAccount") String bindAccount,
			@Param(value = "accountID") String accountID);

	void unbindPhone(@Param(value = "accountID") String accountID, @Param(value = "bindType") String bindType);

	void bindWeixin(Account account);

	void unbindWeixin(String userId);

	void unbindWeixinByUserId(@Param(value = "userId") String userId);

	/**
	 * Returns the number of accounts registered between the two dates. Whether the bounds are
	 * inclusive is decided by the statement.
	 */
	Integer registerNum(@Param(value = "registDateBegin") Date registDateBegin,
			@Param(value = "registDateEnd") Date registDateEnd);

	Account listAccountByUserId(@Param(value = "userId") String userId);

	void batchAddAccount(@Param(value = "accountList") List<Account> accountList);
}
