/*
 * Declares the add, delete, update, paged-list and single-fetch operations for form data instance
 * records. TABLE_CODE names the entity that the implementation and the list query both resolve.
 */
package com.calrenor.pd.dj.dynamicform.formdata.dblocal.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.util.List;

public interface DfsFormDataInstanceService {
    public static final String TABLE_CODE = "dfs_form_data_instance";

    void addDfsFormDataInstance(DfsFormDataInstance dfsInstance);

    void deleteDfsFormDataInstance(String[] instanceIds);

    void updateDfsFormDataInstance(DfsFormDataInstance dfsInstance);

    /**
     * paramMap keys are the filter and sort keys read by DfsFormDataInstanceQuery.
     */
    List<DfsFormDataInstance> listDfsFormDataInstance(ValueMap paramMap, Page page);

    DfsFormDataInstance getDfsFormDataInstance(String instanceId);

}
