package com.calrenor.pd.elearning.basic.ouser.user.service.account;

import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 模块名称： 用户信息管理
 * 功能说明： 账户服务接口类
 * </pre>
 */
public interface AccountService {
    /**
     * 描述： 保存或更新账户信息
     *
     * @param account 账户实体类
     */
    void saveAccount(Account account);

    /**
     * Inserts every account as new. The implementation assigns each one a fresh random id and
     * ignores any id already set.
     */
    void batchAddAccount(List<Account> accountList);

    /**
     * Unlike saveAccount, a new account with a blank password is stored with that password
     * untouched, not with the default.
     */
    void saveAccountWithOutPasswd(Account account);

    /**
     * 描述： 获取账户信息
     *
     * @param accountId 用户实体的accountId属性
     * @return 返回账户实体类
     */
    Account getAccount(String accountId);


    /**
     * 描述： 根据账户查询条件获取账户列表
     *
     * @param AccountQuery 账户查询条件类
     * @return 返回账户列表
     */
    List<Account> listAccount(AccountQuery AccountQuery);

    /**
     * 描述： 重置用户密码
     *
     * @param userIds 用户Id列表
     */
    void resetPasswd(String[] userIds, String newPassword);

    /**
     * 描述： 使用户失效(冻结)或生效(解冻)
     *
     * @param accountIds 用户Id列表
     * @param state      用户状态
     */

    void updateAccountState(String[] accountIds, Integer state);


    /**
     * 使用户失效(冻结)或生效(解冻)
     *
     * @param accountIds  用户Id列表
     * @param state       用户状态
     * @param lockEndTime 锁定截止时间
     */
    void updateAccountState(String[] accountIds, Integer state, Date lockEndTime);


    /**
     * The old password is checked only when an account exists for userId. An empty new password is
     * rejected after that check.
     */
    void updatePassWd(String oldPasswd, String passwd, String userId) throws CustomerUserException;

    /**
     * Sets the password without asking for the old one.
     */
    void updateMyPassWd(String passwd, String userId) throws CustomerUserException;


    AccountSafe getAccountSafe(@Param("accountID") String accountID, @Param("bindType") String bindType);

    void bindWeixin(Account account);

    void unbindWeixin(String openId);

    void unbindWeixinByUserId(String userId);


    /**
     * Returns an empty string when the password meets the configured rules; otherwise it returns
     * the message to show.
     */
    String verifyCharacters(String characters);

    /**
     * 描述： 注册人数统计
     *
     * @param registDateBegin
     * @param registDateEnd
     */
    Integer registerNum(Date registDateBegin, Date registDateEnd);

    /**
     * 描述： 全部注册人数统计
     */
    Integer registerNum();


    /**
     * Returns one account for the user id, despite the list prefix.
     */
    Account listAccountByUserId(String userId);


}
