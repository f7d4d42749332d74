package com.calrenor.pd.elearning.exam.todo;

import com.calrenor.pd.elearning.biz.boe.properties.BoeProperties;
import com.calrenor.pd.elearning.biz.positionuser.BoePositionUserService;
import com.calrenor.pd.elearning.biz.todo.service.TodoItemService;
import com.calrenor.pd.elearning.classes.classesbasic.feignclient.MsOuserFeignClient;
import com.calrenor.pd.elearning.feign.OrganizationFeignClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This is a Spring-managed bean whose collaborators are injected by field, so it has to come from
 * the container rather than from new.
 */
@Service
public class ExamUserTodoService {
	@Autowired
	private BoeProperties boeProperties;
	@Autowired
	private TodoItemService todoItemService;
	@Autowired
	private OrganizationFeignClient organizationFeignClient;
	@Autowired
	private BoePositionUserService boePositionUserService;
	@Autowired
	private MsOuserFeignClient userFeignClient;

	public void addExamUserTodoItem(String examID,String scpoeCode,String examineeID,String submitter) {
	}
}
