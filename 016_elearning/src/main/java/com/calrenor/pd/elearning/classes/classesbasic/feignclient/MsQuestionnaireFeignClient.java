package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 问卷服务（班级学时页注入，未调用）
 */
@FeignClient(name = "ms-questionnaire", url = "${client.ms-questionnaire}")
public interface MsQuestionnaireFeignClient {
}
