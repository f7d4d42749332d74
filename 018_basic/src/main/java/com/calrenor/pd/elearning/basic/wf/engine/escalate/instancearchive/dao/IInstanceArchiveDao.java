package com.calrenor.pd.elearning.basic.wf.engine.escalate.instancearchive.dao;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 把工作流的流程实例及其相关数据进行归档，然后删除原数据。
 * */
@Mapper
public interface IInstanceArchiveDao {
	
	/**
	 * 1.归档流程实例 
	 * */
	public void archiveInstance(@Param("instanceid")String instanceId);

	/**
	 * 2.归档工作项 
	 * */
	public void archiveworkitem(@Param("instanceid")String instanceId);

	/**
	 * 3.归档流程实例日志信息
	 * */
	public void archiveprocessinstancelog(@Param("instanceid")String instanceId);
	
	/**4.归档工作项用户 
	 * */
	public void archivetaskuser(@Param("instanceid")String instanceId);
	

	/**5.归档工作项日志
	 * */
	public void archiveworkitemlog(@Param("instanceid")String instanceId);
	
	/**6.归档前置工作项 
	 * */
	public void archivepreworkitem(@Param("instanceid")String instanceId);
	
	/**7.归档工作项节点信息 
	 * */
	public void archiveworknode(@Param("instanceid")String instanceId);
	
	/**8.归档工作项同步节点信息 
	 * */
	public void archivesynworkitem(@Param("instanceid")String instanceId);
	
	
	/**9.归档工作项同步意见信息
	 * */
	public void archivesynopinions(@Param("instanceid")String instanceId);
	
	
	/**删除当前表数据 
	 * */
	public void delinstance(@Param("instanceid")String instanceId);
	
}
