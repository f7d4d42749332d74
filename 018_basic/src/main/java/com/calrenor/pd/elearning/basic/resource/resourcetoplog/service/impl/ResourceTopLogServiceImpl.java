/*
 * Spring service passing each log row straight to ResourceTopLogDao.addResourceTopLog. No key or
 * time is filled in here.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.impl;

import com.calrenor.pd.elearning.basic.resource.resourcetoplog.dao.ResourceTopLogDao;
import com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.ResourceTopLog;
import com.calrenor.pd.elearning.basic.resource.resourcetoplog.service.ResourceTopLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTopLogServiceImpl implements ResourceTopLogService {

    /**
     * Field-injected by Spring; building this class with new leaves it null.
     */
    @Autowired
    private ResourceTopLogDao resourceTopLogDao;

    @Override
    public void addResourceTopLog(ResourceTopLog resourceTopLog) {
        resourceTopLogDao.addResourceTopLog(resourceTopLog);
    }
}
