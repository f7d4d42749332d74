/*
 * Manages accounts by preparing Account objects in memory and handing every read and write to
 * AccountDao, with one shared BCrypt encoder for all password hashing. New accounts get state 1
 * and the current date as their registration date. When no password is supplied, the configured
 * default password is first turned into its MD5 hex digest and then BCrypt-hashed. Password
 * changes build a fresh Account holding only the id and the new hash and pass it to updateAccount.
 * verifyCharacters loads the account security config, turns its complexity rules into RandomChar
 * checkers through getRandomChar, and returns an empty string on success or a message otherwise.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account.impl;

import com.calrenor.kcloud.core.locale.LocaleMessageHolder;
import com.calrenor.pd.elearning.basic.ouser.user.dao.account.AccountDao;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.random.RandomChar;
import com.calrenor.pd.elearning.basic.ouser.user.service.random.impl.LowerLetterRandomChar;
import com.calrenor.pd.elearning.basic.ouser.user.service.random.impl.NumberRandomChar;
import com.calrenor.pd.elearning.basic.ouser.user.service.random.impl.SpecialRandomChar;
import com.calrenor.pd.elearning.basic.ouser.user.service.random.impl.UpperLetterRandomChar;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.utils.AuthServerProperties;
import com.calrenor.pd.elearning.basic.systemconfig.service.AccountSecurityConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfigService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 模块名称： 用户信息管理
 * 功能说明： 账户管理接口实现类
 * </pre>
 */
@Service
public class AccountServiceImpl implements AccountService {
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AuthServerProperties authServerProperties;
    @Autowired
    private UserService userService;
    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * One encoder instance serves every method; encode yields a salted hash that differs on each
     * call for the same input, so stored hashes are checked with matches rather than compared as
     * strings.
     */
    BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();

    /**
     * 描述： 保存或更新账户信息
     *
     * @param account 账户实体类
     */
    @Override
    public void saveAccount(Account account) {
        // A non-null, non-empty accountId selects the update path and the account goes to the DAO
        // unchanged; anything else is an insert. The id check does not trim, unlike the password
        // check below, which treats whitespace-only as missing.
        if (account.getAccountId() != null && !"".equals(account.getAccountId())) {
            accountDao.updateAccount(account);
        } else {
            account.setState(1);
            account.setRegistDate(new Date());

            String defaultPassword = null;
            if (account.getPasswd() != null && !"".equals(account.getPasswd().trim())) {
                defaultPassword = account.getPasswd();
            } else {
                // Only the default password is MD5-digested before BCrypt; a password supplied on
                // the account is BCrypt-hashed exactly as given.
                defaultPassword = DigestUtils.md5Hex(authServerProperties.getDefaultPasswd());
            }
            account.setPasswd(encoder.encode(defaultPassword));
            accountDao.addAccount(account);
        }
    }

    @Override
    public void batchAddAccount(List<Account> accountList) {
        // Every account gets a fresh random UUID, overwriting any id already set, so this path
        // never updates. All accounts are prepared in memory before the single DAO call, so an
        // exception inside the loop means nothing from this method reaches the DAO.
        accountList.forEach(account -> {
            account.setAccountId(UUID.randomUUID().toString());
            account.setState(1);
            account.setRegistDate(new Date());

            String defaultPassword = null;
            if (account.getPasswd() != null && !"".equals(account.getPasswd().trim())) {
                defaultPassword = account.getPasswd();
            } else {
                defaultPassword = DigestUtils.md5Hex(authServerProperties.getDefaultPasswd());
            }
            account.setPasswd(encoder.encode(defaultPassword));
        });
        accountDao.batchAddAccount(accountList);
    }

    @Override
    public void saveAccountWithOutPasswd(Account account) {
        if (account.getAccountId() != null && !"".equals(account.getAccountId())) {
            accountDao.updateAccount(account);
        } else {
            account.setState(1);
            account.setRegistDate(new Date());

            // Unlike saveAccount, a blank or missing password gets no default: the account is
            // inserted with whatever passwd value it already carries.
            String defaultPassword = null;
            if (account.getPasswd() != null && !"".equals(account.getPasswd().trim())) {
                defaultPassword = account.getPasswd();
                account.setPasswd(encoder.encode(defaultPassword));
            }
            accountDao.addAccount(account);
        }
    }

    /**
     * 描述： 获取账户信息
     *
     * @param accountId 用户实体的accountId属性
     * @return 返回账户实体类
     */
    @Override
    public Account getAccount(String accountId) {
        return accountDao.getAccount(accountId);
    }

    /**
     * 描述： 根据账户查询条件获取账户列表
     *
     * @param AccountQuery 账户查询条件类
     * @return 返回账户列表
     */
    @Override
    public List<Account> listAccount(AccountQuery AccountQuery) {
        return accountDao.listAccount(AccountQuery);
    }

    /**
     * 描述： 重置用户密码
     *
     * @param userIds 用户Id列表
     */
    @Override
    public void resetPasswd(String[] userIds, String newPassword) {
        // A null or empty id array does nothing; otherwise each id gets its own updateAccount call
        // with an Account that carries only the id and the new hash.
        if (userIds != null && userIds.length > 0) {
            // The default is read once before the loop. A non-blank newPassword is hashed as
            // given; a null or blank one falls back to BCrypt of the MD5 hex of this default, the
            // same form saveAccount uses for new accounts.
            String defaultPassword = authServerProperties.getDefaultPasswd();
            for (String accountId : userIds) {
                Account temp = new Account();
                temp.setAccountId(accountId);
                if (newPassword != null && !"".equals(newPassword.trim())) {
                    temp.setPasswd(encoder.encode(newPassword));
                } else {
                    temp.setPasswd(encoder.encode(DigestUtils.md5Hex(defaultPassword)));
                }
                accountDao.updateAccount(temp);
            }
        }
    }

    /**
     * 描述： 使用户失效(冻结)或生效(解冻)
     *
     * @param accountIds 用户Id列表
     * @param state      用户状态
     */
    @Override
    public void updateAccountState(String[] accountIds, Integer state) {
        // Delegates with no lock end time, so for any state other than 1 the DAO receives null for
        // both dates.
        updateAccountState(accountIds, state, (Date) null);
    }

    /**
     * 描述： 使用户失效(冻结)或生效(解冻)
     *
     * @param accountIds  用户Id列表
     * @param state       用户状态
     * @param lockEndTime 锁定截止时间
     */
    @Override
    public void updateAccountState(String[] accountIds, Integer state, Date lockEndTime) {
        // Returns silently when the id array is null or empty or the state is null.
        if (accountIds != null && accountIds.length > 0 && state != null) {
            // State 1 sends the current time as the third argument and always null as the lock
            // end, ignoring any lockEndTime given; every other state sends null and passes
            // lockEndTime through.
            if (state.equals(1)) {
                accountDao.updateAccountStateNew(accountIds, state, new Date(), null);
            } else {
                accountDao.updateAccountStateNew(accountIds, state, null, lockEndTime);
            }
        }
    }

    @Override
    public void updatePassWd(String oldPasswd, String passwd, String userId) throws CustomerUserException {
        Account account = accountDao.getAccount(userId);
        if (account != null) {
            // matches compares the raw old password against the stored BCrypt hash; a mismatch
            // throws the localized "error.updatepasswd" message before anything is written.
            if (!encoder.matches(oldPasswd, account.getPasswd())) {
                throw new CustomerUserException(LocaleMessageHolder.getMessage("error.updatepasswd"));
            }
        }

        // The new password must be non-null and non-empty; it is not trimmed, so a string of
        // spaces is accepted and hashed.
        if (passwd != null && !"".equals(passwd)) {
            Account acc = new Account();
            acc.setAccountId(userId);
            acc.setPasswd(encoder.encode(passwd));
            accountDao.updateAccount(acc);
        } else {
            throw new CustomerUserException(LocaleMessageHolder.getMessage("empty.passwd"));
        }
    }

    @Override
    public void updateMyPassWd(String passwd, String userId) throws CustomerUserException {
        // The same write as updatePassWd, but without checking the old password first.
        if (passwd != null && !"".equals(passwd)) {
            Account acc = new Account();
            acc.setAccountId(userId);
            acc.setPasswd(encoder.encode(passwd));
            accountDao.updateAccount(acc);
        } else {
            throw new CustomerUserException(LocaleMessageHolder.getMessage("empty.passwd"));
        }
    }

    @Override
    public AccountSafe getAccountSafe(String accountID, String bindType) {
        return accountDao.getAccountSafe(accountID, bindType);
    }

    @Override
    public void bindWeixin(Account account) {
        accountDao.bindWeixin(account);
    }

    @Override
    public void unbindWeixin(String openId) {
        accountDao.unbindWeixin(openId);
    }

    @Override
    public void unbindWeixinByUserId(String userId) {
        accountDao.unbindWeixinByUserId(userId);
    }

    @Override
    public String verifyCharacters(String characters) {
        // The config is loaded again on every call, so a rule change takes effect on the next
        // check.
        AccountSecurityConfig accountSecurityConfig = systemConfigService.loadConfig("ACCOUNT_SECURITY_CONFIG",
                AccountSecurityConfig.class);
        List<RandomChar> randomChar = getRandomChar(accountSecurityConfig.getPasswordStrength().getComplexityRule());

        List<String> mess = new ArrayList();
        boolean isok = true;
        for (RandomChar aChar : randomChar) {
            // isok turns false as soon as any required checker rejects the string, yet the loop
            // keeps going so that every required class still adds its label.
            if (!aChar.isType(characters)) {
                isok = false;
            }

            // The labels read lowercase letters, uppercase letters, digits and special characters;
            // every required class is listed, whether or not the password satisfied it.
            if (aChar instanceof LowerLetterRandomChar) {
                mess.add("小写字母");
            }
            if (aChar instanceof UpperLetterRandomChar) {
                mess.add("大写字母");
            }
            if (aChar instanceof NumberRandomChar) {
                mess.add("数字");
            }
            if (aChar instanceof SpecialRandomChar) {
                mess.add("特殊字符");
            }
        }

        // Length is checked before the class result, so with min 8 and max 16 a three-character
        // password gets the failure message even if it satisfies every class. Both failure
        // messages have the same text, with the labels joined by "、".
        if (characters.length() < accountSecurityConfig.getPasswordStrength().getMinLength()
                || characters.length() > accountSecurityConfig.getPasswordStrength().getMaxLength()) {
            return "密码不符合规格，长度要求" + accountSecurityConfig.getPasswordStrength().getMinLength()
                    + "至" + accountSecurityConfig.getPasswordStrength().getMaxLength()
                    + "位，必须包含" + mess.stream().collect(Collectors.joining("、"));
        }

        // An empty string means the password passed both the length check and every required
        // class.
        if (isok) {
            return "";
        }
        return "密码不符合规格，长度要求" + accountSecurityConfig.getPasswordStrength().getMinLength()
                + "至" + accountSecurityConfig.getPasswordStrength().getMaxLength()
                + "位，必须包含" + mess.stream().collect(Collectors.joining("、"));
    }

    /**
     * Result order is always lower, upper, number, special, whatever order the rules arrive in,
     * and a rule repeated in the array still yields one checker. With an empty rules array the
     * list is empty, so verifyCharacters checks only the length.
     */
    public static List<RandomChar> getRandomChar(Integer[] rules) {
        List<RandomChar> randomChars = new ArrayList<>();
        List<Integer> ruleList = Arrays.asList(rules);
        if (ruleList.contains(AccountSecurityConfig.PASSWORD_COMPLEXTY_LETTER_LOWERCASE)) {
            randomChars.add(new LowerLetterRandomChar());
        }
        if (ruleList.contains(AccountSecurityConfig.PASSWORD_COMPLEXTY_LETTER_UPPER)) {
            randomChars.add(new UpperLetterRandomChar());
        }
        if (ruleList.contains(AccountSecurityConfig.PASSWORD_COMPLEXTY_NUMBER)) {
            randomChars.add(new NumberRandomChar());
        }
        if (ruleList.contains(AccountSecurityConfig.PASSWORD_COMPLEXTY_SPECIAL)) {
            randomChars.add(new SpecialRandomChar());
        }
        return randomChars;
    }

    @Override
    public Integer registerNum(Date registDateBegin, Date registDateEnd) {
        return accountDao.registerNum(registDateBegin, registDateEnd);
    }

    @Override
    public Integer registerNum() {
        // Counts every registration by giving the DAO no date bounds, unlike the two-argument
        // overload, which passes its bounds through.
        return accountDao.registerNum(null, null);
    }

    @Override
    public Account listAccountByUserId(String userId) {
        return accountDao.listAccountByUserId(userId);
    }


}
