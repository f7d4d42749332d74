package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import java.io.InputStream;

/**
 * 用户导入接口
 */

public interface UserImportService {

	/**
	 * Imports users from the stream of a workbook of the given extension; userId is the one who imports.
	 */
	UserImportResult importOrgUser(InputStream inputStream,String extension,String userId);
	
}
