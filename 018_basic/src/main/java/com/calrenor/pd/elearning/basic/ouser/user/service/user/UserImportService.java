package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import java.io.InputStream;

/**
 * 用户导入接口
 */

public interface UserImportService {

	/**
	 * Imports users from the stream, with a default organization code and ID passed alongside it.
	 */
	UserImportResult importOrgUser(InputStream inputStream,String defaultOrgCode,String defaultOrgID);
	
}
