/*
 * Pulls organisations and then users from a remote paged HTTP interface for each configured module
 * and writes them into the local organisation, user and organisation-user data, recording the run
 * in a sync log. sync() first inserts a log record marked in progress and reads the latest sync
 * date. For every module it then runs syncOrg before syncUser, so that module's organisations are
 * stored before its users are bound to them. Each page request is signed from page number, page
 * size, a seconds timestamp and the optional start date. Per-pass counts are gathered as
 * SuccessLog entries, serialised into the log record, and the record is then marked success or
 * fail.
 */
package com.calrenor.pd.elearning.basic.sync.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.pd.elearning.basic.ouser.organization.dao.OrganizationDao;
import com.calrenor.pd.elearning.basic.ouser.organization.exception.CustomerOrgException;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.sync.entity.OrgData;
import com.calrenor.pd.elearning.basic.sync.entity.UserData;
import com.calrenor.pd.elearning.basic.sync.log.constant.IsSuccess;
import com.calrenor.pd.elearning.basic.sync.log.service.SuccessLog;
import com.calrenor.pd.elearning.basic.sync.log.service.SyncInfoLog;
import com.calrenor.pd.elearning.basic.sync.log.service.SyncInfoLogService;
import com.calrenor.pd.elearning.basic.sync.properties.BoeModule;
import com.calrenor.pd.elearning.basic.sync.properties.SyncProperties;
import com.calrenor.pd.elearning.basic.sync.service.SyncInfoService;
import com.calrenor.pd.elearning.basic.sync.util.RequestParamsEncry;
import com.calrenor.pd.elearning.basic.sync.web.vo.OrgDataResponse;
import com.calrenor.pd.elearning.basic.sync.web.vo.UserDataResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncInfoServiceImpl implements SyncInfoService {

    @Autowired
    private SyncInfoLogService syncInfoLogService;
    @Autowired
    private SyncProperties syncProperties;
    @Autowired
    private OrganizationService organizationService;
    /**
     * Used directly for deletes and tree updates, alongside organizationService for lookups, saves
     * and batch inserts.
     */
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private UserService userService;
    @Autowired
    private OrgUserService orgUserService;

    @Override
    public void sync() {
        System.out.println("开始同步，记录同步日志");
        //日志记录
        SyncInfoLog syncInfoLog = new SyncInfoLog();
        // The same SyncInfoLog object is reused for the final update, so this id ties the end
        // status to the row inserted here.
        syncInfoLog.setLogId(UUID.randomUUID().toString());
        syncInfoLog.setStartTime(new Date());
        syncInfoLog.setIsSuccess(IsSuccess.ing.name());
        // The in-progress row is written before any remote call, so a run that stops midway still
        // leaves a record.
        syncInfoLogService.addSyncInfoLog(syncInfoLog);
        // Receives one entry per finished org pass and per finished user pass. After a failure it
        // holds only the passes completed before the exception and is still saved.
        List<SuccessLog> logList = new ArrayList<>();
        // Any exception from HTTP, JSON parsing or data access ends the run here. It is not
        // rethrown, so callers learn of a failure only through the log row and standard error.
        try {
            System.out.println("开始同步...");
            // 获取最大同步时间
            Date maxSyncDate = syncInfoLogService.getMaxSyncDate();
            //开始遍历获取每个机构的数据开始同步
            syncProperties.getModules().forEach(boeModule -> {
                System.out.println("开始同步..." + boeModule);
                System.out.println("开始同步机构..." + boeModule);
                // The module loop runs inside the try, so a failure in either pass skips all later
                // modules.
                SuccessLog orgLog = syncOrg(boeModule, maxSyncDate);
                logList.add(orgLog);
                System.out.println("开始同步机构用户..." + boeModule);
                SuccessLog userLog = syncUser(boeModule, maxSyncDate);
                logList.add(userLog);
                System.out.println("同步完成..." + boeModule);
            });

            System.out.println("同步成功，记录日志");
            syncInfoLog.setEndTime(new Date());
            syncInfoLog.setIsSuccess(IsSuccess.success.name());
            // Stored as a JSON array of SuccessLog objects, each giving a type, a module orgCode
            // and a count.
            syncInfoLog.setSuccessData(JSONUtil.toJsonStr(logList));
            syncInfoLogService.updateSyncInfoLog(syncInfoLog);
        } catch (Exception e) {
            System.out.println("同步失败，记录日志");
            syncInfoLog.setEndTime(new Date());
            syncInfoLog.setIsSuccess(IsSuccess.fail.name());
            syncInfoLog.setSuccessData(JSONUtil.toJsonStr(logList));
            // Only the exception message is stored, and it can be null. The stack trace goes to
            // standard error alone.
            syncInfoLog.setErrorData(e.getMessage());
            syncInfoLogService.updateSyncInfoLog(syncInfoLog);
            e.printStackTrace();
        }
    }

    /**
     * 同步机构
     *
     * @param boeModule
     * @param maxSyncDate
     */
    private SuccessLog syncOrg(BoeModule boeModule, Date maxSyncDate) {

        // Pages start at 1 with 1000 records each, and the loop asks for the next page until the
        // remote reports no more.
        boolean isHasNextPage = true;//是否还有下一页
        int currentPage = 1;//当前页码
        int pageSize = 1000;//分页大小
        //接口地址拼装 接口指得是获取接口机构数据
        String orgDataUrlPath = buildUrl(syncProperties.getDomainName(), boeModule.getModuleUrlPrefix(), syncProperties.getOrgInterfaceAddress());
        //成功计数器
        AtomicInteger successCount = new AtomicInteger();
        while (isHasNextPage) {
            //每次调用接口时间戳都不一样，方便验签
            String timestamp = System.currentTimeMillis() / 1000 + "";
            // Signature inputs, in order: page, size, timestamp, then the yyyy-MM-dd start date
            // when an earlier sync exists. For example, page 3 gives "3", "1000", the timestamp
            // and the optional date. The same date string is sent as startDate, so both sides sign
            // identical values.
            List<String> scrpty = new ArrayList<>();
            //计算签名
            scrpty.add(currentPage + "");
            scrpty.add(pageSize + "");
            scrpty.add(timestamp);
            if (maxSyncDate != null) {
                scrpty.add(DateUtil.format(maxSyncDate, "yyyy-MM-dd"));
            }
            // Combines the configured token, the timestamp and the list into the value sent as the
            // elearningToken parameter.
            String ecrpty = RequestParamsEncry.ecrpty(syncProperties.getElearningToken(), timestamp, scrpty);
            //请求参数
            Map<String, Object> stringObjectMap = ParamMap.create("elearningToken", ecrpty).set("timestamp", timestamp).set("currentPage", currentPage).set("pageSize", pageSize).toMap();
            // Without an earlier sync date, the request carries no date filter.
            if (maxSyncDate != null) {
                stringObjectMap.put("startDate", DateUtil.format(maxSyncDate, "yyyy-MM-dd"));
            }
            //调用接口
            String response = HttpUtil.get(orgDataUrlPath, stringObjectMap);
            //接口返回数据
            OrgDataResponse orgDataResponse = JSONUtil.toBean(response, OrgDataResponse.class);
            // A null body, missing data or an empty result list ends paging at once, so the
            // maxPage check below is not reached.
            if (orgDataResponse == null || orgDataResponse.getData() == null || CollectionUtil.isEmpty(orgDataResponse.getData().getResultList())) {
                //没有数据，跳出循环
                break;
            }
            //接口返回数据中的机构数据
            List<OrgData> boeOrgList = orgDataResponse.getData().getResultList();
            //判断是新增,获取与返回数据orgId相同的机构
            List<Organization> existOrgList = organizationService.getOrgByBoeOrgIdAndBelongModule(boeOrgList.stream().map(item -> item.getOrgId()).toArray(String[]::new), boeModule.getOrgCode());
            //不存在新增，存在修改，状态等于0删除
            //遍历接口返回机构数据，进行数据库操作
            List<Organization> needAddList = new ArrayList<>();
            // Existing organisations were fetched once per page by remote id and module, so each
            // record is matched in memory against existOrgList.
            boeOrgList.forEach(boeOrg -> {
                Organization org = new Organization();
                org.setBoeOrgId(boeOrg.getOrgId());
                // A remote id of "-1" gets no organizationCode. Every other organisation reuses
                // its remote id as its code.
                if (!boeOrg.getOrgId().equals("-1")) {
                    org.setOrganizationCode(boeOrg.getOrgId());
                }
                org.setBoeParentId(boeOrg.getParentId());
                org.setOrganizationName(boeOrg.getOrgName());
                org.setOrganizationShortName(boeOrg.getShortName());
                org.setOrganizationType(2);
                org.setOrderNum(boeOrg.getOrderNum());
                org.setBelongModule(boeModule.getOrgCode());
                org.setCreateUser("-1");
                org.setCreateDate(new Date());
                // State 0 removes the matching local organisation. Unknown ones are ignored, and
                // neither case adds to the count.
                if (boeOrg.getOrgState() == 0) {
                    Organization orgByBoeOrgIdAndBelongModule = existOrgList.stream().filter(item -> item.getBoeOrgId().equals(boeOrg.getOrgId())).findFirst().orElse(null);
                    //需要删除的机构
                    if (orgByBoeOrgIdAndBelongModule != null) {
                        organizationDao.deleteOrganization(new String[]{orgByBoeOrgIdAndBelongModule.getOrganizationId()});
                    }
                } else {
                    //判断是新增
                    Organization orgByBoeOrgIdAndBelongModule = existOrgList.stream().filter(item -> item.getBoeOrgId().equals(boeOrg.getOrgId())).findFirst().orElse(null);
                    try {
                        // New organisations are queued and inserted together after the page.
                        // Existing ones are saved one at a time under their local id.
                        if (orgByBoeOrgIdAndBelongModule == null) {
                            //新增
                            needAddList.add(org);
                        } else {
                            //修改
                            org.setOrganizationId(orgByBoeOrgIdAndBelongModule.getOrganizationId());
                            organizationService.saveOrganization(org);
                        }
                        // The count includes queued organisations before batchAddOrg runs. If that
                        // batch throws, the exception leaves syncOrg and aborts the run.
                        successCount.getAndIncrement();
                    } catch (CustomerOrgException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The batch insert runs once per page, after every record of the page has been sorted
            // into add, update or delete.
            if (!needAddList.isEmpty()){
                organizationService.batchAddOrg(needAddList);
            }
            //判断是否还有下一页
            if (currentPage >= orgDataResponse.getData().getMaxPage()) {
                isHasNextPage = false;
            } else {
                currentPage++;
            }
        }
        //通过循环将树所组成
        organizationDao.updateParentId(boeModule.getOrgCode());

        //通过循环去生成scpde
        for (int i = 0; i < 20; i++) {
            organizationDao.updateScopeCode(boeModule.getOrgCode());
        }
        // The count covers added and updated organisations only; deletions are left out.
        SuccessLog successLog = new SuccessLog();
        successLog.setType("org");
        successLog.setBelongModule(boeModule.getOrgCode());
        successLog.setCount(successCount.get());
        return successLog;
    }

    /**
     * 同步用户
     * @param boeModule
     * @param maxSyncDate
     */
    private SuccessLog syncUser(BoeModule boeModule, Date maxSyncDate) {
        // Paging, signing and request parameters follow the same rules as in syncOrg, but against
        // the user interface address.
        boolean isHasNextPage = true;//是否还有下一页
        int currentPage = 1;//当前页码
        int pageSize = 1000;//分页大小
        //成功计数器
        AtomicInteger successCount = new AtomicInteger();
        String orgDataUrlPath = buildUrl(syncProperties.getDomainName(), boeModule.getModuleUrlPrefix(), syncProperties.getUserInterfaceAddress());
        while (isHasNextPage){
            //每次调用接口时间戳都不一样，方便验签
            String timestamp = System.currentTimeMillis() / 1000 + "";
            List<String> scrpty = new ArrayList<>();
            //计算签名
            scrpty.add(currentPage + "");
            scrpty.add(pageSize + "");
            scrpty.add(timestamp);
            if (maxSyncDate != null) {
                scrpty.add(DateUtil.format(maxSyncDate, "yyyy-MM-dd"));
            }
            String ecrpty = RequestParamsEncry.ecrpty(syncProperties.getElearningToken(), timestamp, scrpty);
            //请求参数
            Map<String, Object> stringObjectMap = ParamMap.create("elearningToken", ecrpty).set("timestamp", timestamp).set("currentPage", currentPage).set("pageSize", pageSize).toMap();
            if (maxSyncDate != null) {
                stringObjectMap.put("startDate", DateUtil.format(maxSyncDate, "yyyy-MM-dd"));
            }
            //调用接口
            String response = HttpUtil.get(orgDataUrlPath, stringObjectMap);
            //接口返回数据
            UserDataResponse userDataResponse = JSONUtil.toBean(response, UserDataResponse.class);
            // An empty or unreadable page ends paging, just as in syncOrg.
            if (userDataResponse == null || userDataResponse.getData() == null || CollectionUtil.isEmpty(userDataResponse.getData().getResultList())) {
                //没有数据，跳出循环
                break;
            }
            // The records are modified in place below, so later steps see the replaced userCode.
            List<UserData> boeUserList = userDataResponse.getData().getResultList();
            //数据中userCode为空的情况，用userName替代 后按userCode分组去重
            boeUserList.stream().forEach(item -> item.setUserCode(StrUtil.isEmpty(item.getUserCode()) ? item.getUserName() : item.getUserCode()));
            // Duplicate codes within one page collapse into one group. groupingBy throws
            // NullPointerException when both userCode and userName are null, which aborts the run.
            Map<String, List<UserData>> userCodeMap = boeUserList.stream().collect(Collectors.groupingBy(item -> item.getUserCode()));

            // 获取与返回数据userCode相同的用户
            //获取所有的userCode
            String[] userCodes = boeUserList.stream().map(boeUser ->
                    boeUser.getUserCode()
            ).toArray(String[]::new);
            // Looked up once per page. userCodes can hold duplicates, since it is taken from the
            // ungrouped list.
            List<User> existUsers  = userService.getUserByCode(userCodes);
            List<OrgUserModel> needAddList = new ArrayList<>();
            List<OrgUserModel> allModel = new ArrayList<>();
            //遍历userCodeMap
            userCodeMap.forEach((userCode, values) -> {
                // Only the first record of each group, in page order, is used. The fields and
                // orgId of later duplicates are ignored.
                UserData boeUser = values.get(0);
                OrgUserModel orgUserModel = new OrgUserModel();
                // userName and userCode are both set to the resolved code, while name takes the
                // remote userName.
                orgUserModel.setUserName(userCode);
                orgUserModel.setName(boeUser.getUserName());
                orgUserModel.setGj(boeUser.getNationality());
                orgUserModel.setPositionClass(boeUser.getExpandFieldm());
                orgUserModel.setInDeptDate(boeUser.getInDeptDate());
                orgUserModel.setPosition(boeUser.getExpandFieldao());
                orgUserModel.setUnit(boeUser.getUnit());
                orgUserModel.setDept(boeUser.getDept());
                orgUserModel.setMobileNumber(boeUser.getPhone());
                orgUserModel.setEmail(boeUser.getExpandFielday());
                orgUserModel.setEducation(boeUser.getEducation());
                orgUserModel.setMaritalState(boeUser.getMaritalState());
                orgUserModel.setPolitical(boeUser.getPolitical());
                orgUserModel.setAge(boeUser.getUserAge());
                orgUserModel.setBirthday(boeUser.getBirthday());
                orgUserModel.setNationality(boeUser.getNation());
                orgUserModel.setGender(boeUser.getGender());
                orgUserModel.setIdCard(boeUser.getIdCardNum());
                orgUserModel.setUserCode(userCode);
                // Only state 1 enables the user. State 0 is handled as a removal below, and any
                // other state is saved as disabled.
                orgUserModel.setIsEnable(boeUser.getUserState() == 1);
                orgUserModel.setCreateUser("-1");
                User userByCode = existUsers.stream().filter(item -> item.getUserCode().equals(userCode)).findFirst().orElse(null);
                // State 0 removes only the user's membership in the matching organisation of this
                // module. The user record itself is kept, nothing is counted, and users unknown
                // locally are skipped.
                if (boeUser.getUserState() == 0) {
                    //需要删除的用户机构关系
                    //判断是不是存在这个用户
                    if (userByCode != null){
                        // This lookup runs once for each removed user that exists locally, and the
                        // first organisation found is used.
                        List<Organization> orgByBoeOrgIdAndBelongModule = organizationService.getOrgByBoeOrgIdAndBelongModule(new String[]{boeUser.getOrgId()}, boeModule.getOrgCode());
                        //判断获得到机构
                        if (!orgByBoeOrgIdAndBelongModule.isEmpty()){
                            //若果获取到，则该用户写这个机构下的关联关系要删除
                            orgUserService.deleteOrgUser(userByCode.getUserId(),orgByBoeOrgIdAndBelongModule.get(0).getOrganizationId());
                        }
                    }
                } else {
                    //判断是新增
                    if (userByCode == null) {
                        //新增
                        orgUserModel.setUserId(UUID.randomUUID().toString());
                        needAddList.add(orgUserModel);
                    }else {
                        orgUserModel.setUserId(userByCode.getUserId());
                        userService.saveUser(orgUserModel);
                    }
                    // The remote organisation id is attached for the binding step below. For
                    // existing users, this happens after saveUser has already run.
                    orgUserModel.setBoeOrgId(boeUser.getOrgId());
                    // allModel holds every non-removed user of the page, both new and existing.
                    allModel.add(orgUserModel);
                    successCount.getAndIncrement();
                }
            });
                //判断是否有新增需要数据
                if (!needAddList.isEmpty()) {
                    // New users are inserted before the binding call, so every bound model has a
                    // stored user. Models with an empty boeOrgId are left out of the binding.
                    userService.batchSaveUser(needAddList);
                }
                //使用allModel调用接口直接绑定用户与机构的关系
            userService.batchAddOrgUserByBoe(allModel.stream().filter(item -> StrUtil.isNotEmpty(item.getBoeOrgId())).collect(Collectors.toList()), boeModule.getOrgCode());
            //输入开始同步机构用户..和页码等信息
            System.out.println("开始同步机构用户..." + boeModule+"第" + userDataResponse.getData().getCurrentPage() + "页" + " 最大页数："+userDataResponse.getData().getMaxPage());
            //判断是否还有下一页
            if (currentPage >= userDataResponse.getData().getMaxPage()) {
                isHasNextPage = false;
            } else {
                currentPage++;
            }
        }
        // The count covers added and updated users; removals are left out.
        SuccessLog successLog = new SuccessLog();
        successLog.setType("user");
        successLog.setBelongModule(boeModule.getOrgCode());
        successLog.setCount(successCount.get());
        return successLog;
    }

    /**
     * 构建url
     * @param domainName
     * @param moduleUrlPrefix
     * @param interfaceAddress
     * @return
     */
    private String buildUrl(String domainName, String moduleUrlPrefix, String interfaceAddress) {
        // The parts are joined with no separator, so any slashes must already be in the configured
        // values. For example, "A", "/b" and "/c" give "A/b/c", and a null part is rendered as the
        // text "null".
        return String.format("%s%s%s", domainName, moduleUrlPrefix, interfaceAddress);
    }

}
