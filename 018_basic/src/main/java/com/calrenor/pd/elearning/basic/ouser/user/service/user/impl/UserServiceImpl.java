/*
 * Manages users of the learning platform: it creates and updates user rows together with their
 * account, identity and outbound notifications, soft-deletes users, and answers list queries with
 * enriched rows. Write paths first persist through UserDao, which fills in the generated user id.
 * They then publish a DataEvent through the Spring ApplicationContext, save the related account
 * and identity rows, and send an InteractionStarMessage; a send failure is rethrown so the
 * surrounding transaction fails. Read paths widen an organisation filter to its whole subtree when
 * asked, encrypt id-card search terms, decrypt stored id cards and derive age, working years and
 * binding flags per row. Admin listings and org links are assembled from role and organisation
 * Feign clients, and the binding methods connect accounts to mobile, WeChat and external real-name
 * identities.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.event.DataEvent;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeService;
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

/**
 * Spring singleton that is also ApplicationContextAware, so the container injects the context it
 * uses to publish DataEvents. Several write methods call saveUser internally, so validation,
 * events and messages run for them too.
 */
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
     * Every UserPropertyCheck bean in the context, in the order Spring injects them; checkUserInfo
     * runs each one against a model before any write.
     */
    @Autowired
    private List<UserPropertyCheck> userChecks;

    @Autowired
    private ClassesFeignClient classesFeignClient;

    @Autowired
    private InteractionStarMessageSender msgSender;

    @Autowired
    private AccountBindingService accountBindingService;

    @Autowired
    private ContactsService contactsService;

    @Autowired
    private DictTypeService dictTypeService;

    /**
     * Same type as accountBindingService; only changeWx uses this reference, while the other
     * binding calls go through accountBindingService.
     */
    @Autowired
    private AccountBindingService abService;

    /**
     * Set once by Spring through setApplicationContext before any service method runs; the write
     * methods use it only to publish DataEvents.
     */
    private ApplicationContext applicationContext;

    private Log logger = LogFactory.getLog(this.getClass());

    /**
     * Called by the container during bean initialisation, which is what makes applicationContext
     * non-null by the time saveUser or deleteUser publish events.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @Transactional
    @Override
    public void saveUser(OrgUserModel user) throws CustomerUserException {
        checkUserInfo(user);
        User u = new User();
        try {
            // Commons BeanUtils copies from the second argument into the first. A copy failure is
            // logged and rethrown, so nothing is written.
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
            throw new RuntimeException(e);
        }
        // An empty string counts as "new", like null, so a form posting userId="" takes the insert
        // path.
        if (user.getUserId() == null || "".equals(user.getUserId())) {
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            // New users without a nickname get their real name as nickname; the update path leaves
            // nickName as copied.
            if (StringUtils.isEmpty(u.getNickName())) {
                u.setNickName(u.getName());
            }
            // The generated id is read back from u after addUser, then written onto the caller's
            // model so callers such as addOrgUser can use it after this returns.
            userDao.addUser(u);
            String userId = u.getUserId();
            user.setUserId(userId);

            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(),
                    user.getPositionClass());
            // The event payload is built from the form model rather than from u; organisation
            // name, position and position class come only from the model.
            applicationContext.publishEvent(new DataEvent("user", "add", ouserSta));

            // The model must carry an Account object, since its fields are set without a null
            // check; that account is linked to the new user id and saved.
            Account account = user.getAccount();
            account.setUserId(userId);
            account.setUserName(user.getUserName());
            // A password that is null or whitespace-only is not copied, so the account keeps
            // whatever passwd it already had; otherwise the trimmed value is used, e.g. " abc "
            // becomes "abc".
            if (user.getPasswd() != null && !"".equals(user.getPasswd().trim())) {
                account.setPasswd(user.getPasswd().trim());
            }
            if (user.getLoginWay() != null) {
                account.setLoginWay(user.getLoginWay());
            }
            accountService.saveAccount(account);
            // Each new user gets one Identity row; the requested code is kept only if
            // Identity.IDENTITY_CODES contains it, and any other value falls back to "USER".
            Identity identity = new Identity();
            identity.setUserId(userId);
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
            List<User> userList = new ArrayList<User>();
            userList.add(u);
            // The message carries a one-element list holding the saved User, tagged "user-add";
            // the update branch sends the same shape tagged "user-update".
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        } else {
            // Update path: only the user row is rewritten; account and identity are untouched
            // here, and the event and message still go out.
            userDao.updateUser(u);

            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(),
                    user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "update", ouserSta));

            String modelCode = "user-update";
            List<User> userList = new ArrayList<User>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        }
    }

    /**
     * Same add/update flow as saveUser, with these differences: nickName is not defaulted. The
     * WeChat app id and open id are copied onto the account. The account is saved through
     * saveAccountWithOutPasswd, and the new accountId is written back onto the model for the
     * caller.
     */
    @Transactional
    @Override
    public void registerUser(OrgUserModel user) throws CustomerUserException {
        checkUserInfo(user);
        User u = new User();
        try {
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        if (user.getUserId() == null || "".equals(user.getUserId())) {
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            userDao.addUser(u);
            String userId = u.getUserId();
            user.setUserId(userId);

            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(),
                    user.getPositionClass());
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
            // WeChat identifiers travel from the registration model to the account, which is what
            // links a self-registered user to the WeChat login used to reach this method.
            account.setWxAppid(user.getWxAppid());
            account.setWxOpenid(user.getWxOpenid());
            accountService.saveAccountWithOutPasswd(account);

            // 设置accountid
            user.setAccountId(account.getAccountId());

            Identity identity = new Identity();
            identity.setUserId(userId);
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
            List<User> userList = new ArrayList<User>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        } else {
            userDao.updateUser(u);

            OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                    user.getBirthday(), user.getOrganizationId(), user.getOrganizationName(), user.getPosition(),
                    user.getPositionClass());
            applicationContext.publishEvent(new DataEvent("user", "update", ouserSta));

            String modelCode = "user-update";
            List<User> userList = new ArrayList<User>();
            userList.add(u);
            try {
                msgSender.send(new InteractionStarMessage(modelCode, userList, null));
            } catch (Exception e) {
                throw new RuntimeException("消息发送失败", e);
            }
        }
    }

    /**
     * Stores only the user row and returns its id: for inserts the id generated by addUser, for
     * updates the id from the model. No account, identity, event or message is created, so callers
     * must handle those themselves.
     */
    @Transactional
    @Override
    public String saveTeacher(OrgUserModel user) throws CustomerUserException {
        checkUserInfo(user);
        User u = new User();
        try {
            BeanUtils.copyProperties(u, user);
        } catch (Exception e) {
            logger.info(e.getMessage());
        }
        if (user.getUserId() == null || "".equals(user.getUserId())) {
            u.setIsEnable(true);
            u.setCreateDate(new Date());
            userDao.addUser(u);
            String userId = u.getUserId();

            return userId;
        } else {
            userDao.updateUser(u);

            return user.getUserId();
        }
    }

    @Override
    public User getUser(String userId) {
        return userDao.getUser(userId);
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
     * Soft-deletes users: each id is disabled rather than removed, accounts are set to state 2
     * with their phone binding removed, organisation links are dropped remotely and one
     * "user-delete" message lists all ids. A null or empty array does nothing.
     */
    @Override
    public void deleteUser(String[] userIds) {
        if (userIds != null && userIds.length > 0) {
            for (String userId : userIds) {
                User user = new User();
                user.setUserId(userId);
                // The User here holds only the id and isEnable=false, so the update changes just
                // the enabled flag.
                user.setIsEnable(false);
                userDao.updateUser(user);

                // The delete event carries the id only: name, gender and the other fields read
                // from this fresh User are unset, and organisation fields are passed as null
                // explicitly.
                OrgUserStaModel ouserSta = new OrgUserStaModel(user.getUserId(), user.getName(), user.getGender(),
                        user.getBirthday(), null, null, user.getPosition(), user.getPositionClass());
                applicationContext.publishEvent(new DataEvent("user", "delete", ouserSta));
            }

            // 更新用户账号状态并解绑手机
            AccountQuery query = new AccountQuery();
            query.setSearchUserIds(userIds);
            // Accounts are fetched in one query for all ids; each gets state 2, is saved, and then
            // has its phone binding removed with a null second argument.
            List<Account> listAccount = accountService.listAccount(query);
            for (Account account : listAccount) {
                account.setState(2);
                accountService.saveAccount(account);
                accountBindingService.unbindPhone(account.getAccountId(), null);
            }

            // The organisation-user links are removed by a remote call after the local writes,
            // with the whole id array in one request.
            orgUserFeignClient.deleteOrgUserByUserID(userIds);

            String modelCode = "user-delete";
            List<User> userList = new ArrayList<User>();
            // Message entries are new User objects holding only the id, e.g. ids {"a","b"} yield
            // two entries with nothing but userId set.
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
    }

    /**
     * @description 报名额导出获取OrgUserlist信息
     * @param query
     * @return
     */
    @Override
    public UserQuery<OrgUserModel> listRegisterUserExport(UserQuery<OrgUserModel> query) {

        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            // With searchHasChild == 1 the org filter becomes a scope-code prefix, so users of all
            // descendant organisations match, not just the selected one.
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        if (StringUtils.isNotBlank(query.getSearchIdCard())) {
            try {
                // The id-card search term is encrypted before querying; if encryption throws, the
                // filter is set to null and so drops out of the search.
                query.setSearchIdCard(IDCardAES.encrypt(query.getSearchIdCard()));
            } catch (Exception e) {
                query.setSearchIdCard(null);
            }
        }

        // Export variant of listOrgUser: besides the common enrichment it formats createDate,
        // builds a contacts summary, maps nationality codes to names and returns id cards through
        // decryptFull.
        List<OrgUserModel> listOrgUser = userDao.listOrgUser(query);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // One Calendar is shared: it is first set to now to read the current year, then reset to
        // each row's date, so year must be captured before the loop.
        int y, g;
        int year = c.get(Calendar.YEAR);
        int activeNum = 0;

        // Account and user ids of the page are gathered so binding rows and contacts can each be
        // loaded in a single query instead of one per user.
        String[] accountIds = listOrgUser.stream().map((item) -> item.getAccountId()).toArray(String[]::new);
        String[] userIds = listOrgUser.stream().map((item) -> item.getUserId()).toArray(String[]::new);

        // 查询用户的账号绑定信息
        AccountSafeQuery accountSafeQuery = new AccountSafeQuery();
        // Page size -1 is passed so the binding query is not limited to one page of rows.
        accountSafeQuery.setPageSize(-1);
        accountSafeQuery.setSearchAccountIds(accountIds);
        List<AccountSafe> accountSafes = accountDao.listAccountSafe(accountSafeQuery);
        // Grouping by account id lets the row loop test for bindings with one map lookup.
        Map<String, List<AccountSafe>> accountSafeMap = accountSafes.stream()
                .collect(Collectors.groupingBy(AccountSafe::getAccountID));

        // 查询用户的联系人信息
        ContactsQuery contactsQuery = new ContactsQuery<>();
        contactsQuery.setSearchUserIds(userIds);
        List<Contacts> contactsList = contactsService.listContacts(contactsQuery);
        Map<String, List<Contacts>> contactsMap = contactsList.stream()
                .collect(Collectors.groupingBy(Contacts::getUserId));
        String contactsStr;
        List<Contacts> contactsUserList;

        // 日期转字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // 集合字典
        List<DictType> dictTypeList = dictTypeService
                .findDictList(new String[] {"NATIONALITY", "RELATION_TYPE"});
        // Both maps start empty, so if the dictionary lookup returns null or lacks a type, lookups
        // yield null rather than failing.
        Map<String, String> nationalityMap = new HashMap<>();
        Map<String, String> relationTypeMap = new HashMap<>();
        if (dictTypeList != null) {
            for (DictType dictType : dictTypeList) {
                if ("NATIONALITY".equals(dictType.getDictTypeCode())) {
                    // Collectors.toMap throws IllegalStateException when two dict entries share a
                    // code, so each dictionary type needs unique codes.
                    nationalityMap = dictType.getDicts().stream()
                            .collect(Collectors.toMap(Dict::getDictCode, Dict::getDictName));
                }
                if ("RELATION_TYPE".equals(dictType.getDictTypeCode())) {
                    relationTypeMap = dictType.getDicts().stream()
                            .collect(Collectors.toMap(Dict::getDictCode, Dict::getDictName));
                }
            }
        }

        for (OrgUserModel user : listOrgUser) {

            // 日期转字符串
            if (user.getCreateDate() != null) {
                user.setCreateDateStr(sdf.format(user.getCreateDate()));
            }

            // 是否绑定手机号
            user.setHasBindingMobilePhone(2);
            // The flag is 2 by default and becomes 1 when the account has at least one row in the
            // binding table; the bind type is not checked here.
            if (accountSafeMap.get(user.getAccountId()) != null) {
                user.setHasBindingMobilePhone(1);
            }

            // 计算工龄
            Date jobDate = user.getJobDate();
            if (jobDate != null) {
                c.setTime(jobDate);
                y = c.get(Calendar.YEAR);
                // Working years are a plain year difference: a job start year of Y in current year
                // Y+5 gives 5, whatever the month.
                user.setJobYear(year - y);
            }

            // 年龄
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                g = c.get(Calendar.YEAR);
                // Age uses the same year subtraction, so someone born in year Y is reported as 30
                // throughout year Y+30, even before the birthday.
                user.setAge(year - g);
            }

            // 计算活跃度
            Integer accountState = user.getState();
            if (accountState != null) {
                // Only users whose account state is exactly 1 count towards activeNum; null and
                // other states are skipped.
                if (accountState == 1) {
                    activeNum += 1;
                }
            }

            try {
                // The export uses decryptFull while listOrgUser uses decrypt; a failure clears the
                // id card instead of leaking the stored value.
                user.setIdCard(IDCardAES.decryptFull(user.getIdCard()));
            } catch (Exception e) {
                user.setIdCard(null);
            }

            // 查询联系人信息
            contactsStr = "";
            // Contacts are appended as ",{name,gender,relation,phone}" and the leading comma is
            // cut afterwards, e.g. two contacts give "{n1,M,r1,p1},{n2,F,r2,p2}".
            contactsUserList = contactsMap.get(user.getUserId());
            if (contactsUserList != null) {
                for (Contacts contacts : contactsUserList) {
                    contactsStr += ",{" + contacts.getName() + "," + contacts.getGenderStr() + ","
                            + relationTypeMap.get(contacts.getRelationType()) + "," + contacts.getTelephone() + "}";
                }
                if (!"".equals(contactsStr)) {
                    // Runs only when at least one contact was appended; substring(1) drops the
                    // first comma of the joined string.
                    contactsStr = contactsStr.substring(1, contactsStr.length());
                }
            }
            user.setContactsInfo(contactsStr);

            // 民族
            if (user.getNationality() != null) {
                // The nationality code is replaced by its dictionary name; a code missing from the
                // dictionary becomes null.
                user.setNationality(nationalityMap.get(user.getNationality()));
            }
        }
        // activeNum counts rows of this result list only, so it reflects the page returned by the
        // DAO.
        query.setActiveNum(activeNum);
        query.setResultList(listOrgUser);

        // 显示树形结构组织机构名称
        if (query.getSearchHasOrgNameTree() != null && query.getSearchHasOrgNameTree() == 1) {
            // getOrgNameTree mutates rows already stored in the query, so it must run after
            // setResultList.
            getOrgNameTree(query);
        }

        return query;
    }

    /**
     * Lists organisation users for the management screens with the same subtree, id-card and
     * binding handling as the export. Class filtering is added on top, and the bound BJOU account
     * is exposed per row.
     */
    @Override
    public UserQuery<OrgUserModel> listOrgUser(UserQuery<OrgUserModel> query) {

        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        // 排除班级用户以及班级职位
        if (query.getSearchNoClassID() != null && !query.getSearchNoClassID().equals("")) {
            // When a class id is given, users already in that class are excluded, and the search
            // is narrowed by the position classes the class lists for enrolment.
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
        int y, g;
        int year = c.get(Calendar.YEAR);
        int activeNum = 0;

        String[] accountIds = listOrgUser.stream().map((item) -> item.getAccountId()).toArray(String[]::new);
        // 查询用户的账号绑定信息
        AccountSafeQuery accountSafeQuery = new AccountSafeQuery();
        accountSafeQuery.setPageSize(-1);
        accountSafeQuery.setSearchAccountIds(accountIds);
        List<AccountSafe> accountSafes = accountDao.listAccountSafe(accountSafeQuery);
        Map<String, List<AccountSafe>> accountSafeMap = accountSafes.stream()
                .collect(Collectors.groupingBy(AccountSafe::getAccountID));
        for (OrgUserModel user : listOrgUser) {

            user.setHasBindingMobilePhone(2);
            if (accountSafeMap.get(user.getAccountId()) != null) {
                user.setHasBindingMobilePhone(1);
                // Among the account's binding rows, the one whose type equals BindingType.BJOU
                // supplies bjouId; if several match, the last one wins.
                List<AccountSafe> accountSafesList = accountSafeMap.get(user.getAccountId());
                for (AccountSafe accountSafe : accountSafesList) {
                    if (accountSafe.getBindType().equals(BindingType.BJOU.name())) {
                        user.setBjouId(accountSafe.getBindAccount());
                    }
                }
            }

            // 计算工龄
            Date jobDate = user.getJobDate();
            if (jobDate != null) {
                c.setTime(jobDate);
                y = c.get(Calendar.YEAR);
                user.setJobYear(year - y);
            }

            // 年龄
            Date birthday = user.getBirthday();
            if (birthday != null) {
                c.setTime(birthday);
                g = c.get(Calendar.YEAR);
                user.setAge(year - g);
            }

            // 计算活跃度
            Integer accountState = user.getState();
            if (accountState != null) {
                if (accountState == 1) {
                    activeNum += 1;
                }
            }
            try {
                // Uses decrypt rather than decryptFull; any decryption error leaves the id card
                // null.
                user.setIdCard(IDCardAES.decrypt(user.getIdCard()));
            } catch (Exception e) {
                user.setIdCard(null);
            }
        }
        query.setActiveNum(activeNum);
        query.setResultList(listOrgUser);

        // 显示树形结构组织机构名称
        if (query.getSearchHasOrgNameTree() != null && query.getSearchHasOrgNameTree() == 1) {
            getOrgNameTree(query);
        }

        return query;
    }

    /**
     * Requires an organisation id, then saves through saveUser with its validation, events and
     * message, and finally links the user to the organisation remotely.
     */
    @Transactional
    @Override
    public void addOrgUser(OrgUserModel orgUser) {
        if (orgUser.getOrganizationId() == null || "".equals(orgUser.getOrganizationId())) {
            throw new CustomerUserException("未选中机构");
        }
        // After saveUser returns, the model holds the generated userId, which the remote link call
        // needs.
        saveUser(orgUser);
        String userId = orgUser.getUserId();

        // This remote call runs on both the insert and the update path of saveUser, since it is
        // not guarded by the new/existing check.
        orgUserFeignClient.addOrgUser(orgUser.getOrganizationId(), userId);

    }

    /**
     * Runs every injected check in list order; the first check that throws stops the loop, and the
     * exception reaches the caller before any write.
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

    /**
     * Lists admin users with the optional subtree widening only; unlike listAdmin it adds no role
     * or scope data.
     */
    @Override
    public List<AdminModel> listAdminUser(UserQuery<AdminModel> query) {

        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<AdminModel> list = userDao.listAdminUser(query);

        return list;
    }

    /**
     * Lists admin users and fills in each one's role names and managed organisations from two
     * remote calls, each made once for the whole page.
     */
    @Override
    public List<AdminModel> listAdmin(UserQuery<AdminModel> query) {
        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<AdminModel> list = userDao.listAdminUser(query);

        // Returning early on an empty list avoids both remote calls.
        if (list.isEmpty()) {
            return list;
        }

        String[] userIds = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            userIds[i] = list.get(i).getUserId();
        }

        // Role and scope rows for all users come back in bulk and are matched to users by id in
        // nested loops, so cost grows with users times rows.
        RoleUserResultModel roleUserList = roleFeignClient.listRoleUserByUserIds(userIds);
        OrgScopeResultModel listOrgScope = orgUserFeignClient.listOrgScope(userIds);
        for (AdminModel model : list) {
            String userId = model.getUserId();
            // Role names are joined with commas: a model whose roleName is "" takes the first
            // match, and later matches append, e.g. "Teacher" then "Admin" gives "Teacher,Admin".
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

            List<String> scopeOrgIDList = new ArrayList<String>();

            // Scope names are joined the same way as role names, while the matching organisation
            // ids are collected separately for scopeOrgIDs.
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

            // Every admin gets a scopeOrgIDs array, empty when no scope row matched.
            model.setScopeOrgIDs(scopeOrgIDList.toArray(new String[] {}));
        }

        return list;
    }

    /**
     * Returns the same admin-user query result as listAdminUser, including the subtree widening;
     * no remote data is merged in.
     */
    @Override
    public List<AdminModel> listExamUser(UserQuery<AdminModel> query) {
        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<AdminModel> list = userDao.listAdminUser(query);

        if (list.isEmpty()) {
            return list;
        }

        String[] userIds = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            userIds[i] = list.get(i).getUserId();
        }

        return list;
    }

    /**
     * Grants the ADMIN identity to all given users and assigns them the given organisations as
     * managed scope, in two separate calls.
     */
    @Override
    public void setAdmin(String[] userIds, String[] orgIds) {
        identityService.addBathIdentity("ADMIN", userIds);

        orgUserFeignClient.addUserOrgScope(userIds, orgIds);
    }

    /**
     * Removes the ADMIN identity and all managed scopes of the given users; a null or empty array
     * does nothing.
     */
    @Override
    public void deleteAdmin(String[] userIds) {
        if (userIds != null && userIds.length > 0) {
            identityService.deleteBathIdentity("ADMIN", userIds);

            orgUserFeignClient.deleteUserOrgScope(userIds);
        }

    }

    /**
     * Builds the current user's view from the organisation-user row and sets isAdmin to 1 when any
     * identity of the user is ADMIN. Returns null when no such row exists.
     */
    @Override
    public UserModel getCurrentUser(String userID) {
        UserModel userModel = new UserModel();
        OrgUserModel orgUser = userDao.getOrgUser(userID);
        if (orgUser == null) {
            return null;
        }
        try {
            BeanUtils.copyProperties(userModel, orgUser);
            IdentityQuery query = new IdentityQuery();
            query.setSearchUserIds(new String[] {userID});
            query.setPageSize(-1);
            List<Identity> listIdentity = identityService.listIdentity(query);
            boolean flag = false;
            // The loop stops at the first ADMIN identity; users without one keep whatever isAdmin
            // the copied model had.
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
            // If copying or the identity lookup throws, the error is logged and the possibly
            // partly filled model is still returned.
            logger.info(e.getMessage());
        }
        return userModel;
    }

    /**
     * Lists users with organisation data, adds a year-based age, and decrypts id cards either
     * fully or partially depending on the query.
     */
    @Override
    public List<OrgUserModel> listUserOrg(UserQuery<OrgUserModel> query) {

        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<OrgUserModel> listUserOrg = userDao.listUserOrg(query);
        if (listUserOrg != null && !listUserOrg.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            int year = c.get(Calendar.YEAR);
            // The forEach lambda can reuse c and year because the stream is sequential; age is
            // current year minus birth year.
            listUserOrg.stream().forEach(user -> {
                Date birthday = user.getBirthday();
                int g;
                if (birthday != null) {
                    c.setTime(birthday);
                    g = c.get(Calendar.YEAR);
                    user.setAge(year - g);
                }

                try {
                    // An idCardFull value of "1" selects decryptFull; any other value, null
                    // included, selects decrypt.
                    if ("1".equals(query.getIdCardFull())) {
                        user.setIdCard(IDCardAES.decryptFull(user.getIdCard()));
                    } else {
                        user.setIdCard(IDCardAES.decrypt(user.getIdCard()));
                    }
                } catch (Exception e) {
                    // On a decryption error the stack trace is printed and the id card keeps its
                    // stored value for that row.
                    e.printStackTrace();
                }

            });
            return listUserOrg;
        } else {
            return listUserOrg;
        }
    }

    /**
     * Returns which of the given mobile numbers the DAO reports; for a null or empty input the DAO
     * is not called and an empty list is returned.
     */
    @Override
    public List<String> listMobileNumber(List<String> mobiles) {
        if (mobiles != null && mobiles.size() > 0) {
            return userDao.listMobileNumber(mobiles);
        }
        return new ArrayList<String>();
    }

    /**
     * Same age enrichment as listUserOrg, but without subtree widening or id-card decryption.
     */
    @Override
    public List<OrgUserModel> listUserOrgAll(UserQuery<OrgUserModel> query) {
        List<OrgUserModel> listUserOrg = userDao.listUserOrgAll(query);
        if (listUserOrg != null && !listUserOrg.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            int year = c.get(Calendar.YEAR);
            listUserOrg.stream().forEach(user -> {
                Date birthday = user.getBirthday();
                int g;
                if (birthday != null) {
                    c.setTime(birthday);
                    g = c.get(Calendar.YEAR);
                    user.setAge(year - g);
                }
            });
            return listUserOrg;
        } else {
            return listUserOrg;
        }
    }

    /**
     * @description 显示树形结构组织机构名称
     * @param query
     * @return
     */
    private UserQuery<OrgUserModel> getOrgNameTree(UserQuery<OrgUserModel> query) {
        // Turns each row's scope code into a readable organisation path: every path segment is
        // collected once, names are fetched in one DAO call, and each row gets the segment names
        // joined with ">>".
        List<OrgUserModel> models = query.getResultList();
        if (models != null && !models.isEmpty()) {
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                String code = models.get(i).getScopeCode();
                if (code != null) {
                    // The first character is dropped and the rest split on "/", e.g. "/a/b/c"
                    // gives segments a, b, c; codes keeps each segment once.
                    String[] str = code.substring(1).split("/");
                    for (int j = 0; j < str.length; j++) {
                        if (!codes.contains(str[j])) {
                            codes.add(str[j]);
                        }
                    }
                }
            }
            // Each returned row is read as key and value entries and put into map, which the
            // second loop uses to look up segment names.
            List<HashMap<Integer, String>> codeAndName = userDao.listOrgNameByTreeValue(codes);
            Map<String, String> map = new HashMap<String, String>();
            if (codeAndName != null && !codeAndName.isEmpty()) {
                for (HashMap<Integer, String> maps : codeAndName) {
                    Set<Map.Entry<Integer, String>> entrys = maps.entrySet();
                    String key = null;
                    String value = null;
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
                    String[] str = code.substring(1).split("/");
                    StringBuffer orgNameTree = new StringBuffer();
                    // Joining starts at index 1, so the first segment is left out: for "/a/b/c"
                    // the result is name(b)>>name(c), and a single-segment code yields an empty
                    // string.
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
        return query;
    }

    /**
     * Same subtree widening and age calculation as listUserOrg, over the DAO's train-user listing,
     * with no id-card handling.
     */
    @Override
    public List<OrgUserModel> listUserOrgByTrainUser(UserQuery<OrgUserModel> query) {

        // 判断是否查找下级
        if (query.getSearchHasChild() != null && query.getSearchHasChild() == 1) {
            String scopeCode = userDao.getOrgScopeCode(query.getSearchOrgId());
            query.setSearchScopeCodelike(scopeCode);
        }

        List<OrgUserModel> listUserOrg = userDao.listUserOrgByTrainUser(query);
        if (listUserOrg != null && !listUserOrg.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            int year = c.get(Calendar.YEAR);
            listUserOrg.stream().forEach(user -> {
                Date birthday = user.getBirthday();
                int g;
                if (birthday != null) {
                    c.setTime(birthday);
                    g = c.get(Calendar.YEAR);
                    user.setAge(year - g);
                }
            });
            return listUserOrg;
        } else {
            return listUserOrg;
        }
    }

    /**
     * Records an external unique id on the user and binds the mobile number to that user's
     * account, inside one transaction.
     */
    @Transactional
    @Override
    public void bindZhengtoonUser(String uniqueId, String mobile, String userID) {
        // The account is looked up by user id before any write, and its id is what the mobile
        // binding uses.
        Account account = accountDao.listAccountByUserId(userID);
        userDao.bindZhengtoonUser(uniqueId, userID);
        accountBindingService.binding(account.getAccountId(), BindingType.MOBILE, mobile);
    }

    /**
     * Copies certified identity data onto the account's user, then stores the external ids on the
     * account and binds the mobile number if one is given.
     */
    @Transactional
    @Override
    public void bindZhengtoonUser(String accountID, UserInfoVo userInfoVo) {
        Account account = accountService.getAccount(accountID);
        OrgUserModel orgUserModel = new OrgUserModel();
        // Setting the existing user id makes saveUser take its update path, so checks run and a
        // "user-update" event and message are emitted.
        orgUserModel.setUserId(account.getUserId());
        orgUserModel.setName(userInfoVo.getCertName());
        try {
            // The certificate number is stored encrypted; if encryption throws, idCard stays unset
            // and the save goes on without it.
            orgUserModel.setIdCard(IDCardAES.encrypt(userInfoVo.getCertNo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        orgUserModel.setGender(userInfoVo.getSex());
        orgUserModel.setNationality(userInfoVo.getEthnicity());
        orgUserModel.setCertLevel(userInfoVo.getCertLevel());
        orgUserModel.setMobileNumber(userInfoVo.getMobile());
        orgUserModel.setEmail(userInfoVo.getMail());
        orgUserModel.setInfoUpdateTime(new Date());
        saveUser(orgUserModel);

        // A fresh Account carrying only the id and the fields to change is saved, rather than the
        // one loaded above.
        account = new Account();
        account.setAccountId(accountID);
        account.setUserName(userInfoVo.getUserName());
        account.setZhengToon(userInfoVo.getUniqueId());
        account.setZhengtoonToonNo(userInfoVo.getToonNo());
        accountService.saveAccount(account);

        // A blank or missing mobile number skips the binding, leaving existing bindings as they
        // are.
        if (StringUtils.isNotBlank(userInfoVo.getMobile())) {
            accountBindingService.binding(accountID, BindingType.MOBILE, userInfoVo.getMobile());
        }
    }

    /**
     * Records the real-name check for the user and stores the certificate number encrypted on the
     * user row.
     */
    @Transactional
    @Override
    public void realNameAuth(String userID, String toonNo, String certNo) throws Exception {

        // 保存证通宝系统标记的用户实名身份
        userDao.realNameAuth(userID, toonNo);

        // An error from encryption or from the update is turned into a RuntimeException, which
        // rolls back the realNameAuth write made just before.
        try {
            // 加密身份证号
            User user = new User();
            user.setUserId(userID);
            user.setIdCard(IDCardAES.encrypt(certNo));
            userDao.updateUser(user);
        } catch (Exception e) {
            throw new RuntimeException("实名认证绑定失败");
        }

    }

    /**
     * Returns the users the DAO selects for the given update-time string, with id cards fully
     * decrypted; a row whose decryption fails gets a null id card.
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
     * Rebinds the user's account to a WeChat identity whose profile JSON was cached earlier under
     * the key passed as wxUnionId.
     */
    @Transactional
    @Override
    public void changeWx(String wxUnionId, String userID) throws Exception {

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        WxMpUser wxMpUser = null;

        // The cache entry is parsed as a WxMpUser, with unknown JSON fields ignored through the
        // mapper setting above.
        wxMpUser = objectMapper.readValue(String.valueOf((Object) CacheHolder.get(wxUnionId)), WxMpUser.class);
        // From here on wxUnionId holds the union id from the cached profile, not the cache key the
        // caller passed in.
        wxUnionId = wxMpUser.getUnionId();

        Account account = accountService.listAccountByUserId(userID);

        // Binding is refused only when the union id is already bound to a different account; if it
        // is bound to this same account, the method goes on and rebinds it.
        AccountSafe accountSafe = abService.getAccountSafeByBind(wxUnionId);
        if (accountSafe != null && !accountSafe.getAccountID().equals(account.getAccountId())) {
            throw new AccountBindingException("绑定失败，微信号已绑定其他账号");
        }

        // Any existing WeChat binding of the account is removed before the new one is added, so
        // the account keeps a single WeChat binding.
        abService.unbind(account.getAccountId(), BindingType.WEIXIN);
        abService.binding(account.getAccountId(), BindingType.WEIXIN, wxUnionId);
        // 更新微信名
        Account update = new Account();
        // A partial Account carrying only the id and the WeChat nickname from the cached profile
        // is saved, so only the nickname changes.
        update.setAccountId(account.getAccountId());
        update.setWxNickName(wxMpUser.getNickname());
        accountService.saveAccount(update);
    }

}
