/*
 * Declares MyBatis mapper calls that list the active task users of one process instance and store
 * a string of current participants for that same instance.
 */
package com.calrenor.pd.elearning.basic.wf.engine.escalate.instancecurrentuser.dao;

import com.calrenor.pd.elearning.basic.wf.engine.persistent.instance.wfitaskuser.service.WfITaskuser;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface IUpdateInstanceCurrentUserDao {

	/**
	 * 获取流程实例的活动任务用户
	 * */
	public List<WfITaskuser> listWfIActiveTaskuser(String instanceid);

	/**
	 * 更新流程实例的当前参与者
	 * */
	public void updateActiveTaskuser(@Param("instanceid") String instanceid,@Param("currentpaticipants") String currentpaticipants);

}
