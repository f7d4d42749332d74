/*
 * Registers the module name EventQuestionnaireMethodImpl with no methods and one excluded method:
 * the questionnaire path that takes an entityId parameter.
 */
package com.calrenor.pd.dj.common.module.tree.secret.impl;

import com.calrenor.pd.dj.common.module.tree.secret.SecretMethod;
import com.calrenor.pd.dj.common.module.tree.secret.bean.MethodBean;

import org.springframework.stereotype.Component;

@Component
public class EventQuestionnaireMethodImpl implements SecretMethod {
    private String moduleName = "EventQuestionnaireMethodImpl";
    private MethodBean[] methodBeans = {};
    /**
     * Each MethodBean pairs a path string with an array of parameter names; for this path only
     * entityId is listed.
     */
    private MethodBean[] excludeMethodBeans = {new MethodBean("/questionnaire/getBusinessQuestionnaire", new String[]{"entityId"})};
    public String getModuleName(){
        return moduleName;
    }
    public MethodBean[] getMethods(){
        return methodBeans;
    }
    public MethodBean[] getExcludeMethods(){
        return excludeMethodBeans;
    }
}
