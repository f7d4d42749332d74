package com.calrenor.pd.elearning.basic.ouser.user.client.questionaire;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 表单问卷FeignClient
 *
 */
@Component
@FeignClient(name = "ms-questionnaire", url = "${client.ms-questionnaire}")
public interface QuestionaireFeignClient {
    /**
     * 获取表单问卷
     * @param formID 表单ID
     */
    @RequestMapping(method = RequestMethod.GET,
                    value = "/workbench/questionnaire/getQuestionnaireResult")
    QuestionnaireResultModel getQuestionnaireResult(@RequestParam(value = "questionnaireIDs")String[] formID);

}
