/*
 * Builds the in-memory model of a workflow process. The model holds the process record, its roles
 * keyed by role code, a start task, an end task, and tasks keyed by task code. Each task carries
 * its human task and its routes keyed by route code; tasks loaded from the database also carry
 * escalations keyed by escalation type. One path reads all of this from the definition services
 * and stores the result in CacheHolder, so a later call with the same code and version skips the
 * queries. The other path assembles the model from a ProcessFile's lists and caches nothing.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.support;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.pd.elearning.basic.wf.engine.definition.IModelManager;
import com.calrenor.pd.elearning.basic.wf.engine.definition.entity.ModelProcess;
import com.calrenor.pd.elearning.basic.wf.engine.definition.entity.ModelTask;
import com.calrenor.pd.elearning.basic.wf.engine.definition.entity.ProcessFile;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessDefinitionQuery;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessDefinitionService;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessTask;
import com.calrenor.pd.elearning.basic.wf.engine.definition.service.ProcessTaskService;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmhumantask.service.WfMHumantask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocess.service.WfMProcess;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmprocessrole.service.WfMProcessrole;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmroute.service.WfMRoute;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtask.service.WfMTask;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtaskescalate.service.WfMTaskescalate;
import com.calrenor.pd.elearning.basic.wf.engine.persistent.model.wfmtaskescalate.service.WfMTaskescalateService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ModelManagerImpl implements IModelManager {

	/**
	 * Task type codes stored on tasks. The database loader asks for start tasks with
	 * TASK_TYPE_START and for end tasks with the literal 0, and the file loader tests tasktype
	 * against 1 and 0; SHARE and BUNCH are not read in this class.
	 */
	public static final int TASK_TYPE_END = 0;
	public static final int TASK_TYPE_START = 1;
	public static final int TASK_TYPE_SHARE = 2;
	public static final int TASK_TYPE_BUNCH = 3;

	@Autowired
	private ProcessDefinitionService processDefinitionService;

	@Autowired
	private ProcessTaskService processTaskService;

	@Autowired
	private WfMTaskescalateService taskescalateService;

	@Override
	public ModelProcess loadProcessModel(String processCode) {
		// The -1 tells the overload to leave the version out of the query.
		return loadProcessModel(processCode, -1);
	}

	/**
	 * Results are cached under the code and the version joined by a colon, e.g. "leave" and 2 give
	 * "leave:2", and the default load gives "leave:-1". A code with no matching process still caches
	 * an empty model.
	 */
	@Override
	public ModelProcess loadProcessModel(String processCode, int ver) {

		// 查缓存
		String cacheKey = processCode + ":" + ver;
		if (CacheHolder.exist(cacheKey)) {
			return (ModelProcess) CacheHolder.get(cacheKey);
		} else {
			// 实例化
			ModelProcess mp = new ModelProcess();

			// 在库里查看process
			ProcessDefinitionQuery<WfMProcess> query = new ProcessDefinitionQuery<WfMProcess>();
			query.setSearchProcessCode(processCode);
			// With -1 the version stays unset, so any stored version of the code can match, and
			// only the first entry the service returns is modelled.
			if (ver != -1) {
				query.setSearchProcessver(ver);
			}
			List<WfMProcess> defList = processDefinitionService.listWfMProcess(query);

			// 设置process
			if (defList != null && defList.size() >= 1) {
				WfMProcess process = defList.get(0);
				mp.setMprocess(process);

				String processID = process.getProcessid();

				// 设置rolemap
				ProcessDefinitionQuery<WfMProcessrole> roleQuery = new ProcessDefinitionQuery<WfMProcessrole>();
				roleQuery.setSearchProcessID(processID);
				List<WfMProcessrole> roleList = processDefinitionService.listWfMProcessrole(roleQuery);

				for (WfMProcessrole role : roleList) {
					mp.setRoleMap(role.getRolecode(), role);
				}

				// 设置开始节点
				ModelTask startNode = new ModelTask();
				// Only the first start-type task is used, and its first human task and first route
				// become the start human task and the start route; with no start task the start
				// node is still set, just empty.
				List<WfMTask> taskList = processTaskService.getTaskByProcessID(processID, TASK_TYPE_START);
				startNode.setMtask(taskList.isEmpty() ? null : taskList.get(0));
				if (taskList != null && taskList.size() != 0) {
					List<WfMHumantask> humanList = processTaskService.getHumanTaskByTaskID(taskList.get(0).getTaskid());
					// 一个开始节点只应有一个启动人线，此处的humantask指的是启动人线
					startNode.setHumanTask(humanList.isEmpty() ? null : humanList.get(0));

					List<WfMRoute> routeList = processTaskService.getRouterByTaskID(taskList.get(0).getTaskid());
					for (WfMRoute route : routeList) {
						startNode.setRouteMap(route.getRoutecode(), route);
					}

					// 设置所有启动人线(此处应仅有一条)
					if (routeList != null && !routeList.isEmpty()) {
						mp.setStartRoute(routeList.get(0));
					}
				}
				mp.setStartTask(startNode);

				// 设置结束
				ModelTask endNode = new ModelTask();
				// The end node is looked up by type 0, the TASK_TYPE_END value, and an empty
				// ModelTask is still set when none is found.
				List<WfMTask> endtaskList = processTaskService.getTaskByProcessID(processID, 0);
				if (endtaskList != null && !endtaskList.isEmpty()) {
					endNode.setMtask(endtaskList.get(0));

					List<WfMHumantask> endhumanList = processTaskService.getHumanTaskByTaskID(endtaskList.get(0).getTaskid());
					// 一个结束只应有一个humantask
					endNode.setHumanTask(endhumanList.isEmpty() ? null : endhumanList.get(0));

					List<WfMRoute> endrouteList = processTaskService.getRouterByTaskID(endtaskList.get(0).getTaskid());
					for (WfMRoute route : endrouteList) {
						endNode.setRouteMap(route.getRoutecode(), route);
					}
				}
				mp.setEndTask(endNode);

				// 设置中间任务列表，所有的task
				ModelTask node = null;
				// Every task returned here becomes a fresh node, separate from the start and end
				// nodes built above, and only these nodes get their escalations.
				List<WfMTask> allTaskList = processTaskService.getTaskByProcessID(processID, null);
				for (WfMTask task : allTaskList) {
					node = new ModelTask();
					node.setMtask(task);

					List<WfMHumantask> allHumanList = processTaskService.getHumanTaskByTaskID(task.getTaskid());
					// 一个节点只应有一个humantask
					node.setHumanTask(allHumanList.isEmpty() ? null : allHumanList.get(0));

					List<WfMRoute> allRouteList = processTaskService.getRouterByTaskID(task.getTaskid());
					for (WfMRoute route : allRouteList) {
						node.setRouteMap(route.getRoutecode(), route);
					}

					// 设置taskescalate
					List<WfMTaskescalate> taskescalateList = taskescalateService.listWfMTaskescalateByTaskIDs(task.getTaskid());
					for (WfMTaskescalate taskescalate : taskescalateList) {
						node.setTaskescalateMap(taskescalate.getEscalatetype(), taskescalate);
					}

					mp.setTaskMap(node.getMtask().getTaskcode(), node);
				}
				
			}

			CacheHolder.put(cacheKey, mp);
			return mp;
		}

	}

	@Override
	public ModelProcess loadProcessModel(ProcessFile pf) {

		// Builds the model straight from the file's process, roles, tasks and routes, with no
		// service queries and no caching.
		ModelProcess process = new ModelProcess();

		// 设置process
		process.setMprocess(pf.getProcess());

		// 设置process的roleMap
		for (WfMProcessrole role : pf.getRoleList()) {
			process.setRoleMap(role.getRolecode(), role);
		}

		for (ProcessTask task : pf.getFileJson().getTaskList()) {

			ModelTask modelTask = new ModelTask();
			WfMRoute[] routes = pf.getFileJson().getRouterList();

			List<WfMRoute> routeByIDList = new ArrayList<WfMRoute>();

			// Routes are matched to a task by task id, and a route with a null task id joins no
			// task. For example, routes with task ids A, A and B give task A two routes and task B
			// one.
			for (WfMRoute route : routes) {
				if (route.getTaskid() != null && route.getTaskid().equals(task.getTaskid())) {
					routeByIDList.add(route);
				}
			}
			modelTask.setMtask(tranProcessTask(task));
			modelTask.setHumanTask(task.getHumantask());
			WfMRoute[] wfMRoutes = routeByIDList.toArray(new WfMRoute[0]);
			// The routes are kept both as an array and in the map, and the start-route check below
			// reads the array.
			modelTask.setRouteList(wfMRoutes);
			for (WfMRoute route : routeByIDList) {
				modelTask.setRouteMap(route.getRoutecode(), route);
			}
			process.setTaskMap(task.getTaskcode(), modelTask);
		}

		// 设置开启任务和结束任务
		ProcessTask[] tasks = pf.getFileJson().getTaskList();
		// This loop runs after the task map is filled, because getTaskByCode must already find
		// each start or end task by its code.
		for (ProcessTask task : tasks) {
			if (task.getTasktype().intValue() == 1) {
				ModelTask startTask = process.getTaskByCode(task.getTaskcode());
				process.setStartTask(startTask);
				WfMRoute[] routes = startTask.getRouteList();

				// Unlike the database path, which takes the first of any number of routes, a start
				// route is set here only when the start task has exactly one route.
				if (routes.length == 1) {
					process.setStartRoute(routes[0]);
				}
			}
			if (task.getTasktype().intValue() == 0) {
				process.setEndTask(process.getTaskByCode(task.getTaskcode()));
			}

		}

		return process;
	}

	/**
	 * Copies process id, code, id, name, order id and type onto a new WfMTask, and any other
	 * WfMTask field keeps its default.
	 */
	private WfMTask tranProcessTask(ProcessTask task) {
		WfMTask mtask = new WfMTask();
		mtask.setProcessid(task.getProcessid());
		mtask.setTaskcode(task.getTaskcode());
		mtask.setTaskid(task.getTaskid());
		mtask.setTaskname(task.getTaskname());
		mtask.setTaskorderid(task.getTaskorderid());
		mtask.setTasktype(task.getTasktype());
		return mtask;
	}

}
