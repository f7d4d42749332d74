package com.calrenor.pd.dj.domain.handbook.bookpage.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.bookpage.repository.po.HandbookBookPagePO;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 图书页面
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class HandbookBookPage extends BaseEntity<HandbookBookPage, HandbookBookPagePO> {

    /**
     * 图书页面ID
     */
    private String bookPageId;
    /**
     * 图书ID
     */
    private String bookId;
    /**
     * 事项页面ID
     */
    private String itemPageId;
    /**
     * 序号
     */
    private Integer orderNumber;
    /**
     * 开始日期
     */
    private Date startTime;
    /**
     * 截止日期
     */
    private Date endTime;

}
