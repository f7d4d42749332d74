/*
 * Manages user records: inserts and updates users together with their account and identity rows,
 * soft-deletes them, lists them with derived fields, grants and revokes the ADMIN identity, and
 * links third-party logins. Write paths persist through the DAOs and services, publish a DataEvent
 * through the Spring ApplicationContext, then send an InteractionStarMessage. In the transactional
 * write methods, a failed send is rethrown unchecked, so Spring's default rule rolls the
 * transaction back. List paths can widen an organization id into a scope code, query the DAO, then
 * batch-load related rows into maps and decorate each result in one pass. The context field must
 * be filled by Spring through setApplicationContext before any method that publishes events can
 * work.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.event.DataEvent;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeService;
import com.calrenor.pd.elearning.basic.feign.FileFeignClientNew;
import com.calrenor.pd.elearning.basic.feign.FileInfo;
import com.calrenor.pd.elearning.basic.feign.FileRequest;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserService;
import com.calrenor.pd.elearning.basic.ouser.user.client.ClassUserData;
import com.calrenor.pd.elearning.basic.ouser.user.client.ClassesFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.OrgUserFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.RoleFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.dao.account.AccountDao;
import com.calrenor.pd.elearning.basic.ouser.user.dao.user.UserDao;
import com.calrenor.pd.elearning.basic.ouser.user.exception.AccountBindingException;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.mq.InteractionStarMessage;
import com.calrenor.pd.elearning.basic.ouser.user.mq.InteractionStarMessageSender;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountBindingService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafe;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountSafeQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.BindingType;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.Contacts;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.ContactsQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.ContactsService;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.Identity;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserInfoVo;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserPropertyCheck;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgScopeModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgScopeResultModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserStaModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.RoleUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.RoleUserResultModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserModel;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import me.chanjar.weixin.mp.bean.result.WxMpUser;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl implements UserService, ApplicationContextAware {

    @Autowired
    private UserDao userDao;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private AccountService accountService;
    @Autowired
    private IdentityService identityService;
    @Autowired
    private OrgUserFeignClient orgUserFeignClient;
    @Autowired
    private RoleFeignClient roleFeignClient;
    /**
     * Every UserPropertyCheck bean in the context. checkUserInfo runs them in list order, and the
     * first check that throws stops the rest.
     */
    @Autowired
    private List<UserPropertyCheck> userChecks;
    @Autowired
    private ClassesFeignClient classesFeignClient;
    @Autowired
    private InteractionStarMessageSender msgSender;
    /**
     * Used by deleteUser and both bindZhengtoonUser methods. abService below holds the same
     * service type and is the one changeWx uses.
     */
    @Autowired
    private AccountBindingService accountBindingService;
    @Autowired
    private ContactsService contactsService;
    @Autowired
    private DictTypeService dictTypeService;
    @Autowired
    private AccountBindingService abService;
    @Autowired
    private OrgUserService orgUserService;
    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private FileFeignClientNew fileFeignClientNew;


    /**
     * Set once by Spring through setApplicationContext and used only to publish the user add,
     * update and delete DataEvents.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    private Log logger = LogFactory.getLog(this.getClass());

    /**
     * Inserts or updates one user, depending on whether the model carries a non-empty userId. The
     * insert path also creates an account from user.getAccount(), which must therefore be non-null
     * for new users, and an identity row. Both paths publish a DataEvent and then send a user-add
     * or user-update message. A RuntimeException from the copy or the send aborts the method and,
     * under Spring's default rule, rolls back the transaction.
     */
    @Override
    @Transactional
    public void saveUser(OrgUserModel user) throws CustomerUserException {
        User u = new User();
        try {
            // Commons BeanUtils takes the destination first. A copy failure is logged and rethrown,
            // so nothing is written.
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
            // Wrapped unchecked so the transaction rolls back before any user or account is
            // written.
            throw new RuntimeException(e);
        }
        // Update path: every property BeanUtils copied onto u goes to updateUser; no account or
        // identity row is touched.
        if (user.getUserId() != null && !user.getUserId().equals("")) {
            userDao.updateUser(u);
            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(), user.getPositionClass());
            // The event payload is built from the incoming model rather than u, so it carries the
            // model's organization id and name, position and position class.
            applicationContext.publishEvent(new DataEvent("user", "update", ouserSta));
            String modelCode = "user-update";
            List<User> userList = new ArrayList<>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        } else {
            // New users are enabled and stamped with the current time. A blank nickname falls back
            // to the name, so a model with only a name stores it in both fields.
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            if (StringUtils.isEmpty(u.getNickName())) {
                u.setNickName(u.getName());
            }
            userDao.addUser(u);
            // addUser must leave the generated id on u. It is copied back into the model so
            // callers such as addOrgUser can read it after the call.
            String userId = u.getUserId();
            user.setUserId(userId);
            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(), user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "add", ouserSta));

            // The account comes from the model and must not be null. A password that is null or
            // only whitespace leaves the account's own password value as it was; otherwise the
            // trimmed text is used, so " abc " is stored as "abc".
            Account account = user.getAccount();
            account.setUserId(userId);
            account.setUserName(user.getUserName());

            if (user.getPasswd() != null && !"".equals(user.getPasswd().trim())) {
                account.setPasswd(user.getPasswd().trim());
            }
            if (user.getLoginWay() != null) {
                account.setLoginWay(user.getLoginWay());
            }

            accountService.saveAccount(account);
            Identity identity = new Identity();
            identity.setUserId(userId);
            // Only a code listed in Identity.IDENTITY_CODES is kept; null or any other code
            // becomes USER. Unlike registerUser, ADMIN is not filtered out here.
            String sysIdentityCode = user.getSysIdentityCode();
            if (sysIdentityCode != null && sysIdentityCode != "") {
                if (Identity.IDENTITY_CODES.contains(sysIdentityCode)) {
                    identity.setSysIdentityCode(sysIdentityCode);
                } else {
                    identity.setSysIdentityCode("USER");
                }
            } else {
                identity.setSysIdentityCode("USER");
            }
            identityService.saveIdentity(identity);
            String modelCode = "user-add";
            List<User> userList = new ArrayList<>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }

        }
    }


    /**
     * Bulk insert with no property checks, events or messages. batchAddUser must fill userId on
     * each User, because the account and identity lists below are built from those same objects.
     * Accounts get only the user id and user name, with no password, and every identity is USER.
     */
    @Override
    @Transactional
    public void batchSaveUser(List<OrgUserModel> userList) {
        //批量添加用户
        List<User> users = userList.stream().map(item -> {
            // Uses the User embedded in each model instead of copying fields, so the caller's
            // objects are the ones modified and inserted.
            User user = item.getUser();
            user.setUserName(item.getUserName());
            user.setIsEnable(true);
            user.setCreateDate(new Date());
            if (StringUtils.isEmpty(user.getNickName())) {
                user.setNickName(user.getName());
            }
            return user;
        }).collect(Collectors.toList());
        userDao.batchAddUser(users);
        //批量添加帐户
        List<Account> accountList = users.stream().map(user -> {
            Account account = new Account();
            account.setUserId(user.getUserId());
            account.setUserName(user.getUserName());

            return account;
        }).collect(Collectors.toList());
        accountService.batchAddAccount(accountList);
        //批量添加角色
        List<Identity> identityList = users.stream().map(user -> {
            Identity identity = new Identity();
            identity.setUserId(user.getUserId());
            identity.setSysIdentityCode("USER");
            return identity;
        }).collect(Collectors.toList());
        identityService.batchAddIdentity(identityList);
    }

    /**
     * Follows saveUser with these differences. checkUserInfo runs first and can reject the model
     * before any write. A BeanUtils copy failure is only logged, so the method continues with
     * whatever u received. No nickname default is applied. The account is saved through
     * saveAccountWithOutPasswd, and its new id is written back to the model. ADMIN is never
     * granted.
     */
    @Override
    @Transactional
    public void registerUser(OrgUserModel user) throws CustomerUserException {
        checkUserInfo(user);
        User u = new User();
        try {
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        if (user.getUserId() != null && !user.getUserId().equals("")) {
            userDao.updateUser(u);
            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(), user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "update", ouserSta));
            String modelCode = "user-update";
            List<User> userList = new ArrayList<>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        } else {
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            userDao.addUser(u);
            String userId = u.getUserId();
            user.setUserId(userId);
            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(), user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "add", ouserSta));

            Account account = user.getAccount();
            account.setUserId(userId);
            account.setUserName(user.getUserName());
            if (user.getPasswd() != null && !"".equals(user.getPasswd().trim())) {
                account.setPasswd(user.getPasswd().trim());
            }
            if (user.getLoginWay() != null) {
                account.setLoginWay(user.getLoginWay());
            }

            accountService.saveAccountWithOutPasswd(account);
            // Relies on saveAccountWithOutPasswd leaving the generated id on account; the caller
            // reads it from the model afterwards.
            user.setAccountId(account.getAccountId());

            Identity identity = new Identity();
            identity.setUserId(userId);
            String sysIdentityCode = user.getSysIdentityCode();
            if (sysIdentityCode != null && sysIdentityCode != "") {
                // A requested ADMIN code is replaced by USER, as is null or any code outside
                // Identity.IDENTITY_CODES.
                if (Identity.IDENTITY_CODES.contains(sysIdentityCode) && !"ADMIN".equals(sysIdentityCode)) {
                    identity.setSysIdentityCode(sysIdentityCode);
                } else {
                    identity.setSysIdentityCode("USER");
                }
            } else {
                identity.setSysIdentityCode("USER");
            }
            identityService.saveIdentity(identity);
            String modelCode = "user-add";
            List<User> userList = new ArrayList<>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }

        }
    }

    /**
     * Validates, then writes only the user row: no account, identity, event or message. Returns
     * the existing id for an update, or the id addUser left on u for an insert.
     */
    @Override
    @Transactional
    public String saveTeacher(OrgUserModel user) throws CustomerUserException {
        checkUserInfo(user);
        User u = new User();
        try {
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        if (user.getUserId() != null && !user.getUserId().equals("")) {
            userDao.updateUser(u);
            return user.getUserId();
        } else {
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            userDao.addUser(u);
            return u.getUserId();
        }

    }

    @Override
    public User getUser(String userId) {
        return userDao.getUser(userId);
    }

    @Override
    public List<User> getUserByCode(String[] userCodes) {
        return userDao.getUserByCode(userCodes);
    }

    @Override
    public OrgUserModel getOrgUser(String userId) {
        return userDao.getOrgUser(userId);
    }

    @Override
    public List<User> listUser(UserQuery<User> query) {
        return userDao.listUser(query);
    }

    /**
     * Soft delete: each user row is kept but disabled, and a delete event is published per id.
     * After that, every account belonging to these users is set to state 2 and saved, and its
     * phone binding is removed. The organization links are deleted, and one user-delete message
     * lists all the ids. A null or empty array returns before any write.
     */
    @Override
    public void deleteUser(String[] userIds) {
        if (userIds == null || userIds.length <= 0) {
            return;
        }

        for (String userId : userIds) {
            User user = new User();
            user.setUserId(userId);
            user.setIsEnable(false);
            userDao.updateUser(user);
            // Only the id was set on this User, so the event carries the id, whatever the other
            // User getters return for an unset object, and explicit nulls for the organization
            // fields.
            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), null, null, user.getPosition(), user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "delete", ouserSta));

        }
        AccountQuery query = new AccountQuery();
        query.setSearchUserIds(userIds);
        List<Account> listAccount = accountService.listAccount(query);
        // Accounts are fetched in one query for all ids, so users without an account are not
        // visited here.
        for (Account account : listAccount) {
            account.setState(2);
            accountService.saveAccount(account);
            accountBindingService.unbindPhone(account.getAccountId(), null);
        }

        orgUserService.deleteByUserIDs(userIds);
        String modelCode = "user-delete";
        List<User> userList = new ArrayList<>();
        for (String userId : userIds) {
            User u = new User();
            u.setUserId(userId);
            userList.add(u);
        }
        try {
            msgSender.send(new InteractionStarMessage(modelCode, userList, null));
        } catch (Exception e) {
            throw new RuntimeException("消息发送失败", e);
        }
    }

    /**
     * Builds the export list and returns the same query object with resultList and activeNum
     * filled. Related data is fetched once for the whole result: account-safe rows by account id,
     * contacts by user id, and the NATIONALITY and RELATION_TYPE dictionaries, then looked up per
     * row from maps. Compared with listOrgUser, it adds a creation-date string, a contacts summary
     * and nationality names, decrypts with decryptFull, and has no class filter.
     */
    @Override
    public UserQuery<OrgUserModel> listRegisterUserExport(UserQuery<OrgUserModel> query) {
        // 取下级机构信息
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        // The ID-card filter is encrypted so the DAO compares it against stored ciphertext. If
        // encryption fails, the filter is cleared and the search runs without it instead of
        // failing.
        if (StringUtils.isNotBlank(query.getSearchIdCard())) {
            try {
                query.setSearchIdCard(IDCardAES.encrypt(query.getSearchIdCard()));
            } catch (Exception e) {
                query.setSearchIdCard(null);
            }
        }

        List<OrgUserModel> listOrgUser = userDao.listOrgUser(query);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        int activeNum = 0;
        String[] accountIds = listOrgUser.stream().map(item -> {
            return item.getAccountId();
        }).toArray(String[]::new);
        String[] userIds = listOrgUser.stream().map(item -> {
            return item.getUserId();
        }).toArray(String[]::new);
        AccountSafeQuery accountSafeQuery = new AccountSafeQuery();
        accountSafeQuery.setPageSize(-1);
        accountSafeQuery.setSearchAccountIds(accountIds);
        List<AccountSafe> accountSafes = accountDao.listAccountSafe(accountSafeQuery);
        // Only the presence of an account id as a key is used below; the grouped lists themselves
        // are not read in this method.
        Map<String, List<AccountSafe>> accountSafeMap = accountSafes.stream().collect(Collectors.groupingBy(AccountSafe::getAccountID));

        ContactsQuery contactsQuery = new ContactsQuery();
        contactsQuery.setSearchUserIds(userIds);
        List<Contacts> contactsList = contactsService.listContacts(contactsQuery);
        Map<String, List<Contacts>> contactsMap = contactsList.stream().collect(Collectors.groupingBy(Contacts::getUserId));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // If the dictionary lookup returns null, both maps stay empty, so nationalities become
        // null and relation types print as null. Collectors.toMap throws IllegalStateException if
        // one type holds a duplicate dict code.
        List<DictType> dictTypeList = dictTypeService.findDictList(new String[]{"NATIONALITY", "RELATION_TYPE"});
        Map<String, String> nationalityMap = new HashMap<>();
        Map<String, String> relationTypeMap = new HashMap<>();
        if (dictTypeList != null) {
            for (DictType dictType : dictTypeList) {
                if ("NATIONALITY".equals(dictType.getDictTypeCode())) {
                    nationalityMap = dictType.getDicts().stream().collect(Collectors.toMap(Dict::getDictCode, Dict::getDictName));
                }
                if ("RELATION_TYPE".equals(dictType.getDictTypeCode())) {
                    relationTypeMap = dictType.getDicts().stream().collect(Collectors.toMap(Dict::getDictCode, Dict::getDictName));
                }
            }
        }

        for (OrgUserModel user : listOrgUser) {
            if (user.getCreateDate() != null) {
                user.setCreateDateStr(sdf.format(user.getCreateDate()));
            }
            // Set to 2 by default, and to 1 when the account has at least one account-safe row of
            // any binding type.
            user.setHasBindingMobilePhone(2);
            if (accountSafeMap.get(user.getAccountId()) != null) {
                user.setHasBindingMobilePhone(1);
            }
            // Years are whole calendar-year differences with no month or day check, so a job
            // started in the last month of the previous year already counts as 1. The shared
            // Calendar is reset from each date, and the current year was read before the loop.
            Date jobDate = user.getJobDate();
            if (jobDate != null) {
                c.setTime(jobDate);
                int jobStartYear = c.get(Calendar.YEAR);
                user.setJobYear(year - jobStartYear);
            }

            // Age uses the same year-only rule, so someone born in the final week of the previous
            // year is reported as 1.
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                int birthYear = c.get(Calendar.YEAR);
                user.setAge(year - birthYear);
            }
            Integer accountState = user.getState();
            // Rows whose account state is exactly 1 are counted into activeNum; null or any other
            // state is not counted.
            if (accountState != null && accountState == 1) {
                activeNum++;
            }

            // A value that fails to decrypt is set to null instead of aborting the export.
            try {
                user.setIdCard(IDCardAES.decryptFull(user.getIdCard()));
            } catch (Exception e) {
                user.setIdCard(null);
            }

            // Builds one string per user from its contacts. Two contacts first yield
            // ",{N1,G1,R1,T1},{N2,G2,R2,T2}", and the substring drops the leading comma. A
            // relation code missing from the dictionary, or any null field, appears as the text
            // null through string concatenation. A user with no contacts gets an empty string.
            String contactsStr = "";
            List<Contacts> contactsUserList = contactsMap.get(user.getUserId());
            if (contactsUserList != null) {
                for (Contacts contacts : contactsUserList) {
                    contactsStr = contactsStr + ",{" + contacts.getName() + "," + contacts.getGenderStr() + ","
                            + relationTypeMap.get(contacts.getRelationType()) + "," + contacts.getTelephone() + "}";
                }
                if (!"".equals(contactsStr)) {
                    contactsStr = contactsStr.substring(1, contactsStr.length());
                }
            }

            user.setContactsInfo(contactsStr);
            // Replaces the code with its dictionary name; a code absent from the dictionary
            // becomes null.
            if (user.getNationality() != null) {
                user.setNationality(nationalityMap.get(user.getNationality()));
            }
        }
        query.setActiveNum(activeNum);
        query.setResultList(listOrgUser);
        // 获取机构树
        if (query.getSearchHasOrgNameTree() != null && query.getSearchHasOrgNameTree() == 1) {
            getOrgNameTree(query);
        }
        return query;
    }

    /**
     * Search counterpart of the export. It has the same scope widening, ID-card encryption, age,
     * job years, active count, binding flag and decryption. It adds an optional class exclusion
     * and the BJOU binding id, but does no contacts or dictionary lookups.
     */
    @Override
    public UserQuery<OrgUserModel> listOrgUser(UserQuery<OrgUserModel> query) {
        // 取下级机构信息
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        //获取未添加到班级的用户id
        if (query.getSearchNoClassID() != null && !query.getSearchNoClassID().equals("")) {
            ClassUserData classUserData = classesFeignClient.listClassUserID(query.getSearchNoClassID());
            query.setSearchNoUserIds(classUserData.getData());
            classUserData = classesFeignClient.listClassEnterPosition(query.getSearchNoClassID());
            query.setSearchPositionClass(classUserData.getData());
        }
        if (StringUtils.isNotBlank(query.getSearchIdCard())) {
            try {
                query.setSearchIdCard(IDCardAES.encrypt(query.getSearchIdCard()));
            } catch (Exception e) {
                query.setSearchIdCard(null);
            }
        }

        List<OrgUserModel> listOrgUser = userDao.listOrgUser(query);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        int activeNum = 0;
        String[] accountIds = listOrgUser.stream().map(item -> {
            return item.getAccountId();
        }).toArray(String[]::new);
        AccountSafeQuery accountSafeQuery = new AccountSafeQuery();
        accountSafeQuery.setPageSize(-1);
        accountSafeQuery.setSearchAccountIds(accountIds);
        List<AccountSafe> accountSafes = accountDao.listAccountSafe(accountSafeQuery);
        Map<String, List<AccountSafe>> accountSafeMap = accountSafes.stream().collect(Collectors.groupingBy(AccountSafe::getAccountID));
        for (OrgUserModel user : listOrgUser) {
            user.setHasBindingMobilePhone(2);

            // Besides setting the flag, scans the account's bindings for the BJOU type and copies
            // its bound account into bjouId. With several BJOU rows, the last one wins.
            if (accountSafeMap.get(user.getAccountId()) != null) {
                user.setHasBindingMobilePhone(1);
                List<AccountSafe> accountSafesList = accountSafeMap.get(user.getAccountId());
                for (AccountSafe accountSafe : accountSafesList) {
                    if (accountSafe.getBindType().equals(BindingType.BJOU.name())) {
                        user.setBjouId(accountSafe.getBindAccount());
                    }
                }
            }
            Date jobDate = user.getJobDate();
            if (jobDate != null) {
                c.setTime(jobDate);
                int jobStartYear = c.get(Calendar.YEAR);
                user.setJobYear(year - jobStartYear);
            }

            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                int birthYear = c.get(Calendar.YEAR);
                user.setAge(year - birthYear);
            }
            Integer accountState = user.getState();
            if (accountState != null && accountState == 1) {
                activeNum++;
            }

            try {
                // Uses decrypt where the export uses decryptFull; a failure leaves the ID card
                // null.
                user.setIdCard(IDCardAES.decrypt(user.getIdCard()));
            } catch (Exception e) {
                user.setIdCard(null);
            }

        }
        query.setActiveNum(activeNum);
        query.setResultList(listOrgUser);
        // 获取机构树
        if (query.getSearchHasOrgNameTree() != null && query.getSearchHasOrgNameTree() == 1) {
            getOrgNameTree(query);
        }
        return query;
    }

    /**
     * Requires an organization id; without one it throws CustomerUserException before anything is
     * written. saveUser then inserts or updates the user and leaves the id on the model, which the
     * remote call uses to link the user to the organization. saveUser's event and message have
     * already been sent by that point.
     */
    @Transactional
    @Override
    public void addOrgUser(OrgUserModel orgUser) {
        if (orgUser.getOrganizationId() != null && !"".equals(orgUser.getOrganizationId())) {
            //添加用户
            saveUser(orgUser);
            String userId = orgUser.getUserId();
            //建立关联关系
            orgUserFeignClient.addOrgUser(orgUser.getOrganizationId(), userId);
        } else {
            throw new CustomerUserException("未选中机构");
        }

    }

    /**
     * Assigns users to local organizations found from their Boe organization ids within one
     * module. Organizations are loaded in one call, then each model takes the first organization
     * with a matching Boe id; models with no match are skipped. A user with no organization in the
     * module is queued for one batch insert at the end. A user already in a different organization
     * is moved at once, and a user already in the right one is left alone.
     */
    @Override
    public void batchAddOrgUserByBoe(List<OrgUserModel> orgUserModelList, String belongModule) {
        if (orgUserModelList.isEmpty()) {
            return;
        }

        String[] boeOrgIds = orgUserModelList.stream().map(item -> {
            return item.getBoeOrgId();
        }).toArray(String[]::new);

        //获取机构
        List<Organization> orgList = organizationService.getOrgByBoeOrgIdAndBelongModule(boeOrgIds, belongModule);

        List<OrgUser> needAddList = new ArrayList<>();

        orgUserModelList.forEach(orgUserModel -> {

            Organization organization = orgList.stream().filter(item -> {
                return item.getBoeOrgId().equals(orgUserModel.getBoeOrgId());
            }).findFirst().orElse(null);

            if (organization == null) {
                return;
            }
            UserQuery<OrgUserModel> query = new UserQuery<>();
            query.setSearchUserIds(new String[]{orgUserModel.getUserId()});
            query.setSearchBelongModule(belongModule);
            // Each lookup goes through listUserOrg, which also uploads the query as a log file, so
            // each model costs one upload and one query. Only the first returned membership is
            // compared.
            List<OrgUserModel> orgUserModels = listUserOrg(query);
            if (orgUserModels.isEmpty()) {
                OrgUser orgUser = new OrgUser();
                orgUser.setUserId(orgUserModel.getUserId());
                orgUser.setOrganizationId(organization.getOrganizationId());
                needAddList.add(orgUser);
            } else {
                OrgUserModel orgUser = orgUserModels.get(0);

                if (!orgUser.getOrganizationId().equals(organization.getOrganizationId())) {
                    orgUserService.updateOrgUser(new String[]{orgUserModel.getUserId()}, organization.getOrganizationId());
                }
            }
        });
        if (!needAddList.isEmpty()) {
            orgUserService.batchAddOrgUser(needAddList);
        }
    }

    /**
     * Throws whatever the first failing check throws; with no checks registered, every model
     * passes.
     */
    @Override
    public void checkUserInfo(OrgUserModel u) throws CustomerUserException {
        for (UserPropertyCheck propCheck : userChecks) {
            propCheck.check(u);
        }
    }

    @Override
    public List<OrgUserModel> listOrg(String orgCode) {
        return userDao.listOrg(orgCode);
    }

    @Override
    public List<AdminModel> listAdminUser(UserQuery<AdminModel> query) {

        // Same scope widening as the list methods; the DAO result is returned without enrichment.
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }
        List<AdminModel> list = userDao.listAdminUser(query);

        return list;
    }

    /**
     * Loads admin users, then makes one remote call for all their roles and one for all their
     * managed organizations, and attaches both to each model by user id. Each model scans the full
     * remote lists, so cost grows with users times remote rows. An empty DAO result returns before
     * the remote calls.
     */
    @Override
    public List<AdminModel> listAdmin(UserQuery<AdminModel> query) {
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }
        List<AdminModel> list = userDao.listAdminUser(query);
        if (list.isEmpty()) return list;
        String[] userIds = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            userIds[i] = list.get(i).getUserId();
        }
        RoleUserResultModel roleUserList = roleFeignClient.listRoleUserByUserIds(userIds);
        OrgScopeResultModel listOrgScope = orgUserFeignClient.listOrgScope(userIds);
        for (AdminModel model : list) {
            String userId = model.getUserId();
            //设置角色
            for (RoleUserModel roleUser : roleUserList.getData()) {
                if (roleUser.getUserId() != null && roleUser.getUserId().equals(userId)) {
                    String roleName = model.getRoleName();
                    if ("".equals(roleName)) {
                        model.setRoleName(roleUser.getRoleName());
                    } else {
                        model.setRoleName(roleName + "," + roleUser.getRoleName());
                    }
                }
            }
            //设置管理机构范围
            List<String> scopeOrgIDList = new ArrayList<>();
            for (OrgScopeModel orgScope : listOrgScope.getData()) {
                if (orgScope.getUserId() != null && orgScope.getUserId().equals(userId)) {
                    String manageScope = model.getManageScope();
                    if ("".equals(manageScope)) {
                        model.setManageScope(orgScope.getOrganizationName());
                    } else {
                        model.setManageScope(manageScope + "," + orgScope.getOrganizationName());
                    }
                    scopeOrgIDList.add(orgScope.getOrganizationId());
                }
            }
            model.setScopeOrgIDs(scopeOrgIDList.toArray(new String[0]));
        }
        return list;
    }

    /**
     * Runs the admin-user DAO query with the usual scope widening and returns the rows without
     * role or scope enrichment.
     */
    @Override
    public List<AdminModel> listExamUser(UserQuery<AdminModel> query) {
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }
        List<AdminModel> list = userDao.listAdminUser(query);
        if (list.isEmpty()) return list;

        String[] userIds = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            userIds[i] = list.get(i).getUserId();
        }
        return list;
    }

    /**
     * Grants the ADMIN identity to every given user, then asks the remote organization service to
     * record the managed organizations for them.
     */
    @Override
    public void setAdmin(String[] userIds, String[] orgIds) {
        identityService.addBathIdentity("ADMIN", userIds);
        orgUserFeignClient.addUserOrgScope(userIds, orgIds);
    }

    @Override
    public void deleteAdmin(String[] userIds) {
        // Null or empty input returns before both the identity removal and the remote scope
        // deletion.
        if (userIds == null || userIds.length <= 0) {
            return;
        }

        identityService.deleteBathIdentity("ADMIN", userIds);
        orgUserFeignClient.deleteUserOrgScope(userIds);
    }

    /**
     * Returns null only when the user has no organization record. Otherwise copies that record
     * into a UserModel and sets isAdmin to 1 when any of the user's identities is ADMIN. If the
     * copy or the identity lookup throws, the error is logged and the model is returned as filled
     * so far, without isAdmin.
     */
    @Override
    public UserModel getCurrentUser(String userID) {
        UserModel userModel = new UserModel();
        OrgUserModel orgUser = userDao.getOrgUser(userID);
        if (orgUser == null) return null;

        try {
            BeanUtils.copyProperties(userModel, orgUser);
            IdentityQuery query = new IdentityQuery();
            query.setSearchUserIds(new String[]{userID});
            query.setPageSize(-1);
            List<Identity> listIdentity = identityService.listIdentity(query);
            boolean flag = false;
            for (Identity identity : listIdentity) {
                if ("ADMIN".equals(identity.getSysIdentityCode())) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                userModel.setIsAdmin(1);
            }
            return userModel;
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        return userModel;
    }

    /**
     * Serializes the query as JSON, Base64-encodes it and uploads it as a log file named
     * listUserOrg, returning the stored file id. Any exception, including one from a response
     * without data, is printed and yields null, so callers never see an upload failure.
     */
    public String saveParamsStream(UserQuery<OrgUserModel> query) {
        try {
            String mess = new ObjectMapper().writeValueAsString(query);
            byte[] finalBytes = mess.getBytes();
            String fileByte = Base64.getEncoder().encodeToString(finalBytes);

            // The size passed is the byte count of the JSON. getBytes uses the platform default
            // charset.
            FileRequest fileRequest = new FileRequest(fileByte, "listUserOrg", "log", Long.valueOf(finalBytes.length), "log");
            FileInfo fileInfo = fileFeignClientNew.saveToServerByByte(fileRequest).getData();

            return fileInfo.getFileID();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uploads the query first, so the saved copy shows it before scope widening, and ignores the
     * returned file id. Then widens the scope, loads the rows and fills each age by calendar-year
     * difference. A null or empty DAO result is returned as is.
     */
    @Override
    public List<OrgUserModel> listUserOrg(UserQuery<OrgUserModel> query) {
        saveParamsStream(query);

        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }
        List<OrgUserModel> listUserOrg = userDao.listUserOrg(query);
        if (listUserOrg == null || listUserOrg.isEmpty()) return listUserOrg;

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        listUserOrg.stream().forEach(user -> {
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                int birthYear = c.get(Calendar.YEAR);
                user.setAge(year - birthYear);
            }
        });

        return listUserOrg;
    }

    /**
     * Null or empty input returns a new empty list without calling the DAO.
     */
    @Override
    public List<String> listMobileNumber(List<String> mobiles) {
        if (mobiles != null && mobiles.size() > 0) {
            return userDao.listMobileNumber(mobiles);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Works like listUserOrg but skips the upload and the scope widening: the query reaches the
     * DAO unchanged.
     */
    @Override
    public List<OrgUserModel> listUserOrgAll(UserQuery<OrgUserModel> query) {
        List<OrgUserModel> listUserOrg = userDao.listUserOrgAll(query);
        if (listUserOrg == null || listUserOrg.isEmpty()) return listUserOrg;

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        listUserOrg.stream().forEach(user -> {
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                int birthYear = c.get(Calendar.YEAR);
                user.setAge(year - birthYear);
            }
        });

        return listUserOrg;
    }

    /**
     * Turns each result's scope code into a readable organization path. A code such as "/a/b/c"
     * loses its leading slash and splits into a, b and c. All distinct segments of all rows are
     * named in one DAO call, and the path starts at the second segment, giving "name(b)>>name(c)".
     * A segment without a name prints as null, a single-segment code gives an empty path, and rows
     * without a scope code are left as they were.
     */
    private UserQuery<OrgUserModel> getOrgNameTree(UserQuery<OrgUserModel> query) {
        List<OrgUserModel> models = query.getResultList();
        if (models == null || models.isEmpty()) return query;
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            String code = models.get(i).getScopeCode();
            if (code != null) {
                String str[] = code.substring(1).split("/");
                for (int j = 0; j < str.length; j++) {
                    if (!codes.contains(str[j])) {
                        codes.add(str[j]);
                    }
                }
            }
        }
        List<HashMap<Integer, String>> codeAndName = userDao.listOrgNameByTreeValue(codes);
        Map<String, String> map = new HashMap<>();
        if (codeAndName != null && !codeAndName.isEmpty()) {
            // Each DAO row holds a key entry with the segment and a value entry with its name;
            // String.valueOf turns them into the lookup map's key and value.
            for (HashMap<Integer, String> maps : codeAndName) {
                Set<Map.Entry<Integer, String>> entrys = maps.entrySet();
                String key = null, value = null;
                for (Map.Entry<Integer, String> entry : entrys) {
                    if ("key".equals(entry.getKey())) {
                        key = String.valueOf(entry.getValue());
                    } else if ("value".equals(entry.getKey())) {
                        value = String.valueOf(entry.getValue());
                    }
                }
                map.put(key, value);
            }
        }

        for (int i = 0; i < models.size(); i++) {
            String code = models.get(i).getScopeCode();
            if (code != null) {
                //因为Code开头是从/开始的，去掉第一个斜杠
                String str[] = code.substring(1).split("/");
                StringBuffer orgNameTree = new StringBuffer();

                // Starting at index 1 leaves the first segment out of every path; separators go
                // only between names.
                for (int j = 1; j < str.length; j++) {
                    orgNameTree.append(map.get(str[j]));
                    if (j < str.length - 1) {
                        orgNameTree.append(">>");
                    }
                }
                models.get(i).setOrgNameTree(orgNameTree.toString());
            }
        }
        return query;
    }

    /**
     * Variant of listUserOrg backed by listUserOrgByTrainUser: scope widening and age filling, but
     * no query upload.
     */
    @Override
    public List<OrgUserModel> listUserOrgByTrainUser(UserQuery<OrgUserModel> query) {

        // 取下级机构信息
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<OrgUserModel> listUserOrg = userDao.listUserOrgByTrainUser(query);
        if (listUserOrg == null || listUserOrg.isEmpty()) return listUserOrg;

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        listUserOrg.stream().forEach(user -> {
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                int birthYear = c.get(Calendar.YEAR);
                user.setAge(year - birthYear);
            }
        });

        return listUserOrg;
    }

    /**
     * Loads the account first, then stores the unique id on the user and binds the mobile number
     * to that account. The account lookup must find a row, because its id is used for the binding.
     */
    @Override
    @Transactional
    public void bindZhengtoonUser(String uniqueId, String mobile, String userID) {
        Account account = accountDao.listAccountByUserId(userID);
        userDao.bindZhengtoonUser(uniqueId, userID);
        accountBindingService.binding(account.getAccountId(), BindingType.MOBILE, mobile);
    }

    /**
     * Copies verified identity data onto the account's user through saveUser. Because the model
     * carries the account's user id, saveUser takes its update path and publishes an update event
     * and message. A blank user id would send it down the insert path, which needs an account this
     * model does not carry. The ID number is encrypted before storage, and an encryption failure
     * aborts the whole binding.
     */
    @Override
    @Transactional
    public void bindZhengtoonUser(String accountID, UserInfoVo userInfoVo) {
        Account account = accountService.getAccount(accountID);
        //修改用户信息
        OrgUserModel orgUserModel = new OrgUserModel();
        orgUserModel.setUserId(account.getUserId());
        orgUserModel.setName(userInfoVo.getCertName());
        try {
            orgUserModel.setIdCard(IDCardAES.encrypt(userInfoVo.getCertNo()));
        } catch (Exception e) {
            throw new RuntimeException("实名认证绑定失败", e);
        }
        orgUserModel.setGender(userInfoVo.getSex());
        orgUserModel.setNationality(userInfoVo.getEthnicity());
        orgUserModel.setCertLevel(userInfoVo.getCertLevel());
        orgUserModel.setMobileNumber(userInfoVo.getMobile());
        orgUserModel.setEmail(userInfoVo.getMail());
        orgUserModel.setInfoUpdateTime(new Date());
        this.saveUser(orgUserModel);

        //修改账号信息
        account = new Account();
        account.setAccountId(accountID);
        account.setUserName(userInfoVo.getUserName());
        account.setZhengToon(userInfoVo.getUniqueId());
        account.setZhengtoonToonNo(userInfoVo.getToonNo());
        accountService.saveAccount(account);
        //绑定手机号
        if (StringUtils.isNotBlank(userInfoVo.getMobile())) {
            accountBindingService.binding(accountID, BindingType.MOBILE, userInfoVo.getMobile());
        }
    }

    /**
     * Stores the toonNo, then the encrypted ID number. An encryption or update failure is rethrown
     * as a RuntimeException without its cause, and under Spring's default rule that also rolls
     * back the first write.
     */
    @Override
    @Transactional
    public void realNameAuth(String userID, String toonNo, String certNo) throws Exception {
        userDao.realNameAuth(userID, toonNo);
        try {
            User user = new User();
            user.setUserId(userID);
            user.setIdCard(IDCardAES.encrypt(certNo));
            userDao.updateUser(user);
        } catch (Exception e) {
            throw new RuntimeException("实名认证绑定失败");
        }
    }

    /**
     * Returns users selected by the update-time string, with ID numbers decrypted through
     * decryptFull; values that fail to decrypt become null.
     */
    @Override
    public List<User> getSyncUser(String infoUpdateTime) {
        List<User> userList = userDao.getSyncUserList(infoUpdateTime);
        for (User user : userList) {
            try {
                user.setIdCard(IDCardAES.decryptFull(user.getIdCard()));
            } catch (Exception e) {
                user.setIdCard(null);
            }
        }
        return userList;
    }

    /**
     * The wxUnionId argument is a cache key whose value must be the JSON of a WxMpUser. Unknown
     * properties are ignored, and the real union id is taken from the parsed object. If that union
     * id is already bound to a different account, AccountBindingException is thrown. Otherwise the
     * account's current WeChat binding is removed, the new one is added and the WeChat nickname is
     * saved.
     */
    @Override
    @Transactional
    public void changeWx(String wxUnionId, String userID) throws Exception {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        WxMpUser wxMpUser = null;
        wxMpUser = objectMapper.readValue(String.valueOf((Object) CacheHolder.get(wxUnionId)), WxMpUser.class);
        wxUnionId = wxMpUser.getUnionId();
        Account account = accountService.listAccountByUserId(userID);
        AccountSafe accountSafe = abService.getAccountSafeByBind(wxUnionId);
        if (accountSafe != null && (!accountSafe.getAccountID().equals(account.getAccountId()))) {
            throw new AccountBindingException("绑定失败，微信号已绑定其他账号");
        }
        abService.unbind(account.getAccountId(), BindingType.WEIXIN);
        abService.binding(account.getAccountId(), BindingType.WEIXIN, wxUnionId);
        Account update = new Account();
        update.setAccountId(account.getAccountId());
        update.setWxNickName(wxMpUser.getNickname());
        accountService.saveAccount(update);
    }

    @Override
    public LoginUser getLoginUserByUserCode(String userCode) {
        return userDao.getLoginUserByUserCode(userCode);
    }
}
