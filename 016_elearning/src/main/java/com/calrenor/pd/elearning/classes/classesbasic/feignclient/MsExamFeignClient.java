package com.calrenor.pd.elearning.classes.classesbasic.feignclient;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 考试服务（班级学时页注入，未调用）
 */
@FeignClient(name = "ms-exam", url = "${client.ms-exam}")
public interface MsExamFeignClient {
}
