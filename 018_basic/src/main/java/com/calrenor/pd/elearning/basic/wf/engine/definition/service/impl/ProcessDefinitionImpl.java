/*
 * Spring service bean that implements ProcessDefinitionService by forwarding every call, with its
 * arguments unchanged, to one injected ProcessDefinitionDao and returning the result. It declares
 * no checks or transaction annotations of its own, so null or empty ids and queries reach the DAO
 * as given.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service.impl;

import com.calrenor.pd.elearning.basic.wf.engine.definition.dao.ProcessDefinitionDao;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessDefinition;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessDefinitionQuery;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessDefinitionService;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocess.service.WfMProcess;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocessrole.service.WfMProcessrole;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProcessDefinitionImpl implements ProcessDefinitionService {
    
    /**
     * Spring injects this field after construction. An instance made with new outside the
     * container keeps it null, and every method then throws NullPointerException.
     */
    @Autowired
    private ProcessDefinitionDao wfMProcessDao;

    @Override
    public List<WfMProcess> listWfMProcess(ProcessDefinitionQuery query) {
        return wfMProcessDao.listWfMProcess(query);
    }

    @Override
    public List<ProcessDefinition> listProcessDefinition(ProcessDefinitionQuery query) {
        return wfMProcessDao.listProcessDefinition(query);
    }

    @Override
    public void deleteWfMProcess(String[] ids) {
        wfMProcessDao.deleteWfMProcess(ids);
    }
    
    @Override
    public List<WfMProcessrole> listWfMProcessrole(ProcessDefinitionQuery query) {
        return wfMProcessDao.listWfMProcessrole(query);
    }

    @Override
    public void deleteWfMProcessrole(String[] ids) {
        wfMProcessDao.deleteWfMProcessrole(ids);
    }

    /**
     * The DAO call takes a single process id rather than the id array used by
     * deleteWfMProcessrole.
     */
    @Override
    public void deleteWfMProcessroleByProcessID(String processid) {
        wfMProcessDao.deleteWfMProcessroleByProcessID(processid);
    }

    /**
     * No defaults such as INIT_VERSION or PUBLIC_STATE_NO are applied here; whatever the caller
     * set, nulls included, goes to the DAO.
     */
    @Override
    public void addWfMProcess(ProcessDefinition process) {
        wfMProcessDao.addWfMProcess(process);
    }
    
}
