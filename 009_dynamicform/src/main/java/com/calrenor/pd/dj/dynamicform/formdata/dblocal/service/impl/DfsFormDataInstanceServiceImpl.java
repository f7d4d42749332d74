/*
 * Implements the instance store on DefaultService, passing TABLE_CODE to its generic add, delete,
 * update and get calls and running DfsFormDataInstanceQuery for lists. Results are wrapped through
 * the DfsFormDataInstance constructor reference.
 */
package com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.impl;

import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.query.DfsFormDataInstanceQuery;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstance;
import com.calrenor.pd.dj.dynamicform.formdata.dblocal.service.DfsFormDataInstanceService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DfsFormDataInstanceServiceImpl extends DefaultService implements DfsFormDataInstanceService {

    public void addDfsFormDataInstance(DfsFormDataInstance dfsFormDataInstance) {
        // The third argument is true only when instanceId is null or empty, so a caller-supplied
        // id yields false.
        super.add(TABLE_CODE, dfsFormDataInstance, StringUtils.isEmpty(dfsFormDataInstance.getInstanceId()));
        dfsFormDataInstance.setInstanceId(dfsFormDataInstance.getInstanceId());
    }
    
    public void deleteDfsFormDataInstance(String[] instanceIds) {
        // A null or empty id array skips the delete call entirely.
        if (instanceIds != null && instanceIds.length > 0)
            super.delete(TABLE_CODE, instanceIds);
    }
    
    public void updateDfsFormDataInstance(DfsFormDataInstance dfsFormDataInstance) {
        super.update(TABLE_CODE, dfsFormDataInstance);
    }
    
    public List<DfsFormDataInstance> listDfsFormDataInstance(ValueMap parameterMap, Page page) {
        // The query is found by its class and given the caller's map; page is passed through
        // unchanged, and each row is built with the constructor reference.
        QuerySupport queryBean = getQuery(DfsFormDataInstanceQuery.class, parameterMap);
        return super.listForBean(queryBean, page, DfsFormDataInstance::new);
    }

    public DfsFormDataInstance getDfsFormDataInstance(String instanceIdId) {
        // Fetches one record of TABLE_CODE by its id and wraps it with the same constructor
        // reference used for lists.
        return super.getForBean(TABLE_CODE, instanceIdId, DfsFormDataInstance::new);
    }


}
