package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl;

import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountBindingService;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.BindingType;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserRegisterService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registers users who sign in through WeChat or the BJOU account: the user is saved through
 * UserService, then his account is bound to the WeChat union id and the BJOU id he came with.
 */
@Service
public class UserRegisterServiceImpl implements UserRegisterService {

	@Autowired
	private UserService userService;

	@Autowired
	private AccountBindingService abService;

	@Override
	@Transactional
	public void registerUser(OrgUserModel orgUserModel) throws Exception {
		userService.registerUser(orgUserModel);
		handleWxMpUser(orgUserModel);
	}

	@Override
	@Transactional
	public void saveUser(OrgUserModel orgUserModel) throws Exception {
		userService.saveUser(orgUserModel);
		handleWxMpUser(orgUserModel);
	}

	@Override
	public void handleWxMpUser(OrgUserModel orgUserModel) {
		String accountId = orgUserModel.getAccountId();
		if (StringUtils.isEmpty(accountId)) {
			return;
		}
		if (StringUtils.isNotEmpty(orgUserModel.getWxUnionId())) {
			abService.binding(accountId, BindingType.WEIXIN, orgUserModel.getWxUnionId());
		}
		if (StringUtils.isNotEmpty(orgUserModel.getBjou())) {
			abService.binding(accountId, BindingType.BJOU, orgUserModel.getBjou());
		}
	}
}
