package com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl;

import lombok.Builder;
import lombok.Getter;

/**
 * A column of a page group's list: its title, the property it shows, its widths, the code of the
 * group patch it belongs to and its description.
 */
@Getter
@Builder
public class GroupItemList {

    private String title;

    private String value;

    private Integer width;

    private Integer minWidth;

    private String patchCode;

    private String itemDescribe;
}
