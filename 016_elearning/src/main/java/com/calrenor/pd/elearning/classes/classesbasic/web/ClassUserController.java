/*
 * Abstract base for class-student web controllers. It gives subclasses field-injected access to
 * the class-student service, the training class service and MsBasicFeignClient.
 */
package com.calrenor.pd.elearning.classes.classesbasic.web;

import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsBasicFeignClient;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassBasicService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 班级学员页面的基类：学员、培训班及数据字典的服务
 */
public abstract class ClassUserController {

    @Autowired
    protected ClassUserService classUserService;

    @Autowired
    protected TrainingClassBasicService trainingClassBasicService;

    @Autowired
    protected MsBasicFeignClient msBasicFeignClient;
}
