/*
 * Spring service bean implementing ProcessRouteService by passing each query or route straight to
 * an injected ProcessRouteDao, with no validation or change in between.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service.impl;

import com.calrenor.pd.elearning.basic.wf.engine.definition.dao.ProcessRouteDao;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessRoute;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessRouteQuery;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessRouteService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcessRouteServiceImpl implements ProcessRouteService {
    
    /**
     * Field-injected by Spring; without the container it stays null, and both methods fail with
     * NullPointerException.
     */
    @Autowired
    private ProcessRouteDao processRouteDao;
    
    @Override
    public List<ProcessRoute> listProcessRoute(ProcessRouteQuery query) {
        return processRouteDao.listProcessRoute(query);
    }

    @Override
    public void addProcessRoute(ProcessRoute processRoute) {
        processRouteDao.addProcessRoute(processRoute);
    }

}
