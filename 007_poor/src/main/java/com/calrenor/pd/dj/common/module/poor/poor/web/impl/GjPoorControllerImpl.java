/*
 * Manages yearly GjYearPoor records for members: each record is stored with an ordered list of
 * family rows and one evaluation log in gj_year_poor_eval_log. The evaluation log holds the
 * workflow state. addPoor starts the log in SAVE, reportPoor moves it to PENDING, and confirmPoor
 * settles it as IDENTIFIED or NOTRECOGNIZED. Edits and deletes are gated on that state. importPoor
 * clones another year's records, logs and families into a target year, and listHistoryYear reuses
 * the help controller's listing to count records per year. statistics and listUser serve reports
 * and the choice of members not yet recorded for a year.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.file.service.FileService;
import com.calrenor.kduck.module.user.UserHolder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.common.module.partyorg.service.OrganizationService;
import com.calrenor.pd.dj.common.module.partyorg.service.bean.Organization;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;
import com.calrenor.pd.dj.common.module.poor.help.query.ListPoorHelpQuery;
import com.calrenor.pd.dj.common.module.poor.help.web.impl.GjPoorHelpControllerImpl;
import com.calrenor.pd.dj.common.module.poor.poor.query.ListPoorQuery;
import com.calrenor.pd.dj.common.module.poor.poor.web.GjPoorControllerProxy;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack1.ListPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack10.ConfirmPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack11.StatisticsResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack12.ListUserResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack2.AddPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.EvalData;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.GetPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.YearPoorData;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack4.UpdatePoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack5.ReportPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack6.DeletePoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack7.ListHistoryYearResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack8.ImportPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.json.pack9.ListConfirmPoorResponse;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack1.ListPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack10.ConfirmPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack11.StatisticsModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack12.ListUserModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2.AddPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2.FamilyListData;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack3.GetPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4.UpdatePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack5.ReportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack6.DeletePoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack7.ListHistoryYearModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack8.ImportPoorModel;
import com.calrenor.pd.dj.common.module.poor.poor.web.model.pack9.ListConfirmPoorModel;
import com.calrenor.pd.dj.common.module.poor.service.GjHelpUser;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoor;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorEvalLog;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorEvalLogService;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamily;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorFamilyService;
import com.calrenor.pd.dj.common.module.poor.service.GjYearPoorService;
import com.calrenor.pd.dj.common.util.DataUtilsNew;
import com.calrenor.pd.dj.domain.util.FunctionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class GjPoorControllerImpl extends DefaultService implements GjPoorControllerProxy {

	@Autowired
	private OrganizationService organizationService;
	@Autowired
	private UserService userService;
	@Autowired
	private GjYearPoorService yearPoorService;
	@Autowired
	private GjYearPoorFamilyService familyService;
	@Autowired
	private GjYearPoorEvalLogService evalLogService;
	/**
	 * The help module's controller, called directly by listHistoryYear and importPoor to list
	 * records for an organization.
	 */
	@Autowired
	private GjPoorHelpControllerImpl helpController;
	@Autowired
	private FileService fileService;

	@Override
	public List<ListPoorResponse> listPoor(ListPoorModel listPoorModel, Page page) throws JsonException {
		// The request model itself supplies the parameters of ListPoorQuery, and paging is applied
		// by listForBean.
		QuerySupport query = super.getQuery(ListPoorQuery.class, listPoorModel);
		return super.listForBean(query, page, ListPoorResponse::new);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public AddPoorResponse addPoor(AddPoorModel addPoorModel) throws JsonException {
		// One record per member per logYear: any existing row with the same logYear and userId
		// rejects the add before anything is written.
		ValueMap param = ParamMap.create()
				.set("logYear", addPoorModel.getYearPoor().getLogYear())
				.set("userId", addPoorModel.getYearPoor().getUserId())
				.toMapBean(ValueMap::new);
		List<GjYearPoor> gjYearPoors = yearPoorService.listGjYearPoor(param, null);
		if (!CollectionUtils.isEmpty(gjYearPoors)) {
			throw new JsonException("一个年度内一个会员只能出现一次！");
		}
		GjYearPoor gjYearPoor = addPoorModel.getYearPoor().convert(GjYearPoor::new);
		// The organization fetched here supplies the stored orgName, and its id is the starting
		// point for finding the evaluating organization below.
		Organization organizationPink = organizationService.getOrganizationPink(gjYearPoor.getOrgId());
		gjYearPoor.setOrgName(organizationPink.getOrgName());
		gjYearPoor.setCreateTime(new Date());
		gjYearPoor.setCreateUserId(UserHolder.getUserId());
		gjYearPoor.setCreateUserName(UserHolder.getUserName());
		// A record without a file group gets a freshly generated id, so later code such as the
		// file copy in importPoor always has a group key to work with.
		if (StringUtils.isEmpty(gjYearPoor.getYearPoorFile())) {
			gjYearPoor.setYearPoorFile(generateIdValue().toString());
		}
		yearPoorService.addGjYearPoor(gjYearPoor);

		// The log is built from the record only after the record is added, so it sees the record
		// as stored.
		GjYearPoorEvalLog evalLog = new GjYearPoorEvalLog(gjYearPoor);
		// The evaluating organization is the parent returned for the record's organization with
		// argument 1. Its id and category decide where the record shows up in listConfirmPoor.
		Organization parentDw = organizationService.getParentDw(organizationPink.getOrgId(), 1);
		evalLog.setEvalOrgId(parentDw.getOrgId());
		evalLog.setEvalOrgCategory(parentDw.getOrgCategory());
		// New records start in SAVE. reportPoor and deletePoor both accept that state.
		evalLog.setEvalState("SAVE");
		evalLogService.addGjYearPoorEvalLog(evalLog);

		List<FamilyListData> familyList = addPoorModel.getFamilyList();
		if (!CollectionUtils.isEmpty(familyList)) {
			for (int i = 0; i < familyList.size(); i++) {
				GjYearPoorFamily family = familyList.get(i).convert(GjYearPoorFamily::new);
				family.setYearPoorId(gjYearPoor.getYearPoorId());
				// The list index becomes orderNum, so three members arrive as 0, 1 and 2. getPoor
				// and updatePoor read them back sorted by orderNum ascending, which restores the
				// request order.
				family.setOrderNum(i);
				familyService.addGjYearPoorFamily(family);
			}
		}
		return new AddPoorResponse(gjYearPoor.getYearPoorId());
	}

	@Override
	public GetPoorResponse getPoor(GetPoorModel getPoorModel) throws JsonException {
		GetPoorResponse response = new GetPoorResponse();
		GjYearPoor gjYearPoor = yearPoorService.getGjYearPoor(getPoorModel.getYearPoorId());
		YearPoorData yearPoorData = gjYearPoor.convert(YearPoorData::new);
		// The record stores only userId, so personal details are copied from the user profile into
		// the response on every read.
		ValueMap user = userService.getUserInfoPink(gjYearPoor.getUserId());
		yearPoorData.setUserName(user.getValueAsString("userName"));
		yearPoorData.setGender(user.getValueAsString("gender"));
		yearPoorData.setBirthday(user.getValueAsDate("birthday"));
		yearPoorData.setNation(user.getValueAsString("nation"));
		yearPoorData.setPolitical(user.getValueAsString("political"));
		yearPoorData.setEducation(user.getValueAsString("education"));
		yearPoorData.setNowLocation(user.getValueAsString("nowLocation"));
		yearPoorData.setPhone(user.getValueAsString("phone"));
		yearPoorData.setIdCardNum(user.getValueAsString("idCardNum"));
		yearPoorData.setWorkUnit(user.getValueAsString("workUnit"));
		yearPoorData.setFamilyAddr(user.getValueAsString("familyAddr"));
		response.setYearPoor(yearPoorData);

		//查询家庭信息
		ValueMap familyParam = ParamMap.create().set("yearPoorId", gjYearPoor.getYearPoorId()).set("orderNumSort", "ASC").toMapBean(ValueMap::new);
		List<GjYearPoorFamily> gjYearPoorFamilies = familyService.listGjYearPoorFamily(familyParam, null);
		if (!CollectionUtils.isEmpty(gjYearPoorFamilies)) {
			// Maps to the pack3 FamilyListData response type, which differs from the pack2
			// FamilyListData model type imported for addPoor.
			List<com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.FamilyListData> collect = gjYearPoorFamilies.stream().map(gjYearPoorFamily -> gjYearPoorFamily.convert(com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3.FamilyListData::new)).collect(Collectors.toList());
			response.setFamilyList(collect);
		}
		//查询审核信息

		GjYearPoorEvalLog forBean = super.getForBean("gj_year_poor_eval_log", "yearPoorId", yearPoorData.getYearPoorId(), GjYearPoorEvalLog::new);
		EvalData eval = new EvalData(forBean);
		response.setEval(eval);
		return response;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public UpdatePoorResponse updatePoor(UpdatePoorModel updatePoorModel) throws JsonException {
		// The whole record is rebuilt from the request and stamped with modify fields. Creation
		// fields are not set here.
		GjYearPoor gjYearPoor = updatePoorModel.getYearPoor().convert(GjYearPoor::new);
		gjYearPoor.setLastModifyTime(new Date());
		gjYearPoor.setLastModifyUserId(UserHolder.getUserId());
		gjYearPoor.setLastModifyUserName(UserHolder.getUserName());
		yearPoorService.updateGjYearPoor(gjYearPoor);
		//查询旧家庭成员
		ValueMap familyParam = ParamMap.create().set("yearPoorId", gjYearPoor.getYearPoorId()).set("orderNumSort", "ASC").toMapBean(ValueMap::new);
		List<GjYearPoorFamily> oldFamily = familyService.listGjYearPoorFamily(familyParam, null);
		//获取新数据
		List<com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4.FamilyListData> familyList = updatePoorModel.getFamilyList();
		//转entity
		List<GjYearPoorFamily> newFamily = new ArrayList<>();
		if (!CollectionUtils.isEmpty(familyList)) {
			for (int i = 0; i < familyList.size(); i++) {
				GjYearPoorFamily family = familyList.get(i).convert(GjYearPoorFamily::new);
				family.setYearPoorId(gjYearPoor.getYearPoorId());
				// Order numbers are reassigned from the request order, as in addPoor, so
				// reordering members in the request changes their stored orderNum.
				family.setOrderNum(i);
				newFamily.add(family);
			}
		}
		//更新新数据
		FunctionUtils.update(newFamily, oldFamily, GjYearPoorFamily::getFamilyMemberId, (gjYearPoorFamily, integer) -> familyService.addGjYearPoorFamily(gjYearPoorFamily),
				(gjYearPoorFamily, integer) -> familyService.updateGjYearPoorFamily(gjYearPoorFamily),
				gjYearPoorFamilies -> {
					// Only the member ids are collected, and they go to the bulk delete as one
					// array.
					List<String> ids = gjYearPoorFamilies.stream().map(GjYearPoorFamily::getFamilyMemberId).collect(Collectors.toList());
					familyService.deleteGjYearPoorFamily(ids.toArray(new String[]{}));
				});
		return new UpdatePoorResponse(gjYearPoor.getYearPoorId());
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ReportPoorResponse reportPoor(ReportPoorModel reportPoorModel) throws JsonException {
		// Two passes: every log is checked first, so a single PENDING or IDENTIFIED record throws
		// before any log is changed.
		List<GjYearPoorEvalLog> list = new ArrayList<>();
		for (String yearPoorId : reportPoorModel.getYearPoorIds()) {
			GjYearPoorEvalLog forBean = super.getForBean("gj_year_poor_eval_log", "yearPoorId", yearPoorId, GjYearPoorEvalLog::new);
			// Only PENDING and IDENTIFIED block submission. SAVE, NOTRECOGNIZED or any other state
			// can be submitted, so a record judged NOTRECOGNIZED can be reported again.
			if ("PENDING".equals(forBean.getEvalState()) || "IDENTIFIED".equals(forBean.getEvalState())) {
				throw new JsonException("存在不可提交认定的数据");
			}
			list.add(forBean);
		}

		for (GjYearPoorEvalLog evalLog : list) {
			evalLog.setEvalState("PENDING");
			evalLog.setLastModifyTime(new Date());
			evalLog.setLastModifyUserId(UserHolder.getUserId());
			evalLog.setLastModifyUserName(UserHolder.getUserName());
			evalLogService.updateGjYearPoorEvalLog(evalLog);
		}
		return new ReportPoorResponse(reportPoorModel.getYearPoorIds());
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public DeletePoorResponse deletePoor(DeletePoorModel deletePoorModel) throws JsonException {
		// The state check covers every id before anything is deleted, so a mixed batch deletes
		// nothing.
		for (String yearPoorId : deletePoorModel.getYearPoorIds()) {
			GjYearPoorEvalLog forBean = super.getForBean("gj_year_poor_eval_log", "yearPoorId", yearPoorId, GjYearPoorEvalLog::new);
			if ("PENDING".equals(forBean.getEvalState()) || "IDENTIFIED".equals(forBean.getEvalState())) {
				throw new JsonException("存在不可删除的数据");
			}
		}
		String[] ids = deletePoorModel.getYearPoorIds().toArray(new String[]{});
		// Child rows (evaluation logs, then family rows) are removed by yearPoorId before the
		// records themselves.
		super.delete("gj_year_poor_eval_log","yearPoorId",ids);
		super.delete("gj_year_poor_family","yearPoorId", ids);
		yearPoorService.deleteGjYearPoor(ids);
		return new DeletePoorResponse(deletePoorModel.getYearPoorIds());
	}

	@Override
	public List<ListHistoryYearResponse> listHistoryYear(ListHistoryYearModel listHistoryYearModel) throws JsonException {
		List<ListHistoryYearResponse> responses = new ArrayList<>();
		// Only orgId is set on the help listing, so records of all years for the organization come
		// back and are grouped by logYear.
		com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel listPoorModel = new com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel();
		listPoorModel.setOrgId(listHistoryYearModel.getOrgId());
		List<com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse> listPoorResponses = helpController.listPoor(listPoorModel);
		if (!CollectionUtils.isEmpty(listPoorResponses)) {
			Map<Integer, List<com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse>> collect = listPoorResponses.stream().collect(Collectors.groupingBy(listPoorResponse -> listPoorResponse.getLogYear()));
			collect.forEach((year, yearPoorResponses) -> {
				// The year being viewed is left out. With logYear values 1,1,1,2,2 and a model
				// logYear of 2, the result is one entry with year 1 and num 3. A null model
				// logYear keeps every year, since Integer.equals(null) is false.
				if (!year.equals(listHistoryYearModel.getLogYear())) {
					ListHistoryYearResponse response = new ListHistoryYearResponse();
					response.setYear(year);
					response.setNum(yearPoorResponses.size());
					responses.add(response);
				}
			});
			// groupingBy yields a map with no defined iteration order, so the entries are sorted
			// by year ascending afterwards.
			Collections.sort(responses, (o1, o2) -> o1.getYear().compareTo(o2.getYear()));
		}
		return responses;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ImportPoorResponse importPoor(ImportPoorModel importPoorModel) throws JsonException {
		// Collects the users who already have a record in the target logYear for this
		// organization, so they are not imported twice.
		ValueMap valueMap = ParamMap.create()
				.set("logYear",importPoorModel.getLogYear())
				.set("orgId",importPoorModel.getOrgId())
				.toMapBean(ValueMap::new);
		List<GjYearPoor> gjYearPoors = yearPoorService.listGjYearPoor(valueMap, null);
		Set<String> existsUsers = new HashSet<>();
		if(!CollectionUtils.isEmpty(gjYearPoors)){
			existsUsers.addAll(gjYearPoors.stream().map(GjYearPoor::getUserId).collect(Collectors.toSet()));
		}
		com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel listPoorModel = new com.calrenor.pd.dj.common.module.poor.help.web.model.pack5.ListPoorModel();
		listPoorModel.setOrgId(importPoorModel.getOrgId());
		// The source year is getYear and the target year is getLogYear; the help listing reads the
		// source year.
		listPoorModel.setLogYear(importPoorModel.getYear());
		List<com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse> listPoorResponses = helpController.listPoor(listPoorModel);
		if(!CollectionUtils.isEmpty(listPoorResponses)){
			List<String> yearPoorIds = new ArrayList<>();
			for (com.calrenor.pd.dj.common.module.poor.help.web.json.pack5.ListPoorResponse listPoorRespons : listPoorResponses) {
				// Skipping users who already exist keeps the one-record-per-member-per-year rule
				// that addPoor enforces.
				if(!existsUsers.contains(listPoorRespons.getUserId())){
					yearPoorIds.add(listPoorRespons.getYearPoorId());
				}
			}
			if(!CollectionUtils.isEmpty(yearPoorIds)){
				// The same yearPoorIds filter is reused to load the records, their family rows and
				// their logs in three queries.
				ValueMap pmap = ParamMap.create().set("yearPoorIds", yearPoorIds).toMapBean(ValueMap::new);
				List<GjYearPoor> list = yearPoorService.listGjYearPoor(pmap, null);
				List<GjYearPoorFamily> gjYearPoorFamilies = familyService.listGjYearPoorFamily(pmap, null);
				List<GjYearPoorEvalLog> gjYearPoorEvalLogs = evalLogService.listGjYearPoorEvalLog(pmap, null);
				Map<String,GjYearPoorEvalLog> logMap = new HashMap<>();
				Map<String,List<GjYearPoorFamily>> familyMap = new HashMap<>();
				if(!CollectionUtils.isEmpty(gjYearPoorFamilies)){
					Map<String, List<GjYearPoorFamily>> collect = gjYearPoorFamilies.stream().collect(Collectors.groupingBy(GjYearPoorFamily::getYearPoorId));
					familyMap.putAll(collect);
				}
				if(!CollectionUtils.isEmpty(gjYearPoorEvalLogs)){
					for (GjYearPoorEvalLog gjYearPoorEvalLog : gjYearPoorEvalLogs) {
						// Logs are indexed by their record id. If two logs shared a record id, the
						// later one in the list would win.
						logMap.put(gjYearPoorEvalLog.getYearPoorId(),gjYearPoorEvalLog);
					}
				}
				List<GjYearPoor> addPoorList = new ArrayList<>();
				List<GjYearPoorFamily> addFamilyList = new ArrayList<>();
				List<GjYearPoorEvalLog> addLogList = new ArrayList<>();
				Date data = new Date();
				String userId = UserHolder.getUserId();
				String userName = UserHolder.getUserName();
				// Each loaded source row is turned in place into the new row: new id, target
				// logYear, creation fields set to the importing user and a shared timestamp, and
				// modify fields cleared.
				for (GjYearPoor gjYearPoor : list) {
					String oldYearPoorId = gjYearPoor.getYearPoorId();
					gjYearPoor.setLastModifyUserId(null);
					gjYearPoor.setLastModifyUserName(null);
					gjYearPoor.setLastModifyTime(null);
					gjYearPoor.setCreateTime(data);
					gjYearPoor.setCreateUserId(userId);
					gjYearPoor.setCreateUserName(userName);
					gjYearPoor.setLogYear(importPoorModel.getLogYear());
					gjYearPoor.setYearPoorId(generateIdValue().toString());
					// The new record takes the group id returned by fileService.copyGroup instead
					// of the source's group id.
					String copiedFileGroup = fileService.copyGroup(gjYearPoor.getYearPoorFile());
					gjYearPoor.setYearPoorFile(copiedFileGroup);
					addPoorList.add(gjYearPoor);

					// The copied log points at the new record, has its logId cleared, and restarts
					// the workflow in SAVE with no opinion or evaluation time.
					GjYearPoorEvalLog evalLog = logMap.get(oldYearPoorId);
					evalLog.setLastModifyUserId(null);
					evalLog.setLastModifyUserName(null);
					evalLog.setLastModifyTime(null);
					evalLog.setCreateTime(data);
					evalLog.setCreateUserId(userId);
					evalLog.setCreateUserName(userName);
					evalLog.setYearPoorId(gjYearPoor.getYearPoorId());
					evalLog.setLogId(null);
					evalLog.setEvalState("SAVE");
					evalLog.setEvalOpinion(null);
					evalLog.setEvalTime(null);
					addLogList.add(evalLog);

					List<GjYearPoorFamily> fms = familyMap.get(oldYearPoorId);
					if(!CollectionUtils.isEmpty(fms)){
						for (GjYearPoorFamily fm : fms) {
							fm.setYearPoorId(gjYearPoor.getYearPoorId());
							// Family rows keep their order and details but drop the source member
							// ids and point at the new record.
							fm.setFamilyMemberId(null);
							addFamilyList.add(fm);
						}
					}
				}
				// Records, logs and families are written in three batch inserts after the loop,
				// and the family insert is skipped when no source record had members.
				super.batchAdd("gj_year_poor",addPoorList.toArray(new ValueMap[]{}),false);
				super.batchAdd("gj_year_poor_eval_log",addLogList);
				if(!CollectionUtils.isEmpty(addFamilyList)){
					super.batchAdd("gj_year_poor_family",addFamilyList);
				}
			}
			// Returns true even when every source user already existed and nothing was copied.
			// Only an empty source year throws.
			return new ImportPoorResponse(true);
		}else{
			throw new JsonException("无数据");
		}
	}

	@Override
	public List<ListConfirmPoorResponse> listConfirmPoor(ListConfirmPoorModel listConfirmPoorModel,Page page) throws JsonException {
		String sesarchOrgId = listConfirmPoorModel.getSearchOrgId();
		// A searchOrgId of "-1" means no filter on the evaluating organization. Any other value
		// restricts the list to logs whose evalOrgId matches.
		if(!sesarchOrgId.equals("-1")){
			listConfirmPoorModel.put("evalOrgId", sesarchOrgId);
		}
		// SAVE is excluded, so only records already reported or judged appear in the confirmation
		// list.
		listConfirmPoorModel.put("evalStates",new String[]{"PENDING","IDENTIFIED","NOTRECOGNIZED"});
		QuerySupport query = super.getQuery(ListPoorQuery.class,listConfirmPoorModel);
		return super.listForBean(query,page, ListConfirmPoorResponse::new);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ConfirmPoorResponse confirmPoor(ConfirmPoorModel confirmPoorModel) throws JsonException {
		List<String> yearPoorIds = confirmPoorModel.getYearPoorIds();
		Date date = new Date();
		// The target state must be IDENTIFIED or NOTRECOGNIZED; any other value rejects the whole
		// request before any log is read.
		if(!"IDENTIFIED".equals(confirmPoorModel.getEvalState()) && !"NOTRECOGNIZED".equals(confirmPoorModel.getEvalState()) ){
			throw new JsonException("参数异常");
		}
		for (String yearPoorId : yearPoorIds) {
			GjYearPoorEvalLog evalLog = super.getForBean("gj_year_poor_eval_log", "yearPoorId", yearPoorId, GjYearPoorEvalLog::new);
			// A log already judged rejects the request mid-loop. The transaction with rollbackFor
			// Exception then undoes the logs updated before it. The check does not require
			// PENDING, so a SAVE log can also be judged.
			if(!"IDENTIFIED".equals(evalLog.getEvalState()) && !"NOTRECOGNIZED".equals(evalLog.getEvalState())){
				evalLog.setEvalState(confirmPoorModel.getEvalState());
				evalLog.setEvalOpinion(confirmPoorModel.getEvalOpinion());
				evalLog.setEvalTime(date);
				evalLogService.updateGjYearPoorEvalLog(evalLog);
			}else{
				throw new JsonException("不可重复认定");
			}
		}
		return new ConfirmPoorResponse(true);
	}

	@Override
	public List<StatisticsResponse> statistics(StatisticsModel statisticsModel) throws JsonException {
		Integer logYear = statisticsModel.getLogYear();
		Map<String,Object> parmMap = ParamMap.create("logYear", logYear).toMap();
		// Help users are fetched through ListPoorHelpQuery filtered only by logYear.
		QuerySupport query = super.getQuery(ListPoorHelpQuery.class,parmMap);
		List<GjHelpUser> helpUsers = super.listForBean(query,GjHelpUser::new);
		List<DictDataItem> dictDataItemList = DataUtilsNew.getDictDataItemList("ZHZLBFLX");
		Map<DictDataItem,Integer> map = new LinkedHashMap<>();
		Map<String,DictDataItem> codeMap = new HashMap<>();
		for (DictDataItem dictDataItem : dictDataItemList) {
			// Only dictionary items with state 1 are counted. Each starts at 0 in a LinkedHashMap,
			// so the output follows dictionary order and still lists items no one used.
			if (dictDataItem.getState() != null && dictDataItem.getState().equals(1)) {
				map.put(dictDataItem,0);
				codeMap.put(dictDataItem.getItemCode(),dictDataItem);
			}
		}
		List<StatisticsResponse> responseList = new ArrayList<>();
		if(!helpUsers.isEmpty()){
			for (GjHelpUser helpUser : helpUsers) {
				// Users whose helpType is empty or not an active item code are ignored. With
				// active items A and B and help types A, A and X, the result is A=2 and B=0.
				if(!StringUtils.isEmpty(helpUser.getHelpType()) && codeMap.containsKey(helpUser.getHelpType())){
					DictDataItem dictDataItem = codeMap.get(helpUser.getHelpType());
					map.put(dictDataItem,map.get(dictDataItem)+1);
				}
			}
		}
		map.forEach((dictDataItem, count) -> {
			responseList.add(new StatisticsResponse(dictDataItem.getItemName(),count));
		});
		return responseList;
	}

	@Override
	public List<ListUserResponse> listUser(ListUserModel listUserModel) throws JsonException {
		// Records already present for the year; their users are removed from the result at the
		// end.
		ValueMap param = ParamMap.create().set("logYear", listUserModel.getLogYear()).toMapBean(ValueMap::new);
		List<GjYearPoor> gjYearPoors = yearPoorService.listGjYearPoor(param, null);

		BeanEntityDef hi_party_user = super.getEntityDef("hi_party_user");
		// Subquery selecting userId from hi_party_user rows whose out_type equals the bound
		// outType value "HYYCLX03".
		SelectBuilder in = new SelectBuilder(ParamMap.create("outType","HYYCLX03").toMap());
		in.bindFields("", BeanDefUtils.includeField(hi_party_user.getFieldList(), new String[]{"userId"}));
		in.from("", hi_party_user);
		in.where().and("out_type", ConditionBuilder.ConditionType.EQUALS, "outType");

		// Lists v_org_user rows, with the request model as the parameter source, for orgId ordered
		// by ORDER_NUM, leaving out every user returned by the subquery above.
		SelectBuilder selectBuilder = new SelectBuilder(super.getEntityDef("v_org_user"), listUserModel);
		selectBuilder.where()
				.and("ORG_ID", ConditionBuilder.ConditionType.EQUALS, "orgId", true)
				.and("user_id", ConditionBuilder.ConditionType.NOT_IN, in.build())
				.orderBy()
				.asc("ORDER_NUM");
		List<ListUserResponse> listUserResponses = super.listForBean(selectBuilder.build(), ListUserResponse::new);
		if(!CollectionUtils.isEmpty(gjYearPoors) && !CollectionUtils.isEmpty(listUserResponses)){
			Set<String> userIds = gjYearPoors.stream().map(GjYearPoor::getUserId).collect(Collectors.toSet());
			// Removes, in place and keeping order, every user who already has a record in logYear.
			// Nothing is removed when either list is empty.
			Iterator<ListUserResponse> iterator = listUserResponses.iterator();
			while(iterator.hasNext()){
				if(userIds.contains(iterator.next().getUserId())){
					iterator.remove();
				}
			}
		}
		return listUserResponses;
	}
}
