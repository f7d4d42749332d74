/*
 * Declares one check on an OrgUserModel that returns a boolean or throws CustomerUserException.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;

/**
 * 属性值检测
 */

public interface UserPropertyCheck {
	
	boolean check(OrgUserModel orgUserModel) throws CustomerUserException;

}
