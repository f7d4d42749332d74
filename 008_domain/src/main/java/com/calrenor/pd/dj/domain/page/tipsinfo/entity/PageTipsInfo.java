package com.calrenor.pd.dj.domain.page.tipsinfo.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.tipsinfo.repository.po.PageTipsInfoPO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模块文案表  DO 模块文案表  实体类
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageTipsInfo extends BaseEntity<PageTipsInfo, PageTipsInfoPO> {
	/**
	 * 主键
	 */
	private String tipsInfoId ;
	/**
	 * 标题
	 */
	private String tipsTitle ;
	/**
	 * 内容
	 */
	private String tipsContent ;
	/**
	 * 类型
	 */
	private Integer tipsType ;
	/**
	 * 状态
	 */
	private Integer activeState ;
	/**
	 * 排序
	 */
	private Integer orderNumber ;
}
