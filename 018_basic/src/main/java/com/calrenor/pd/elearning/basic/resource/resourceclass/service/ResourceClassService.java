package com.calrenor.pd.elearning.basic.resource.resourceclass.service;

import java.util.List;

/**
 * 资料所属培训班
 */
public interface ResourceClassService {

    void addResourceClass(ResourceClass resourceClass);

    /** sets the class of the resource's class rows */
    void updateResourceClass(ResourceClass resourceClass);

    List<ResourceClass> listResourceClass(String resourceID);
}
