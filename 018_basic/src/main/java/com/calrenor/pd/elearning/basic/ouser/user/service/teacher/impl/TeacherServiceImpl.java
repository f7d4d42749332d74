/*
 * Manages teacher records: listing with collection filters and dictionary labels, saving with
 * ID-card encryption and a duplicate check, extension rows, deletion, state changes and import
 * from a recommendation service. listTeacher and getTeacher both end in authHandle, which clears
 * chargeStandard and mobileNumber unless isOneLevelAdmin finds one of two fixed role IDs for the
 * caller. saveTeacher encrypts the ID card before checkIdCard runs, so the duplicate lookup
 * compares encrypted values. Add, update and delete each publish an InteractionStarMessage after
 * the DAO write, and a send failure is rethrown as a RuntimeException.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.teacher.impl;

import com.calrenor.pd.elearning.basic.ouser.user.client.BasicDictFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.RoleFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.client.teacher.TeacherFeignClient;
import com.calrenor.pd.elearning.basic.ouser.user.dao.teacher.TeacherDao;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.mq.InteractionStarMessage;
import com.calrenor.pd.elearning.basic.ouser.user.mq.InteractionStarMessageSender;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityService;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.Teacher;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherExt;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.teacher.TeacherService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.DictModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.DictTypeModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.RoleUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.RoleUserResultModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.TeacherModel;
import com.calrenor.pd.elearning.basic.utils.IDCardAES;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 类名: TeacherServiceImpl </br>
 * 描述: 讲师业务层 
 */
@Service
public class TeacherServiceImpl implements TeacherService {
	@Autowired
	private TeacherDao teacherDao;
	@Autowired
	private UserService userService;
	@Autowired
	private IdentityService identityService;
	@Autowired
	private TeacherFeignClient teacherFeignClient;
	@Autowired
	private BasicDictFeignClient basicDictFeignClient;
	@Autowired
	private RoleFeignClient roleFeignClient;
	@Autowired
	private InteractionStarMessageSender msgSender;
	

	/**
	 * Used in the shown code only to log BeanUtils copy failures, which are not rethrown.
	 */
	Log logger = LogFactory.getLog(getClass());

	@Override
	public List<TeacherModel> listTeacher(TeacherQuery<TeacherModel> teacherQuery) {
		String userID = teacherQuery.getSearchUserID();
		List<String> teacherIDs = new ArrayList<>();
		// searchIsCollection selects the filter: null skips the lookup, 1 keeps only the user's
		// collected teacher IDs (no collections gives an empty list at once), 2 excludes them, and
		// any other value fetches the IDs without filtering.
		if(teacherQuery.getSearchIsCollection()!=null) {
			teacherIDs = teacherFeignClient.listCollectionTeacherID(userID).getData();
			if(teacherQuery.getSearchIsCollection()==1) {
				if(teacherIDs==null||teacherIDs.isEmpty()) {
					return new ArrayList<>();
				}
				teacherQuery.setSearchTeacherIDs(teacherIDs.toArray(new String[0]));
			}
			if(teacherQuery.getSearchIsCollection()==2&&teacherIDs!=null&&!teacherIDs.isEmpty()) {
				teacherQuery.setSearchNoTeacherIDs(teacherIDs.toArray(new String[0]));
			}
		}
		List<TeacherModel> listTeacher =  teacherDao.listTeacher(teacherQuery);
		if(listTeacher==null||listTeacher.isEmpty()) {
			return listTeacher;
		}
		// Builds a code-to-name map from the TEACHER_TYPE dictionary; a teacher whose type code is
		// missing from it gets a null label.
		List<DictTypeModel> dictTypes = basicDictFeignClient.listDicts(new String[] {"TEACHER_TYPE"}).getData();
		
		Map<String,String> dictMap = new HashMap<>();
		for(DictTypeModel type:dictTypes) {
			List<DictModel> dicts = type.getDicts();
			for(DictModel dict:dicts) {
				dictMap.put(dict.getDictCode(), dict.getDictName());
			}
		}
		
		listTeacher.stream().forEach(item->{
			if(item.getTeacherType()!=null)
				item.setTeacherTypeStr(dictMap.get(item.getTeacherType()));
		});
		// Marks collected teachers with isCollection=1, reusing the IDs fetched above when a
		// collection filter was set and fetching them here otherwise.
		if(userID!=null&&!"".equals(userID)) {
			if(teacherQuery.getSearchIsCollection()==null) {
				teacherIDs = teacherFeignClient.listCollectionTeacherID(userID).getData();
			}
			if(teacherIDs!=null&&!teacherIDs.isEmpty()) {
				for(TeacherModel model:listTeacher) {
					String sysIdentityId = model.getSysIdentityId();
					if(teacherIDs.contains(sysIdentityId)) {
						model.setIsCollection(1);
					}
				}
			}
		}
		
		// Masking is applied last, so the collection flags and type labels above are kept for
		// every caller.
		return authHandle(listTeacher, teacherQuery.getSearchUserID());
	}
	
	/**
	 * Turns each teacher's extension lists into comma-joined dictionary names for export. Example:
	 * ext values A and B mapped to X and Y build ",X,Y", and substring(1) drops the leading comma
	 * to give "X,Y"; a code absent from the map appends "null".
	 */
	public List<TeacherModel> extHandle(List<TeacherModel> list) {
		List<DictTypeModel> dictTypes = basicDictFeignClient.listDicts(new String[] {"TEACH_OBJECTS","BUSINESS_LINES"}).getData();
		Map<String,String> teachObjectsMap = new HashMap<>();
		Map<String,String> businessLinesMap = new HashMap<>();
		
		for(DictTypeModel type:dictTypes) {
			// The two dictionary types are told apart by type code, so each map holds only its own
			// codes.
			if("TEACH_OBJECTS".equals(type.getDictTypeCode())) {
				List<DictModel> teachObjectList = type.getDicts();
				for(DictModel dict:teachObjectList) {
					teachObjectsMap.put(dict.getDictCode(), dict.getDictName());
				}
			}else if("BUSINESS_LINES".equals(type.getDictTypeCode())){
				List<DictModel> teachObjectList = type.getDicts();
				for(DictModel dict:teachObjectList) {
					businessLinesMap.put(dict.getDictCode(), dict.getDictName());
				}
			}
		}
		for(TeacherModel model:list) {
			List<TeacherExt> teachObjectList = model.getTeachObjectList();
			List<TeacherExt> businessLineList = model.getBusinessLineList();
			if(teachObjectList!=null&&!teachObjectList.isEmpty()) {
				StringBuilder sb = new StringBuilder("");
				for(TeacherExt ext:teachObjectList) {
					sb.append(","+teachObjectsMap.get(ext.getExtValue()));
				}
				if(!"".equals(sb.toString()))
					model.setTeachObjectStr(sb.toString().substring(1));
			}
			if(businessLineList!=null&&!businessLineList.isEmpty()) {
				StringBuilder sb = new StringBuilder("");
				for(TeacherExt ext:businessLineList) {
					sb.append(","+businessLinesMap.get(ext.getExtValue()));
				}
				if(!"".equals(sb.toString()))
					model.setBusinessLineStr(sb.toString().substring(1));
			}
		}
		return list;
	}
	
	/**
	 * Mutates the list in place: a null or empty-literal userID masks every entry without a role
	 * lookup, a one-level admin gets the list unchanged, and anyone else gets it masked.
	 */
	public List<TeacherModel> authHandle(List<TeacherModel> list,String userID) {
		if(userID==null||userID=="") {
			for(TeacherModel t:list) {
				t.setChargeStandard(null);
				t.setMobileNumber(null);
			}
			return list;
		}
		if(isOneLevelAdmin(userID)== true) 
			return list;
		
		for(TeacherModel t:list) {
			t.setChargeStandard(null);
			t.setMobileNumber(null);
		}
		return list;
	}
	
	/**
	 * Same rule as the list version for one model; the model must be non-null because its setters
	 * are called directly.
	 */
	public TeacherModel authHandle(TeacherModel model,String userID) {
		if(userID==null||userID=="") {
			model.setChargeStandard(null);
			model.setMobileNumber(null);
			return model;
		}
		if(isOneLevelAdmin(userID)) 
			return model;
		
		model.setChargeStandard(null);
		model.setMobileNumber(null);
		return model;
	}
	
	@Override
	public boolean isOneLevelAdmin(String userID) {
		// Asks the role service for this single user's roles; the result's data list must be
		// non-null for the stream to run. Returns true if any role ID equals either fixed ID.
		RoleUserResultModel roleUserList = roleFeignClient.listRoleUserByUserIds(new String[] { userID });
		List<RoleUserModel> roleList = roleUserList.getData();
		List<String> roleIDs = roleList.stream().map(RoleUserModel::getRoleId).collect(Collectors.toList());
		return roleIDs.contains("c25e4f01-e2a9-11e8-8d6f-0242ac140003")||roleIDs.contains("-1");
	}

	@Override
	public TeacherModel saveTeacher(TeacherModel teacher) throws CustomerUserException {
		try {
			// Encryption runs before checkIdCard so the lookup matches the stored form; if it
			// throws, the trace is printed and the ID card stays as given.
			teacher.setIdCard(IDCardAES.encrypt(teacher.getIdCard()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		checkIdCard(teacher);
		OrgUserModel user = new OrgUserModel();
		Teacher t = new Teacher();
		try {
			// Copies same-named properties from the incoming model into the user and entity
			// objects; a failure is only logged, so saving continues with whatever was copied.
			BeanUtils.copyProperties(user, teacher);
			BeanUtils.copyProperties(t, teacher);
		} catch (Exception e) {
			logger.info(e.getMessage());
		}
		boolean editFlag = false;
		String sysIdentityId = teacher.getSysIdentityId();
		// A non-empty sysIdentityId means edit; otherwise a new teacher is created.
		if(sysIdentityId!=null&&!"".equals(sysIdentityId)) editFlag = true;
		if(editFlag) {
			// The existing row must be present, since its userId is read without a null check.
			TeacherModel teacherDb = teacherDao.getTeacher(teacher.getSysIdentityId());
			user.setUserId(teacherDb.getUserId());
			teacherDao.updateTeacher(t);
			//删除扩展信息
			teacherDao.deleteTeacherExt(sysIdentityId, null);
			String modelCode = "teacher-update";
			List<Teacher> teacherList = new ArrayList<Teacher>();
			teacherList.add(t);
			
			try {
				msgSender.send(new InteractionStarMessage(modelCode, null, teacherList));
			} catch (Exception e) {
				throw new RuntimeException("消息发送失败", e);
			}
		}
		if(!editFlag) {
			// New teachers get a random UUID, state 3, enabled flag 1 and the current date.
			sysIdentityId = UUID.randomUUID().toString();
			t.setSysIdentityId(sysIdentityId);
			t.setState(3);
			t.setTeacherOrigin(teacher.getTeacherOrigin());
			t.setCreateDate(new Date());
			t.setIsEnable(1);
			teacherDao.addTeacher(t);
			String modelCode = "teacher-add";
			List<Teacher> teacherList = new ArrayList<Teacher>();
			teacherList.add(t);
			
			try {
				msgSender.send(new InteractionStarMessage(modelCode, null, teacherList));
			} catch (Exception e) {
				throw new RuntimeException("消息发送失败", e);
			}
		}
		String[] teachObjects = teacher.getTeachObjects();
		String[] businessLines = teacher.getBusinessLines();
		addTeacherExt("TEACH_OBJECTS", sysIdentityId, teachObjects);
		addTeacherExt("BUSINESS_LINES", sysIdentityId, businessLines);
		
		// Writes the ID back onto the caller's model; addTeacherByRecommend reads it to link
		// extension rows.
		teacher.setSysIdentityId(sysIdentityId);
		return teacher;
	}
	
	@Override
	public void checkIdCard(String teacherId,Integer roleType,String idCard) {
		if(!StringUtils.hasText(idCard)) 
			return;
		TeacherQuery<TeacherModel> query = new TeacherQuery<>();
		query.setPageSize(-1);
		query.setIdCardFull(idCard);
		query.setSearchRoleType(roleType);
		List<TeacherModel> listTeacher = teacherDao.listTeacher(query);
		if(StringUtils.hasText(teacherId)) {
        	if(listTeacher!=null&&!listTeacher.isEmpty()&&(!listTeacher.get(0).getSysIdentityId().equals(teacherId))) {
        		try {
					// If decryption fails, the trace is printed and the message shows the
					// encrypted value.
					idCard = IDCardAES.decryptFull(idCard);
				} catch (Exception e) {
					e.printStackTrace();
				}
        		throw new CustomerUserException("身份证号["+idCard+"]已存在！");
        	}
        }
        else {
        	if(listTeacher!=null&&!listTeacher.isEmpty()) {
        		try {
					idCard = IDCardAES.decryptFull(idCard);
				} catch (Exception e) {
					e.printStackTrace();
				}
        		throw new CustomerUserException("身份证号["+idCard+"]已存在！");
        	}
        }
	}
	
	/**
	 * Same duplicate rule as the public overload, taking the ID, role type and encrypted card from
	 * the model; on decryption failure the stored form is shown.
	 */
	private void checkIdCard(TeacherModel teacher) {
		if(!StringUtils.hasText(teacher.getIdCard())) 
			return;
		TeacherQuery<TeacherModel> query = new TeacherQuery<>();
		query.setPageSize(-1);
		query.setIdCardFull(teacher.getIdCard());
		query.setSearchRoleType(teacher.getRoleType());
		List<TeacherModel> listTeacher = teacherDao.listTeacher(query);
		if(StringUtils.hasText(teacher.getSysIdentityId())) {
        	if(listTeacher!=null&&!listTeacher.isEmpty()&&(!listTeacher.get(0).getSysIdentityId().equals(teacher.getSysIdentityId()))) {
        		String idCard = "";
        		try {
					idCard = IDCardAES.decryptFull(teacher.getIdCard());
				} catch (Exception e) {
					e.printStackTrace();
					idCard = teacher.getIdCard();
				}
        		throw new CustomerUserException("身份证号["+idCard+"]已存在！");
        	}
        }
        else {
        	if(listTeacher!=null&&!listTeacher.isEmpty()) {
        		String idCard = "";
        		try {
					idCard = IDCardAES.decryptFull(teacher.getIdCard());
				} catch (Exception e) {
					e.printStackTrace();
					idCard = teacher.getIdCard();
				}
        		throw new CustomerUserException("身份证号["+idCard+"]已存在！");
        	}
        }
	}
	
	/**
	 * Writes one row per value under the given code in a single batch; null or empty arrays write
	 * nothing.
	 */
	private void addTeacherExt(String code,String sysIdentityId,String[] exts) {
		if(exts!=null&&exts.length>0) {
			List<TeacherExt> list = new ArrayList<>();
			for(String ext:exts) {
				TeacherExt teacherExt = new TeacherExt();
				teacherExt.setExtCode(code);
				teacherExt.setExtValue(ext);
				teacherExt.setSysIdentityId(sysIdentityId);
				list.add(teacherExt);
			}
			teacherDao.addBatchTeacherExt(list);
		}
	}

	@Override
	public void deleteTeachers(String[] ids) {
		teacherDao.deleteTeachers(ids);
		String modelCode = "teacher-delete";
		List<Teacher> teacherList = new ArrayList<Teacher>();
		for(String id:ids) {
			Teacher t = new Teacher();
			t.setSysIdentityId(id);
			teacherList.add(t);
		}
		
		try {
			msgSender.send(new InteractionStarMessage(modelCode, null, teacherList));
		} catch (Exception e) {
			throw new RuntimeException("消息发送失败", e);
		}
	}

	@Override
	public void updateTeacherState(String[] ids, Integer state) {
		teacherDao.updateTeacherState(ids, state);
	}
	
	@Override
	public TeacherModel getTeacher(String teacherId,String userID) {
		// Flattens the extension lists into the teachObjects and businessLines arrays, the same
		// fields saveTeacher reads when rewriting extension rows.
		TeacherModel teacher = teacherDao.getTeacher(teacherId);
		if(teacher!=null) {
			List<TeacherExt> teachObjectList = teacher.getTeachObjectList();
			List<TeacherExt> businessLineList = teacher.getBusinessLineList();
			if(teachObjectList!=null&&!teachObjectList.isEmpty()) {
				String[] arr = new String[teachObjectList.size()];
				for(int i=0;i<teachObjectList.size();i++) {
					arr[i] = teachObjectList.get(i).getExtValue();
				}
				teacher.setTeachObjects(arr);
			}
			if(businessLineList!=null&&!businessLineList.isEmpty()) {
				String[] arr = new String[businessLineList.size()];
				for(int i=0;i<businessLineList.size();i++) {
					arr[i] = businessLineList.get(i).getExtValue();
				}
				teacher.setBusinessLines(arr);
			}
		}
		return authHandle(teacher,userID);
	}

	@Override
	public List<String> addTeacherByRecommend(String[] recommendIDs) {
		// Each recommended teacher is saved on its own, marked with origin 2 and creator "admin".
		// A CustomerUserException, such as a duplicate ID card, is collected as a message and the
		// loop continues; any other exception stops the loop, keeping teachers already saved.
		List<TeacherModel> teacherList = teacherFeignClient.listTeacher(recommendIDs).getData();
		List<String> messages = new ArrayList<>();
		for(TeacherModel teacher:teacherList) {
			// The extension lists are read before saveTeacher, then stamped with the new ID and
			// batch-inserted.
			List<TeacherExt> teachObjectList = teacher.getTeachObjectList();
			List<TeacherExt> businessLineList = teacher.getBusinessLineList();
			try {
				teacher.setCreateUser("admin");
				teacher.setTeacherOrigin(2);
				saveTeacher(teacher);
				String sysIdentityId = teacher.getSysIdentityId();
				if(teachObjectList!=null&&!teachObjectList.isEmpty()) {
					for(TeacherExt ext:teachObjectList) {
						ext.setSysIdentityId(sysIdentityId);
					}
					teacherDao.addBatchTeacherExt(teachObjectList);
				}
				if(businessLineList!=null&&!businessLineList.isEmpty()) {
					for(TeacherExt ext:businessLineList) {
						ext.setSysIdentityId(sysIdentityId);
					}
					teacherDao.addBatchTeacherExt(businessLineList);
				}
			}
			catch(CustomerUserException e) {
				messages.add(e.getMessage());
			}
		}
		return messages;
	}

	@Override
	public List<TeacherModel> listTeacherExport(TeacherQuery<TeacherModel> query) {
		// Export skips collection filtering and masking and adds only the joined extension labels.
		List<TeacherModel> listTeacher = teacherDao.listTeacher(query);
		if(listTeacher==null||listTeacher.isEmpty()) {
			return listTeacher;
		}
		
		return extHandle(listTeacher);
	}

	@Override
	public List<String> checkAudit(String recommendID) {
		// Only the first returned teacher is checked; it is copied into a user model and run
		// through the user validation, whose error becomes the single message.
		List<TeacherModel> teacherList = teacherFeignClient.listTeacher(new String[] {recommendID}).getData();
		List<String> messages = new ArrayList<>();
		if(teacherList!=null&&!teacherList.isEmpty()) {
			TeacherModel teacher = teacherList.get(0);
			OrgUserModel user = new OrgUserModel();
			try {
				BeanUtils.copyProperties(user, teacher);
			} catch (Exception e) {
				logger.info(e.getMessage());
			}
			//校验用户信息
			try {
			userService.checkUserInfo(user);
			}
			catch(CustomerUserException e) {
				messages.add(e.getMessage());
			}
		}
		return messages;
	}

	@Override
	public List<TeacherModel> listTeacherByUserID(TeacherQuery<TeacherModel> teacherQuery) {
		return teacherDao.listTeacherByUserID(teacherQuery);
	}
	
}
