/*
 * Spring service for FormData records, offering the FormDataService add, update, delete, get and
 * list calls. It is given the form service, a CustomDataService and the business domain service by
 * injection, while each shown method returns null or does nothing without calling them.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.biz.domain.service.BizDomainService;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.formdata.service.FormData;
import com.calrenor.pd.dj.dynamicform.formdata.service.FormDataService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The explicit bean name lets callers choose this implementation with a qualifier when several
 * FormDataService beans exist.
 */
@Service("dfsFormDataServiceImpl")
public class FormDataServiceImpl extends DefaultService implements FormDataService {

    @Autowired
    private FormService formService;

    /**
     * Resolved by type, so the context must hold a single CustomDataService bean or mark one as
     * primary.
     */
    @Autowired
    private CustomDataService customDataService;

    @Autowired
    private BizDomainService bizDomainService;

    @Override
    public String addData(String collectionName, FormData data) {
         return null;
    }

    @Override
    public void updateData(String FormCode, FormData data) {
    }

    @Override
    public void deleteData(String FormCode, String[] id) {
    }

    @Override
    public FormData getData(String FormCode, String dataId) {
        return null;
    }

    @Override
    public List<FormData> listData(String collectionName, Map<String, Object> paramMap, Page page) {
        return null;
    }
}
