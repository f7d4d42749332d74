package com.calrenor.pd.dj.domain.ass.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessIndex;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessLevel;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssAccessOrg;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexItem;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssIndexOrgResult;
import com.calrenor.pd.dj.domain.ass.entity.instance.AssSystemAccess;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.AssAccessOrgCondition;
import com.calrenor.pd.dj.domain.ass.entity.instance.condition.SystemAccessCondition;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.AccessOrgState;
import com.calrenor.pd.dj.domain.ass.entity.valueobject.OrgAssResult;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexItemPO;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssIndexOrgResultPO;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;
import com.calrenor.pd.dj.domain.core.valueobject.Organization;

import java.util.List;

/**
 * Inheriting EntityDefine brings in the table-name constants, and this interface adds two
 * organization-type labels of its own. The return types of initAccessIndex and initIndexOrg match
 * the parameters of initAssOrgItem, one list of AssIndexItemPO and one of AssIndexOrgResultPO.
 * Both of those calls therefore have to run first, and their results are handed on to build the
 * per-organization item rows. The lifecycle calls publishSystemAccess, pauseSystemAccess,
 * finishSystemAccess and deleteSystemAccess each take an array of ids and a Modifier, so one call
 * can act on several instances. saveAccessResult has an isAuto flag and an OrgAssResult, which let
 * the same entry point serve both manual and automatic filling. getAssIndexOrgResultList accepts
 * several system access ids in one array.
 */
public interface AssInstanceDomainService extends EntityDefine {
    /**
     * Interface fields are implicitly public static final, so this literal is shared by every
     * implementation and caller. Any text compared against it must match exactly.
     */
    String DANGWEI = "党委";
    /**
     * This is likewise a fixed shared literal. Changing it changes every place that matches
     * organization text against it.
     */
    String DANGZHIBU = "党支部";

    /**
     * 新增考核系统
     *
     * @param assSystemAccess 1、复制考核标准 2、笔记控制为空,状态=0草稿(公共函数静态变量)
     * @param creator         创建人
     */
    void saveSystemAccess(AssSystemAccess assSystemAccess, Creator creator);

    /**
     * 修改考核系统
     *
     * @param id              主键
     * @param assSystemAccess 1、当考核撕破状态为草稿时:直接修改 2、搬运项的累计分数,重新生成
     * @param modifier        操作人
     */
    void modifySystemAccess(String id, AssSystemAccess assSystemAccess, Modifier modifier);

    /**
     * 删除考核系统
     * 删除草稿和结束状态的考核系统
     *
     * @param ids      ids
     * @param modifier 操作人
     */
    void deleteSystemAccess(String[] ids, Modifier modifier);

    /**
     * 根据主键获取系统考核实例
     *
     * @param id 主键
     */
    AssSystemAccess getSystemAccess(String id);

    /**
     * 获取系统考核实例列表
     *
     * @param condition 考核实例查询条件
     * @param page      分页参数
     * @return
     */
    List<AssSystemAccess> listSystemAccess(SystemAccessCondition condition, Page page);


    /**
     * 初始化为实例
     *
     * @param assIndexItemDefineList 一二级索引表
     */
    List<AssIndexItemPO> initAccessIndex(List<AssAccessIndex> assIndexItemDefineList, boolean isOrg);

    /**
     * 根据组织机构列表，初始化正式党委【STATE_FORMAL】或临时党委【STATE_TEMPORARY】【考核表】
     *
     * @param id             考核系统实例主键
     * @param assSystemAccess
     * @param orgList        党组织类型列表
     */
    List<AssIndexOrgResultPO> initIndexOrg(String id, AssSystemAccess assSystemAccess, List<Organization> orgList);

    /**
     * 触发新增开始办理填报列表
     *
     * @param indexItemList 考核项列表
     * @param indexOrgList  组织列表
     */
    void initAssOrgItem(List<AssIndexItemPO> indexItemList, List<AssIndexOrgResultPO> indexOrgList);

    /**
     * 考核实施中
     *
     * @param ids
     * @param modifier
     */
    void publishSystemAccess(String[] ids, Modifier modifier);

    /**
     * 暂停考核
     *
     * @param ids
     * @param modifier
     */
    void pauseSystemAccess(String[] ids, Modifier modifier);

    /**
     * 考核完结（和归档）
     *
     * @param ids
     * @param modifier
     */
    void finishSystemAccess(String[] ids, Modifier modifier);

    /**
     * 获得对象组
     *
     * @param condition
     * @param page
     */
    List<AssAccessOrg> listAssAccessOrg(AssAccessOrgCondition condition, Page page);

    /**
     * 更新组织状态
     *
     * @param id    级别结果id
     * @param state 状态
     */
    void updateIndexOrgResultState(String id, AccessOrgState state, Modifier modifier);

    /**
     * 获得一级指标
     *
     * @param systemAccessId
     * @return
     */
    List<AssAccessIndex> listAccessIndex(String systemAccessId);

    /**
     * 获得二级指标
     *
     * @param accessIndexId
     * @return
     */
    List<AssIndexItem> listIndexItem(String accessIndexId);

    /**
     * 根据组Id，列出考核项指标
     *
     * @param indexOrgResultId
     * @param itemId
     * @param listAll
     * @return
     */
    List<AssIndexOrgResult> listAssOrgItem(String indexOrgResultId, String itemId, boolean listAll);

    /**
     * 保存填报结果
     *
     * @param itemValue 指标项id
     * @param value     填报值
     */
    void saveAccessResult(String indexOrgResultId, String itemValue, String value, OrgAssResult resultEnum, Modifier modifier, boolean isAuto);


    /**
     * 退回
     *
     * @param systemAccessId
     * @param orgId
     * @param assOrgItemId
     */
    void backTo(String systemAccessId, String orgId, String assOrgItemId);

    /**
     * 获得考核项结果
     *
     * @param systemAccessId
     * @param orgId
     * @param assOrgItemId
     */
    AssIndexOrgResult getAssIndexOrgResult(String systemAccessId, String orgId, String assOrgItemId);

    /**
     * 获得定级记录
     *
     * @param assOrgId
     * @return
     */
    List<AssAccessLevel> getAssAccessLevel(String assOrgId);

    /**
     * 删除考核对象信息
     *
     * @param accessOrgId
     */
    void deleteAssAccessOrg(String accessOrgId);

    /**
     * 删除定级分数信息
     *
     * @param accessOrgId
     */
    void deleteAssAccessLevel(String accessOrgId);

    /**
     * 修改考核系统名称
     *
     * @param assSystemAccess
     * @param modifier
     */
    void updateAssSystemAccess(AssSystemAccess assSystemAccess, Modifier modifier);

    /**
     * 根据领办单人员id，获取所有发起和 待办记录
     *
     * @param userId
     * @return
     */
    List<AssSystemAccess> getSystemAccessByOrgId(String userId);

    /**
     * @param systemAccessId
     * @return
     */
    List<AssIndexOrgResult> getAssIndexOrgResultList(String[] systemAccessId);
}
