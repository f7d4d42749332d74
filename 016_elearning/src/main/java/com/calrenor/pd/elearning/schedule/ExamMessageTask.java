/*
 * Runs as the XXL-JOB handler "examMessage". It takes examinees in state 2 and loads their
 * distinct exams. For each exam whose scope resolves to an organization with a belongModule, it
 * sends template TX-ZXXX01-9 to the holders of the POSITION_FUZE and POSITION_ZY positions there.
 * The template variables carry the organization name, its boeOrgId as scope, the stripped module
 * prefix as system, and the exam ID.
 */
package com.calrenor.pd.elearning.schedule;

import cn.hutool.core.util.StrUtil;

import com.calrenor.pd.elearning.MessageConstant;
import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.message.MessageSenderFactoryBean;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.FeignDate;
import com.calrenor.pd.elearning.exam.service.exam.Exam;
import com.calrenor.pd.elearning.exam.service.exam.ExamQuery;
import com.calrenor.pd.elearning.exam.service.exam.ExamService;
import com.calrenor.pd.elearning.exam.service.examinee.Examinee;
import com.calrenor.pd.elearning.exam.service.examinee.ExamineeService;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;
import com.calrenor.pd.elearning.feign.entity.Organization;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExamMessageTask {
    @Autowired
    private ExamineeService examineeService;
    @Autowired
    private ExamService examService;
    @Autowired
    private OrganizationFeignClient organizationFeignClient;
    @Autowired
    private BoeProperties boeProperties;
    @Autowired
    private MessageSenderFactoryBean messageSenderFactoryBean;
    @Autowired
    private BoePositionUserService boePositionUserService;

    @XxlJob("examMessage")
    public ReturnT job() {
        //获取考生状态为2的考生
        List<Examinee> examinees = this.examineeService.listExamineeByExamineeState(2);
        // Stops before the exam query when no examinee is in state 2, so listExam never receives
        // an empty ID array.
        if (examinees.isEmpty()) {
            return ReturnT.SUCCESS;
        }

        ExamQuery query = new ExamQuery();
        // Duplicate exam IDs are dropped, so an exam with many examinees is listed once.
        query.setSearchExamIDs(examinees.stream().map(item -> item.getExamID()).distinct().toArray(String[]::new));
        query.setPageSize(-1);
        List<Exam> exams = this.examService.listExam(query);
        if(exams.isEmpty()) {
            return ReturnT.SUCCESS;
        }

        exams.forEach(exam -> {
            FeignDate<List<Organization>> orgList = organizationFeignClient.findOrgByScopeCode(new String[]{exam.getScopeCode()});
            // Needs a non-empty result whose first organization has a belongModule; otherwise the
            // exam is passed over with no message.
            if(orgList.getData() != null && !orgList.getData().isEmpty() && StrUtil.isNotEmpty(orgList.getData().get(0).getBelongModule())) {
                Organization organization =  orgList.getData().get(0);
                Map<String,String> paramMap = new LinkedHashMap<>();
                paramMap.put("orgName",organization.getOrganizationName());
                paramMap.put("scope",organization.getBoeOrgId());
                // Same module lookup as ClassMessageTask: the first module whose orgCode equals
                // belongModule, with the slashes stripped from its moduleUrlPrefix.
                paramMap.put("system",boeProperties.getModules().stream().filter(item -> item.getOrgCode().equals(organization.getBelongModule())).findFirst().get().getModuleUrlPrefix().replace("/", ""));
                paramMap.put("examID", exam.getExamID());
                List<String> positions = new ArrayList<>();
                positions.addAll(MessageConstant.POSITION_FUZE);
                positions.addAll(MessageConstant.POSITION_ZY);
                String[] userCodes = this.boePositionUserService.getPositionUsers(organization.getBelongModule(), positions.toArray(new String[0]), organization.getBoeOrgId());
                if(userCodes != null && userCodes.length > 0) {
                    // userCodes is sent as returned, without the set that ClassMessageTask uses to
                    // drop repeated codes.
                    messageSenderFactoryBean.sendMessage(organization.getBelongModule(),"TX-ZXXX01-9",userCodes, paramMap);
                }
            }
        });

        return ReturnT.SUCCESS;
    }
}
