/*
 * Wraps a list of parameter strings, and the getter returns the stored reference, possibly null,
 * without any check.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

import java.util.List;

public class CalculationModel {

    public CalculationModel() {
        super();
    }

	public void setParameterNums(List<String> parameterNums){this.parameterNums = parameterNums;}

	public List<String> getParameterNums() {
        return this.parameterNums;
    }

    private List<String> parameterNums;
}
