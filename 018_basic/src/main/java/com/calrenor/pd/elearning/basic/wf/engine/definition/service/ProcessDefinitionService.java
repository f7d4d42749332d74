/*
 * Contract for reading and changing workflow process definitions and their process-role rows. Each
 * query method takes the same ProcessDefinitionQuery. ProcessDefinitionImpl implements it by
 * delegating each call to ProcessDefinitionDao.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocess.service.WfMProcess;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocessrole.service.WfMProcessrole;

import java.util.List;

public interface ProcessDefinitionService {
    
    List<ProcessDefinition> listProcessDefinition(ProcessDefinitionQuery query);
    
    List<WfMProcess> listWfMProcess(ProcessDefinitionQuery query);
    
    void deleteWfMProcess(String[] ids);
    
    List<WfMProcessrole> listWfMProcessrole(ProcessDefinitionQuery query);
    
    void deleteWfMProcessrole(String[] ids);
    
    /**
     * Takes a single process id, while deleteWfMProcessrole takes an array of ids.
     */
    void deleteWfMProcessroleByProcessID(String processid);
    
    void addWfMProcess(ProcessDefinition process);
    
    
}
