/*
 * Spring service that hands every call straight to ResourceClassDao with the same argument and
 * result. It adds no checks, defaults or transaction of its own.
 */
package com.calrenor.pd.elearning.basic.resource.resourceclass.service.impl;

import com.calrenor.pd.elearning.basic.resource.resourceclass.dao.ResourceClassDao;
import com.calrenor.pd.elearning.basic.resource.resourceclass.service.ResourceClass;
import com.calrenor.pd.elearning.basic.resource.resourceclass.service.ResourceClassService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceClassServiceImpl implements ResourceClassService {

    /**
     * Field-injected by Spring, so it is null if this class is built with new outside the
     * container.
     */
    @Autowired
    private ResourceClassDao resourceClassDao;

    @Override
    public void addResourceClass(ResourceClass resourceClass) {
        resourceClassDao.addResourceClass(resourceClass);
    }

    @Override
    public void updateResourceClass(ResourceClass resourceClass) {
        resourceClassDao.updateResourceClass(resourceClass);
    }

    @Override
    public List<ResourceClass> listResourceClass(String resourceID) {
        // Returns the mapper's list as is, without copying or sorting it.
        return resourceClassDao.listResourceClass(resourceID);
    }
}
