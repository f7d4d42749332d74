/*
 * Reads the uploaded workbook into OrgUserExcelTemplate rows. If parsing reports any failure, it
 * returns the error list without saving anything. Otherwise it takes each row in turn: it first
 * saves the user and account through UserService, then adds an enabled organization membership for
 * the id that save produced. The whole method runs in one transaction, so a runtime exception from
 * any save rolls back every row already written.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl;

import com.calrenor.ms.api.excel.ExcelParse;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.OrgUserExcelTemplate;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserImportResult;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserImportService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

/**
 * Imports users from a workbook laid out as OrgUserExcelTemplate (first sheet, titles in the first
 * row): each user is saved with his account and joined to the organization of his code. A sheet
 * with any faulty row adds nobody.
 */
@Service
public class UserImportServiceImpl implements UserImportService {

	@Autowired
	private UserService userService;

	@Autowired
	private OrgUserService orgUserService;

	@Override
	@Transactional
	public UserImportResult importOrgUser(InputStream inputStream, String extension, String userId) {
		ExcelParse<OrgUserExcelTemplate> parse;
		try {
			parse = new ExcelParse<OrgUserExcelTemplate>(0, 1).with(OrgUserExcelTemplate.class).with(inputStream, extension).doParse();
		} catch (IOException e) {
			// The IO failure is rethrown as an unchecked exception. It happens before any row is
			// saved, so there is nothing to roll back.
			throw new IllegalArgumentException("文件读取失败", e);
		}
		// Checking for failure before the loop is what keeps a sheet with any faulty row from
		// adding a single user.
		if (!parse.success()) {
			return new UserImportResult(false, 0, parse.errorList());
		}
		List<OrgUserExcelTemplate> rows = parse.resultList();
		for (OrgUserExcelTemplate row : rows) {
			OrgUserModel model = new OrgUserModel();
			model.setUser(row.getUser());
			model.setAccount(row.getAccount());
			model.setCreateUser(userId);
			// The membership below reads model.getUserId() after this call. It relies on saveUser
			// filling that id in, so the two steps cannot swap places.
			userService.saveUser(model);
			OrgUser orgUser = new OrgUser();
			orgUser.setOrganizationId(row.getOrganizationID());
			orgUser.setUserId(model.getUserId());
			// Every imported membership gets the same fixed state 1, is enabled, and is stamped
			// with the time of its own row.
			orgUser.setState(1);
			orgUser.setIsEnable(true);
			orgUser.setCreateDate(new Date());
			orgUserService.addOrgUser(orgUser);
		}
		// The count is rows.size(), since every parsed row was saved. For example, a sheet of 3
		// valid rows yields success with importNum 3.
		return new UserImportResult(true, rows.size(), parse.errorList());
	}
}
