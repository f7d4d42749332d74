package com.calrenor.pd.dj.domain.ass.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.ass.entity.define.AssAccessIndexDefine;
import com.calrenor.pd.dj.domain.ass.entity.define.AssAccessStandard;
import com.calrenor.pd.dj.domain.ass.entity.define.AssIndexItemDefine;
import com.calrenor.pd.dj.domain.core.valueobject.Creator;
import com.calrenor.pd.dj.domain.core.valueobject.Modifier;

import java.util.List;

/**
 * Implementations inherit the table-name constants from EntityDefine, so names such as
 * ass_access_standard resolve without qualification. The two saveAssStandard overloads differ only
 * in the extra List parameter. The two-argument form takes an existing standard id plus a creator.
 * The three-argument form also carries the index definitions to store under that id. Standard
 * state is passed as a String rather than a typed value, and the Javadoc uses "0" for draft and
 * "1" for published. listStandard and listStandardByCreateUser take a Page, so callers supply
 * paging for both lists. findIfTheSameName returns a boxed Boolean, so a caller that unboxes it
 * must be ready for a null result.
 */
public interface AssDefineDomainService extends EntityDefine {

    /**
     * 从区县级别上级复制("内部转送到组织部")
     * 考核标准发布
     * 状态(0草稿 1已发布)、关联数：group_id和orgId都为空：0，不为空：+1
     *
     * @param assAccessStandardId 考核标准ID
     * @param creator             创建人
     */
    void saveAssStandard(String assAccessStandardId, Creator creator);

    /**
     * 标准重命名
     *
     * @param id       标准id
     * @param name     名称
     * @param modifier 操作人
     */
    void rename(String id, String name, Modifier modifier);

    /**
     * 删除考核标准
     *
     * @param ids 标准id
     */
    void deleteStandard(String[] ids);

    /**
     * 查询分级考核一级索引定义列表
     *
     * @param parentId
     * @param standardId
     * @return
     */
    List<AssAccessIndexDefine> listIndexDefineByParentId(String parentId, String standardId);

    /**
     * 根据一级索引的id,获取考核项定义
     *
     * @param indexDefineId
     */
    List<AssIndexItemDefine> listItemDefineByIndexDefineId(String indexDefineId);


    /**
     * 新增考核标准分级考核一级索引定义
     *
     * @param assAccessIndexDefine
     * @param creator
     */
    void saveAssAccessIndexDefine(AssAccessIndexDefine assAccessIndexDefine, Creator creator);

    /**
     * 修改考核标准分级考核一级索引定义
     *
     * @param id
     * @param assAccessIndexDefine
     * @param modifier
     */
    void modifyAssAccessIndexDefine(String id, AssAccessIndexDefine assAccessIndexDefine, Modifier modifier);

    /**
     * 删除考核标准分级考核一级索引
     * 1、删除分级考核一级索引定义
     * 2、不能删除"非自然村等级划分"的一级指标
     * 3、删除子索引及其考核项
     *
     * @param standardId
     * @param ids        主键
     */
    void deleteAssAccessIndexDefine(String standardId, String[] ids);

    /**
     * 新增自然村等级考核项
     *
     * @param assIndexItemDefine
     * @param creator
     */
    void saveAssIndexItemDefine(AssIndexItemDefine assIndexItemDefine, Creator creator);

    /**
     * 修改考核项
     * 1、自然村等级考核项的值只能修改在计分方式="矩阵设级"的基础上
     *
     * @param id
     * @param assIndexItemDefine
     * @param modifier
     */
    void modifyAssIndexItemDefine(String id, AssIndexItemDefine assIndexItemDefine, Modifier modifier);

    /**
     * 删除考核项
     *
     * @param indexDefineId 一级指标id
     * @param itemDefineIds 考核项id
     */
    void deleteAssIndexItemDefine(String indexDefineId, String[] itemDefineIds);


    /**
     * 新增/修改考核标准
     *
     * @param assAccessStandardId
     * @param indexDefineList
     * @param creator
     */
    void saveAssStandard(String assAccessStandardId, List<AssAccessIndexDefine> indexDefineList, Creator creator);

    /**
     * 获取考核标准列表
     * 有关联组织的显示“普”
     *
     * @param state 状态：0草稿、1已发布
     * @return
     */
    List<AssAccessStandard> listStandard(String state, Page page);

    /**
     * 获取标准详情
     *
     * @param standardId
     * @return
     */
    AssAccessStandard getStandardDetail(String standardId);

    /**
     * 关联数+1
     *
     * @param standardId
     * @param modifier
     */
    void increaseLinkNum(String standardId, Modifier modifier);

    /**
     * 关联数-1
     *
     * @param standardId
     * @param modifier
     */
    void reduceLinkNum(String standardId, Modifier modifier);

    /**
     * 普通模式查看该组织使用过的考核标准
     *
     * @param orgId
     * @return
     */
    List<AssAccessStandard> listStandardByCreateUser(String orgId, Page page);

    /**
     * 判断是否为同一个考核项名称
     *
     * @param name
     * @return
     */
    Boolean findIfTheSameName(String name, String parentId);

    /**
     * 判断删除的考核项类型
     *
     * @param id
     * @return
     */
    AssIndexItemDefine findNatureRule(String id);

    /**
     * 展示所有的非自然村定级索引名称
     *
     * @param standardId
     * @return
     */
    List<AssAccessIndexDefine> findAssAccessIndexDefineList(String standardId);

    /**
     * 根据一级索引的id找到二级索引
     *
     * @param id
     * @return
     */
    List<AssIndexItemDefine> findAssIndexItemDefineList(String id);


}
