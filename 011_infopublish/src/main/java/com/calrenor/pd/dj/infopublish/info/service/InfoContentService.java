package com.calrenor.pd.dj.infopublish.info.service;

import com.calrenor.kduck.remote.annotation.ProxyService;
import com.calrenor.kduck.service.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registered with the kduck remote layer under the service name "infoContentService". Callers that
 * bind by name depend on this string.
 */
@ProxyService(serviceName = "infoContentService")
public interface InfoContentService {

    /**
     * Entity code for info content rows. The implementation passes it to the generic add and
     * update calls.
     */
    String CODE_INFO_CONTENT = "INFO_CONTENT";

    /**
     * Entity code for audit records, used when an audit result is stored.
     */
    String CODE_INFO_AUDIT = "INFO_AUDIT";

    /**
     * 新增信息
     *
     * @param categoryId
     * @param info
     * @return
     */
    String addInfoContent(String categoryId, InfoContent info);

    /**
     * 新增并提交信息
     *
     * @param categoryId
     * @param info
     * @return
     */
    String submitInfoContent(String categoryId, InfoContent info);

    /**
     * 提交信息
     *
     * @param infoId
     */
    void submitInfoContent(String infoId);

    /**
     * 发布信息
     *
     * @param infoId
     */
    void publishInfoContent(String infoId);

    /**
     * 驳回信息
     *
     * @param infoId
     */
    void rejectedInfoContent(String infoId);

    /**
     * 撤销信息
     *
     * @param infoId
     */
    void revokeInfoContent(String infoId);

    /**
     * 新增信息审核记录
     *
     * @param infoContent
     * @param infoId
     * @param audit
     */
    void addAuditInfo(InfoContent infoContent, String infoId, InfoAudit audit);

    /**
     * 获取信息审核记录列表
     *
     * @param infoId
     * @return
     */
    List<InfoAudit> listInfoAudit(String infoId);

    /**
     * 获取信息的第一条审核记录
     *
     * @param infoId
     * @return
     */
    InfoAudit getInfoAudit(String infoId);

    /**
     * 修改信息内容
     *
     * @param info
     */
    void updateInfoContent(InfoContent info);

    /**
     * 删除信息内容
     *
     * @param ids
     */
    void deleteInfoContent(String[] ids);

    /**
     * 获取信息内容
     *
     * @param infoId
     * @return
     */
    InfoContent getInfoContent(String infoId);

    /**
     * 移动信息文章
     *
     * @param infoIds
     * @param categoryId
     */
    void moveInfoContent(String[] infoIds, String categoryId);

    /**
     * 获取置顶信息列表
     *
     * @param categoryId
     * @param page
     * @return
     */
    List<InfoContent> listInfoContentForTop(String categoryId, Page page);

    /**
     * 列出分类的信息内容
     *
     * @param categoryId
     * @param queryParamMap 查询参数，由具体实现类定义
     * @param page
     * @return
     */
    List<InfoContent> listInfoContent(String categoryId, Map<String, Object> queryParamMap, Page page);

    /**
     * 列出指定分类的公开信息
     *
     * @param categoryId
     * @param queryParamMap
     * @param page
     * @return
     */
    List<InfoContent> listPublicInfoContent(String categoryId, Map<String, Object> queryParamMap, Page page);

    /**
     * 根据分类编码公开查询信息列表
     *
     * @param categoryCode
     * @param queryParamMap
     * @param page
     * @return
     */
    List<InfoContent> listPublicInfoByCategoryCode(String categoryCode, Map<String, Object> queryParamMap, Page page);

    /**
     * 根据分类编码公开查询前N条信息列表
     *
     * @param categoryCode
     * @param queryParamMap
     * @param maxRow
     * @return
     */
    List<InfoContent> listPublicInfoContent(String categoryCode, Map<String, Object> queryParamMap, int maxRow);

    /**
     * Returns one list of public items per category code, each holding up to maxRow items. The
     * implementation keys the map in the order the codes are given.
     */
    Map<String, List<InfoContent>> listPublicInfoByCategoryCode(String[] categoryCodes, int maxRow,
                                                                boolean isTopBefore);


    /**
     * Same lookup as above, but each item is cut down to a few display fields plus a generated
     * "infoDetailUrl".
     */
    Map<String, List<InfoContent>> listBoePublicInfoByCategoryCode(String[] categoryCodes, int maxRow,
                                                                   boolean isTopBefore);

    /**
     * 获取公开的信息内容
     *
     * @param infoId
     * @return
     */
    InfoContent getPublicInfoContent(String infoId);

    /**
     * 获取详情引导信息
     *
     * @param categoryCode
     * @param date
     * @return
     */
    InfoContent getGuideInfo(String categoryCode, Date date);
}
