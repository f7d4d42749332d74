/*
 * Page module record with an id, a display name, an identifying code and an order number for
 * sorting. Lombok generates the accessors, toString, a builder and both constructors.
 */
package com.calrenor.pd.dj.domain.page.module.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.page.module.repository.po.PageModulePO;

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
public class PageModule extends BaseEntity<PageModule, PageModulePO> {
    private String moduleId;//模块id
    private String moduleName;//模块名称
    private String moduleCode;//模块标识
    private Integer orderNumber;//排序号
}
