/*
 * Models one user's share of a task as a domain entity with a small lifecycle, and converts it to
 * and from the flat persistence record UserTaskPO. create marks it received, handle records who
 * handled it and moves it to handled, and reject sends it back to repeat_handle, while agree only
 * sets the approval state. evaluate attaches a rating. toPO flattens the nested handler,
 * evaluation, task and recipient objects into columns, and valueOf rebuilds them from those
 * columns; the remaining fields go through the BaseEntity conversions.
 */
package com.calrenor.pd.dj.domain.task.entity;

import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleApprovalState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.HandleEvaluateState;
import com.calrenor.pd.dj.domain.task.entity.valueobject.UserTaskState;
import com.calrenor.pd.dj.domain.task.repository.po.UserTaskPO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Data
@ToString
@SuppressWarnings("unchecked")
public class UserTask extends BaseEntity<UserTask,UserTaskPO> {

	/**
	 * 用户任务编号
	 */
	private String userTaskId;

	/**
	 * 用户任务状态
	 */
	private UserTaskState userTaskState;

	/**
	 * 处理时间
	 */
	private Date handleTime;
	
	/**
	 * 处理人员
	 */
	private HandleUser handleUser;

	/**
	 * 处理审核状态
	 */
	private HandleApprovalState handleApprovalState;

	/**
	 * 处理评价状态
	 */
	private HandleEvaluateState handleEvaluateState;
	
	/**
	 * 用户任务评价信息
	 */
	private UserTaskEvaluate userTaskEvaluate;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 最后修改用户编号
	 */
	private String lastModifyUserId;

	/**
	 * 最后修改时间
	 */
	private Date lastModifyTime;

	/**
	 * 关联任务
	 */
	private Task task;

	/**
	 * 关联任务接收者
	 */
	private TaskRecipient taskRecipient;
	
	/**
	 * 通过时间
	 */
	private Date passTime;

	/***
	 * 历史审批信息
	 */
	private List<UserTaskApprovalInfo> historyApprovalInfos;

	/**
	 * 当前审批信息
	 */
	private UserTaskApprovalInfo currentApprovalInfo;

	/***
	 * 用户任务条目
	 */
	private List<UserTaskItem> userTaskItems;

	/**
	 * Starts the lifecycle by setting the state to received and stamping createTime with the
	 * current time; it leaves userTaskId unset.
	 */
	public UserTask create(){
		this.userTaskState = UserTaskState.received;
		this.createTime = new Date();
		return this;
	}

	/**
	 * Stamps the audit pair together, so lastModifyTime always matches the user recorded in
	 * lastModifyUserId.
	 */
	public UserTask modify(String modifyUserId){
		this.lastModifyTime = new Date();
		this.lastModifyUserId = modifyUserId;
		return this;
	}
	
	/**
	 * The state and handler are assigned before the handler's ID is read, so a null handleUser
	 * throws NullPointerException after the state has already become handled.
	 */
	public UserTask handle(HandleUser handleUser){
		this.setUserTaskState(UserTaskState.handled);
		this.handleUser = handleUser;
		modify(handleUser.getHandleUserId());
		return this;
	}

	/**
	 * Changes only the approval state; userTaskState and the modification audit fields stay as
	 * they were.
	 */
	public UserTask agree(){
		this.handleApprovalState = HandleApprovalState.approved;
		return this;
	}
	
	/**
	 * Besides marking the approval rejected, this moves userTaskState back, so a later handle call
	 * moves it to handled again.
	 */
	public UserTask reject(){
		this.handleApprovalState = HandleApprovalState.rejected;
		//重新办理
		this.setUserTaskState(UserTaskState.repeat_handle);
		return this;
	}
	
	/**
	 * Like agree, this does not call modify, so lastModifyTime is unchanged by an evaluation.
	 */
	public UserTask evaluate(UserTaskEvaluate userTaskEvaluate){
		this.handleEvaluateState = HandleEvaluateState.evaluated;
		this.userTaskEvaluate = userTaskEvaluate;
		return this;
	}

	public UserTaskPO toPO(){
		// The four nested fields are named in this call and are then written out by hand below as
		// flat columns or IDs.
		UserTaskPO userTaskPO = super.toPO(UserTaskPO::new,"handleUser","userTaskEvaluate","task","taskRecipient");
		// Each nested object is copied only when present, so the matching columns are left unset
		// when it is null.
		if (handleUser != null){
			userTaskPO.setHandleUserId(handleUser.getHandleUserId());
			userTaskPO.setHandleUserName(handleUser.getHandleUserName());
			userTaskPO.setHandleUserPhone(handleUser.getHandleUserPhone());
			userTaskPO.setHandleOrgId(handleUser.getHandleOrgId());
			userTaskPO.setHandleOrgName(handleUser.getHandleOrgName());
		}
		if (userTaskEvaluate != null){
			userTaskPO.setEvaluateContent(userTaskEvaluate.getEvaluateContent());
			userTaskPO.setEvaluateScore(userTaskEvaluate.getEvaluateScore());
			userTaskPO.setEvaluateTime(userTaskEvaluate.getEvaluateTime());
			userTaskPO.setEvaluateUserId(userTaskEvaluate.getEvaluateUserId());
			userTaskPO.setEvaluateUserName(userTaskEvaluate.getEvaluateUserName());
		}
		if(task != null){
			userTaskPO.setTaskId(task.getTaskId());
		}
		if(taskRecipient != null){
			userTaskPO.setTaskRecipientId(taskRecipient.getTaskRecipientId());
		}

		return userTaskPO;
	}

	/**
	 * The flat handler, evaluation and ID columns named here are turned back into nested objects
	 * below.
	 */
	public void valueOf(UserTaskPO po){
		super.valueOf(po,
				"handleOrgId","handleOrgName","handleUserId",
				"handleUserName","handleUserPhone","evaluateContent",
				"evaluateScore","evaluateTime","evaluateUserId",
				"evaluateUserName","handleUser","userTaskEvaluate",
				"taskId","taskRecipientId");
		// These four objects are built even when every source column is null. After loading,
		// handleUser, userTaskEvaluate, task and taskRecipient are never null, though their fields
		// may be.
		this.setHandleUser(new HandleUser(po.getHandleUserId(), po.getHandleUserName(), po.getHandleUserPhone(),
				po.getHandleOrgId(), po.getHandleOrgName()));
		this.setUserTaskEvaluate(new UserTaskEvaluate(po.getEvaluateContent(), po.getEvaluateScore(), po.getEvaluateTime(),
				po.getEvaluateUserId(),po.getEvaluateUserName()));
		// Only the ID is filled in; the rest of Task and TaskRecipient stays at its defaults.
		Task task = new Task();
		task.setTaskId(po.getTaskId());
		this.setTask(task);
		TaskRecipient taskRecipient = new TaskRecipient();
		taskRecipient.setTaskRecipientId(po.getTaskRecipientId());
		this.setTaskRecipient(taskRecipient);
	}
	
	/**
	 * Handler details that toPO stores as five separate columns.
	 */
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	@ToString
	public static class HandleUser{
		
		/**
		 * 处理用户编号
		 */
		private String handleUserId;

		/**
		 * 处理用户姓名
		 */
		private String handleUserName;

		/**
		 * 处理用户手机号
		 */
		private String handleUserPhone;
		
		/**
		 * 处理机构编号
		 */
		private String handleOrgId;
		
		/**
		 * 处理机构名称
		 */
		private String handleOrgName;
		
	}
	
	/**
	 * Evaluation details, also stored as five flat columns; the score is kept as a String.
	 */
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	@ToString
	public static class UserTaskEvaluate {
		
		/**
		 * 评价内容
		 */
		private String evaluateContent;
		
		/**
		 * 评价分数
		 */
		private String evaluateScore;
		
		/**
		 * 评价时间
		 */
		private Date evaluateTime;
		
		/**
		 * 评价人编号
		 */
		private String evaluateUserId;
		
		/**
		 * 评价人名称
		 */
		private String evaluateUserName;
		
	}
}
