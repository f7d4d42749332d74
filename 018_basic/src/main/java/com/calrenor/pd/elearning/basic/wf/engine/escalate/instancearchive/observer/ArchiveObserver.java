/*
 * Archives a finished process instance when the process-complete event reaches this observer. It
 * reads the instance from the event context and has the archive mapper copy the instance and its
 * related records into archive storage one kind at a time, then calls the delete step. All calls
 * share one transaction, so under Spring's default rules a runtime exception in any step rolls
 * back the copies already made.
 */
package com.calrenor.pd.elearning.basic.wf.engine.escalate.instancearchive.observer;

import com.calrenor.pd.elearning.basic.wf.engine.core.Observer;
import com.calrenor.pd.elearning.basic.wf.engine.core.WfConstant;
import com.calrenor.pd.elearning.basic.wf.engine.core.event.ProcessCompleteAfterEvent;
import com.calrenor.pd.elearning.basic.wf.engine.escalate.instancearchive.dao.IInstanceArchiveDao;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.instance.wfiprocessinstance.service.WfIProcessinstance;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * The order value places this observer among the other process-complete observers, and the printed
 * label repeats it.
 */
@Order(1000)
@Component
public class ArchiveObserver implements ProcessCompleteAfterEvent, Observer {
	@Autowired
	IInstanceArchiveDao instanceArchiveDao;

	@Override
	@Transactional
	public void update(Map context) {
		// The context must hold the process instance under this key; its id is the only argument
		// passed to every mapper call.
		WfIProcessinstance iProcessInstance = (WfIProcessinstance) context.get(WfConstant.PROCESS_INSTANCE);
		String instanceid = iProcessInstance.getInstanceid();

		// 1.归档流程实例
		instanceArchiveDao.archiveInstance(instanceid);

		// 3.归档流程实例日志信息
		instanceArchiveDao.archiveprocessinstancelog(instanceid);

		// 2.归档工作项
		instanceArchiveDao.archiveworkitem(instanceid);

		// 4.归档工作项用户
		instanceArchiveDao.archivetaskuser(instanceid);

		// 5.归档工作项日志
		instanceArchiveDao.archiveworkitemlog(instanceid);

		// 6.归档前置工作项
		instanceArchiveDao.archivepreworkitem(instanceid);

		// 7.归档工作项节点信息
		instanceArchiveDao.archiveworknode(instanceid);

		// 8.归档工作项同步节点信息
		instanceArchiveDao.archivesynworkitem(instanceid);

		// 9.归档工作项同步意见信息
		instanceArchiveDao.archivesynopinions(instanceid);

		// 删除原表信息
		instanceArchiveDao.delinstance(instanceid);

	}

	@Override
	public void printInstruction() {
		System.out.println("归档历史工作流程实例(1000)");
	}

}
