/*
 * Contract for one table importer: supported picks the tables it handles. The no-op defaults let
 * implementations override only the per-row, whole-list or completion hooks they need.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.chaoxun;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;

import org.dom4j.Element;

public interface ChaoXunTableImport {

    boolean supported(String tableName, Element element);

    default void importData(ValueMap valueMap) {
    }

    default void importData(List<ValueMap> valueMap) {
    }

    default void onComplete() {
    }
}
