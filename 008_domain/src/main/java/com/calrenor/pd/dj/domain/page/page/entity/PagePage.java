/*
 * Page entity holding a page's id, name, code, order number and the id of the module it belongs
 * to; converts to and from PagePagePO.
 */
package com.calrenor.pd.dj.domain.page.page.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.page.repository.po.PagePagePO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
@Data
public class PagePage extends BaseEntity<PagePage, PagePagePO> {
    private String pageId;//页面id
    private String pageName;//页面名称
    private String pageCode;//页面标识
    /**
     * The position of the page in ordered listings.
     */
    private Integer orderNumber;//排序号
    private String moduleId;//模块id

}
