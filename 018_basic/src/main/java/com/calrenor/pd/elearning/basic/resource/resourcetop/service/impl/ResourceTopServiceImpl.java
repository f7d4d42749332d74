/*
 * Spring service that forwards each call unchanged to ResourceTopDao. It adds no validation,
 * ordering or transaction, so a null or empty ID array reaches the mapper as given.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetop.service.impl;

import com.calrenor.pd.elearning.basic.resource.resourcetop.dao.ResourceTopDao;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTop;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTopQuery;
import com.calrenor.pd.elearning.basic.resource.resourcetop.service.ResourceTopService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTopServiceImpl implements ResourceTopService {

    @Autowired
    private ResourceTopDao resourceTopDao;

    @Override
    public void addResourceTop(ResourceTop resourceTop) {
        resourceTopDao.addResourceTop(resourceTop);
    }

    @Override
    public void updateResourceTop(ResourceTop resourceTop) {
        resourceTopDao.updateResourceTop(resourceTop);
    }

    @Override
    public void deleteResourceTop(String[] resourceIDs) {
        // The array is passed by reference to the mapper, which binds it under the name ids.
        resourceTopDao.deleteResourceTop(resourceIDs);
    }

    @Override
    public List<ResourceTop> listResourceTop(ResourceTopQuery query) {
        // Returns the mapper's list without copying; its order is whatever the mapped statement
        // yields.
        return resourceTopDao.listResourceTop(query);
    }
}
