/*
 * Base class for the expression-engine data functions: each subclass supplies only a short name,
 * and getName exposes it as GetData.<name>, so byOrg becomes GetData.byOrg.
 */
package com.calrenor.pd.dj.partystatistics.function;

import com.googlecode.aviator.runtime.function.AbstractFunction;

public abstract class AbstractDataFunction extends AbstractFunction {
    public final static String ARG_KEY_REPORT_INFO = "REPORT_INFO";
    public final static String ARG_KEY_ORG_ID = "ORG_ID";

    /**
     * 获取函数名称，既然是AbstractDataFunction的子类那肯定得是指定类型了
     *
     * @return
     */
    public final String getName() {
        return "GetData." + getFunctionName();
    }

    /**
     * 获取指定函数名
     *
     * @return
     */
    public abstract String getFunctionName();

}
