package com.calrenor.pd.elearning.basic.resource.resourcetop.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 资料置顶查询: the pinned resources in their order.
 */
public class ResourceTopQuery extends Query<ResourceTop> {

}
