/*
 * Contract for storing one ProcessRoute and listing the routes that match a ProcessRouteQuery.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import java.util.List;

public interface ProcessRouteService {
    void addProcessRoute(ProcessRoute processRoute);
    
    List<ProcessRoute> listProcessRoute(ProcessRouteQuery query);
}
