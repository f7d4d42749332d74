/*
 * Write-only contract: one insert, with no read or delete.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetoplog.service;

/**
 * 资料置顶记录
 */
public interface ResourceTopLogService {

    void addResourceTopLog(ResourceTopLog resourceTopLog);
}
