package com.calrenor.pd.dj.common.module.dataimport;

import com.calrenor.kduck.service.ValueMapList;

/**
 * Stores the inspected rows of one sheet of one import group.
 */
public interface DataHandler {

    String groupCode();

    String sheetName();

    void handlerDatas(ValueMapList valueMaps);
}
