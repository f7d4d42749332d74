/*
 * Entity for one text entry of a page, identified by pageTextId and linked to a page by pageId;
 * Lombok supplies its accessors, builder and constructors, and BaseEntity's type arguments pair it
 * with PageTextPO.
 */
package com.calrenor.pd.dj.domain.page.text.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.text.repository.po.PageTextPO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
public class PageText extends BaseEntity<PageText, PageTextPO> {
    private String pageTextId;

    private String textType;

    private String textCode;

    private String textContent;

    private Integer activeState;

    private String pageId;

}
