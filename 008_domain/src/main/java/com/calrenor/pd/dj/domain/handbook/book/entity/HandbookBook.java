/*
 * Domain entity for a handbook, holding its id, name, cover title, start and end times, state,
 * creation and publish times and linked item id, and typed against HandbookBookPO through
 * BaseEntity.
 */
package com.calrenor.pd.dj.domain.handbook.book.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.handbook.book.repository.po.HandbookBookPO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates accessors, both constructors and a builder; equals and hashCode use only the
 * fields declared here, so two books that differ only in inherited BaseEntity state compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class HandbookBook extends BaseEntity<HandbookBook, HandbookBookPO> {

	/**
	 * 禁用
	 */
	public static final Integer bookState_DISABLED = 0;
	
	/**
	 * 启用
	 */
	public static final Integer bookState_ACTIVE = 1;

	/**
	 * 手册ID
	 */
	private String bookId;
	
	/**
	 * 手册名称
	 */
	private String bookName;
	
	/**
	 * 封面标题
	 */
	private String coverTitle;
	
	/**
	 * 开始时间
	 */
	private Date startTime;
	
	/**
	 * 结束时间
	 */
	private Date endTime;
	
	/**
	 * 状态
	 */
	private Integer bookState;
	
	/**
	 * 创建时间
	 */
	private Date createTime;
	
	/**
	 * 发布时间
	 */
	private Date publicTime;
	
	/**
	 * 事项id
	 */
	private String itemId;
	
}
