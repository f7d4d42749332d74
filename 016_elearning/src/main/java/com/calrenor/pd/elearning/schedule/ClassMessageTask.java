/*
 * Runs as the XXL-JOB handler "classMessage". It collects class users in state 3 and loads the
 * distinct training classes they belong to. For each class it sends message template TX-ZXXX01-10
 * to users holding the POSITION_FUZE and POSITION_ZY positions in the class's organization. That
 * organization comes from the class scope code through the organization service. Its belongModule
 * picks both the configured module used for the "system" variable and the sending channel, and
 * classes whose first organization has no belongModule are passed over without a message.
 */
package com.calrenor.pd.elearning.schedule;

import cn.hutool.core.util.StrUtil;

import com.calrenor.pd.elearning.MessageConstant;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUser;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserQuery;
import com.calrenor.pd.elearning.classes.classesbasic.service.ClassUserService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClass;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassBasicService;
import com.calrenor.pd.elearning.classes.classesbasic.service.TrainingClassQuery;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClassMessageTask {
    @Autowired
    private ClassUserService classUserService;
    @Autowired
    private TrainingClassBasicService trainingClassBasicService;
    @Autowired
    private OrganizationFeignClient organizationFeignClient;
    @Autowired
    private BoeProperties boeProperties;
    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;
    @Autowired
    private BoePositionUserService boePositionUserService;

    @XxlJob("classMessage")
    public ReturnT job() {
        ClassUserQuery classUserQuery = new ClassUserQuery();
        classUserQuery.setSearchClassUserState(3);
        // Page size -1 is set here and on the class query below; each list is used exactly as
        // returned, with no paging loop.
        classUserQuery.setPageSize(-1);
        List<ClassUser> classUsers = classUserService.listClassUser(classUserQuery);
        // Returning here keeps an empty ID array from being sent to listTrainingClassBasic.
        if (classUsers.isEmpty()) {
            return ReturnT.SUCCESS;
        }

        TrainingClassQuery query = new TrainingClassQuery();
        // distinct keeps a class with many matching users to one entry in the ID array.
        query.setSearchClassIDs(classUsers.stream().map(item -> item.getClassID()).distinct().toArray(String[]::new));
        query.setPageSize(-1);
        List<TrainingClass> trainingClasses = this.trainingClassBasicService.listTrainingClassBasic(query);
        if (trainingClasses.isEmpty()) {
            return ReturnT.SUCCESS;
        }

        trainingClasses.forEach(trainingClass -> { 
            // One remote call per class, with no caching, so classes that share a scope code
            // repeat the same lookup.
            FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[]{trainingClass.getScopeCode()});
            // Only the first organization returned is used, and only when its belongModule is
            // non-empty.
            if(orgList.getData() != null && !orgList.getData().isEmpty() && StrUtil.isNotEmpty(orgList.getData().get(0).getBelongModule())) {
                Organization organization =  orgList.getData().get(0);
                //模版变量
                Map<String,String> paramMap = new LinkedHashMap<>();
                paramMap.put("orgName",organization.getOrganizationName());
                paramMap.put("scope",organization.getBoeOrgId());
                // The system variable is the moduleUrlPrefix of the first configured module whose
                // orgCode equals belongModule, with every slash removed: "/learn/" becomes
                // "learn".
                paramMap.put("system",boeProperties.getModules().stream().filter(item -> item.getOrgCode().equals(organization.getBelongModule())).findFirst().get().getModuleUrlPrefix().replace("/", ""));
                paramMap.put("classID", trainingClass.getClassID());
                
                //获取相关人员
                List<String> positions = new ArrayList<>();
                positions.addAll(MessageConstant.POSITION_FUZE);
                positions.addAll(MessageConstant.POSITION_ZY);
                String[] userCodes = this.boePositionUserService.getPositionUsers(organization.getBelongModule(), positions.toArray(new String[0]), organization.getBoeOrgId());
                if(userCodes != null && userCodes.length > 0) {
                	// The set drops repeated codes so a user returned more than once gets one
                	// message; the original order is not kept.
                	Set<String> recipients = new HashSet<>(Arrays.asList(userCodes));
                    messageSenderFactoryBean.sendMessage(organization.getBelongModule(),"TX-ZXXX01-10",recipients.toArray(new String[0]), paramMap);
                }
            }
        });
        return ReturnT.SUCCESS;
    }
}
