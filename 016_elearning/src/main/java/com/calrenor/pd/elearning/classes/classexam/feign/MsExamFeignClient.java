package com.calrenor.pd.elearning.classes.classexam.feign;

import com.calrenor.pd.elearning.classes.classexam.service.ClassExamQuery;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 考试服务：学员可见的考试
 */
@FeignClient(name = "ms-exam", url = "${client.ms-exam}")
public interface MsExamFeignClient {

    /** 按条件查学员的考试，应答带回整个查询（分页信息及结果） */
    @RequestMapping(method = RequestMethod.GET, value = "/workbench/exam/listExamPortal")
    FeignDate<ClassExamQuery> listExamPortal(@SpringQueryMap ClassExamQuery query);
}
