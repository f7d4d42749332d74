/*
 * Generic contract that converts a source of type S into a result of type R.
 */
package com.calrenor.pd.dj.partystatistics.report.data.parser;

public interface DataValueParser<S, R>{

    /**
     * 将原数据转换为result
     */
    R resolve(S source);

}
