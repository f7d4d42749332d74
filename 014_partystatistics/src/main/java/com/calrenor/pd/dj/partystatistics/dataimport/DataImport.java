/*
 * Generic import entry point: one method takes a source of type T and imports it.
 */
package com.calrenor.pd.dj.partystatistics.dataimport;

public interface DataImport<T> {

    void dataImport(T data);
}
