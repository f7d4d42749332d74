package com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl;

import lombok.Builder;
import lombok.Getter;

/**
 * A tip shown on a page: its title, type and content.
 */
@Getter
@Builder
public class PageItemTips {

    private String tipsTitle;

    private Integer tipsType;

    private String tipsContent;
}
