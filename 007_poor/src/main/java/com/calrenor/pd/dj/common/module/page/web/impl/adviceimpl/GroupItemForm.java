package com.calrenor.pd.dj.common.module.page.web.impl.adviceimpl;

import lombok.Builder;
import lombok.Getter;

/**
 * A field of a page group's form: its title, the property it edits, its width, whether it is
 * read-only or required, the code of the group patch it belongs to and its description.
 */
@Getter
@Builder
public class GroupItemForm {

    private String title;

    private String value;

    private Integer width;

    private Integer readonly;

    private Integer required;

    private String patchCode;

    private String itemDescribe;
}
