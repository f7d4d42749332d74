package com.calrenor.pd.elearning.basic.information.recommend.client.classes;

import com.calrenor.pd.elearning.basic.information.basic.information.feign.FeignDate;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The training class service (ms-classes): one page of classes, asked with the recommended class ids.
 */
@FeignClient(name = "ms-classes", url = "${client.ms-classes}")
public interface MsTrainingClassFeignClient {

    /**
     * path is the state segment the caller puts after the list path, e.g. "/0".
     */
    @RequestMapping(value = "/workbench/trainingClass/classInfo{path}", method = RequestMethod.GET)
    FeignDate<TrainingClassQuery<TrainingClass>> getClassInfo(@PathVariable(value = "path") String path,
                                                               @SpringQueryMap TrainingClassQuery<TrainingClass> query);
}
