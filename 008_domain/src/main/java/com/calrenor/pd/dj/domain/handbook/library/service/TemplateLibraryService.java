/*
 * Declares the operations on template library records: create, delete by an array of ids, update,
 * paged listing by condition, lookup by id, and reordering of two records. TABLE_CODE is the
 * entity code that storage calls use.
 */
package com.calrenor.pd.dj.domain.handbook.library.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.domain.handbook.library.entity.TemplateLibrary;
import com.calrenor.pd.dj.domain.handbook.library.entity.TemplateLibraryCondition;

import java.util.List;

public interface TemplateLibraryService {
    public static final String TABLE_CODE = "TEMPLATE_LIBRARY";

    void addTemplateLibrary(TemplateLibrary templateLibrary);

    void deleteTemplateLibrary(String[] templateIds);

    void updateTemplateLibrary(TemplateLibrary templateLibrary);

    List<TemplateLibrary> listTemplateLibrary(TemplateLibraryCondition cond, Page page);

    TemplateLibrary getTemplateLibrary(String templateId);

    void updateOrder(String id1, String id2);
}
