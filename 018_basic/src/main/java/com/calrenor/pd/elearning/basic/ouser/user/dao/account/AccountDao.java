/*
 * Declares the MyBatis mapper for account records and for account safe records, which are looked
 * up by account ID plus bind type or by the bound account value alone. It also covers state
 * changes, WeChat binding and registration counts. MyBatis builds the implementation at runtime
 * and routes each method to the mapped statement with the same name. The @Param names, such as
 * query, accountIds and state, are the keys those statements use to read the arguments.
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

/**
 * 账号信息操作类
 *
 */
@Mapper
public interface AccountDao {

    void addAccount(Account account);

    void updateAccount(Account account);

    /**
     * 获取本地用户信息
     */
    Account getAccount(String userId);

    /**
     * 查询所有本地用户列表
     */
    List<Account> listAccount(@Param("query") AccountQuery query);

    /**
     * 修改用户状态
     */
    void updateAccountState(@Param("accountIds") String[] accountIds,
                            @Param("state") Integer state,
                            @Param("acitveDate") Date acitveDate);

    void updateAccountStateNew(@Param("accountIds") String[] accountIds,
                               @Param("state") Integer state,
                               @Param("acitveDate") Date acitveDate,
                               @Param("lockEndTime") Date lockEndTime);

    /**
     * 添加用户安全信息
     */
    void addAccountSafe(AccountSafe accountSafe);

    /**
     * 修改用户安全信息
     */
    void updateAccountSafe(AccountSafe accountSafe);

    /**
     * 获取用户安全信息
     */
    AccountSafe getAccountSafe(@Param("accountID") String accountID,@Param("bindType") String bindType);

    /**
     * 通过登陆账号或绑定手机或者绑定邮箱获取安全信息
     */
    AccountSafe getAccountSafeByBind(@Param("bindAccount")String bindAccount);

    /**
     * 用户安全信息查询
     */
    List<AccountSafe> listAccountSafe(@Param("query") AccountSafeQuery query);

    /**
     * 验证旧手机号是否正确
     * @param bindAccount 手机号码
     */
    AccountSafe verifyOldBindPhone(@Param("bindAccount") String bindAccount, @Param("accountID") String accountID);

    /**
     * 解除电话号码绑定
     * @param accountID 用户ID
     * @param bindType 类型
     */
    void unbindPhone(@Param("accountID") String accountID, @Param("bindType") String bindType);

    /**
     * Receives the full Account rather than separate fields, so the values to bind come from that
     * object's properties.
     */
    void bindWeixin(Account account);

    /**
     * 解绑微信
     * @param accountID 用户id
     */
    void unbindWeixin(String accountID);

    /**
     * 解绑微信
     * @param userId 用户id
     */
    void unbindWeixinByUserId(@Param("userId") String userId);

    /**
     * Reads the range under the keys registDateBegin and registDateEnd; the boxed Integer return
     * means a caller that unboxes it must allow for null.
     */
    Integer registerNum(@Param("registDateBegin") Date registDateBegin,
                        @Param("registDateEnd") Date registDateEnd);


    /**
     * Returns a single Account, so MyBatis raises an error if the statement yields more than one
     * row for the userId.
     */
    Account listAccountByUserId(@Param("userId") String userId);
}
