package com.calrenor.pd.dj.domain.page.text.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.page.text.entity.PageText;
import com.calrenor.pd.dj.domain.page.text.entity.PageTextCondition;

import java.util.List;

/**
 * 自定义文案表 接口
 */
public interface PageTextService{
    /**
     * Table code used by every add, delete, update and read in the implementation. Changing it
     * moves all of these operations to another table together.
     */
    public static final String TABLE_CODE = "PAGE_TEXT";
    /**
     * 添加自定义文案表
     * @param pageText 自定义文案表
     */
    public void addPageText(PageText pageText);

    /**
     * 批量添加自定义文案表，并回填生成的ID
     * @param pageTextList 自定义文案表列表
     */
    void addPageTextBatch(List<PageText> pageTextList);

    /**
     * 删除自定义文案表
     * @param ids 自定义文案表ID集合
     */
    public void deletePageText(String[] ids);

    /**
     * 更新自定义文案表
     * @param pageText 自定义文案表
     */
    public void updatePageText(PageText pageText);

    /**
     * 查询自定义文案表
     * @param pageTextCondition 筛选条件
     * @param page 分页信息
     * @return 自定义文案表列表
     */
    public List<PageText> listPageText(PageTextCondition pageTextCondition, Page page);

    /**
     * 获取自定义文案表
     * @param pageTextId 自定义文案表ID
     * @return 自定义文案表
     */
    public PageText getPageText(String pageTextId);
}
