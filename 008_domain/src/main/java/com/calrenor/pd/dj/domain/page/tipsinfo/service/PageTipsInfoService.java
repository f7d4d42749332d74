package com.calrenor.pd.dj.domain.page.tipsinfo.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfo;
import com.calrenor.pd.dj.domain.page.tipsinfo.entity.PageTipsInfoCondition;

import java.util.List;

/**
 * All operations act on the table named by TABLE_CODE.
 */
public interface PageTipsInfoService {
    String TABLE_CODE = "PAGE_TIPS_INFO";

    /**
     * 添加
     *
     * @param pageTipsInfo
     */
    void addPageTipsInfo(PageTipsInfo pageTipsInfo);

    /**
     * 删除
     *
     * @param tipsInfoIds
     */
    void deletePageTipsInfo(String[] tipsInfoIds);

    /**
     * 更新
     *
     * @param pageTipsInfo
     */
    void updatePageTipsInfo(PageTipsInfo pageTipsInfo);

    /**
     * 列表
     *
     * @param pageTipsInfoCondition
     * @param page
     * @return
     */
    List<PageTipsInfo> listPageTipsInfo(PageTipsInfoCondition pageTipsInfoCondition, Page page);

    /**
     * 获取
     *
     * @param tipsInfoId
     * @return
     */
    PageTipsInfo getPageTipsInfo(String tipsInfoId);

    /**
     * 更新顺序
     *
     * @param primaryValue1
     * @param primaryValue2
     */
    void updateOrder(String primaryValue1, String primaryValue2);
}
