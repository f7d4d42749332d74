package com.calrenor.pd.elearning.basic.resource.resourcetop.service;

import java.util.List;

/**
 * 资料置顶
 */
public interface ResourceTopService {

    void addResourceTop(ResourceTop resourceTop);

    void updateResourceTop(ResourceTop resourceTop);

    /** unpins the resources of the given ids */
    void deleteResourceTop(String[] resourceIDs);

    List<ResourceTop> listResourceTop(ResourceTopQuery query);
}
