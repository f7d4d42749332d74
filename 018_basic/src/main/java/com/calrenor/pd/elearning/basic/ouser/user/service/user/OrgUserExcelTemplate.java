/*
 * Maps one spreadsheet row onto a User and an Account for user import. Each annotated getter names
 * its column and the checks that apply to it, and each setter writes the cell value through to the
 * object that owns it. Name, mobile number and email go into the User, and the user name goes into
 * the Account. The organization code and the resolved organization ID stay on the template itself.
 * Callers read the filled objects back through getUser and getAccount.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.ms.api.excel.CellType;
import com.calrenor.ms.api.excel.annotation.ExcelFieldMeta;
import com.calrenor.ms.api.excel.validator.annotation.Custom;
import com.calrenor.ms.api.excel.validator.annotation.Email;
import com.calrenor.ms.api.excel.validator.annotation.Length;
import com.calrenor.ms.api.excel.validator.annotation.NotNull;
import com.calrenor.ms.api.excel.validator.annotation.Unique;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.cellrule.OrgCellResolveRule;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.validator.NameValidator;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.impl.validator.UserNameValidator;

/**
 * 
* @Package: com.calrenor.pd.elearning.basic.ouser.user.service.user 
* @ClassName: OrgUserExcelTemplate 
* @Description: 用于导入数据的用户模板对象
 */
public class OrgUserExcelTemplate {

	/**
	 * Created when the template is constructed, so every setter can write straight through without
	 * a null check; getUser returns this same instance.
	 */
	private User user = new User();
	
	/**
	 * Also built up front; only the user name column writes into it.
	 */
	private Account account = new Account();
	
	private String organizationCode; 
	
	private String organizationID;
	
	public User getUser() {
		return user;
	}
	
	public Account getAccount() {
		return account;
	}

	@Custom(fieldDesc="姓名",validator=NameValidator.class,message="姓名已存在")
	@Unique(fieldDesc="姓名")
	@NotNull(fieldDesc="姓名")
	@ExcelFieldMeta(cell=0,type=CellType.STRING)
	public String getName() {
		return user.getName();
	}

	public void setName(String name) {
		this.user.setName(name);
	}

	@Unique(fieldDesc="用户名")
	@NotNull(fieldDesc="用户名")
	@Custom(fieldDesc="用户名",validator = UserNameValidator.class,message="用户名已存在")	
	@ExcelFieldMeta(cell=1,type=CellType.STRING)
	public String getUserName() {
		return account.getUserName();
	}

	public void setUserName(String userName) {
		this.account.setUserName(userName);
	}
	
	/**
	 * Minimum and maximum are both 11, so only exactly 11 characters pass; a 10-character value
	 * fails with the given message.
	 */
	@Length(min=11,max=11,fieldDesc="手机号",message="手机号必须为11位")
	@ExcelFieldMeta(cell=2,type=CellType.STRING)
	public String getMobileNumber() {
		return user.getMobileNumber();
	}

	public void setMobileNumber(String mobileNumber) {
		this.user.setMobileNumber(mobileNumber);
	}

	@Email
	@ExcelFieldMeta(cell=3,type=CellType.STRING)
	public String getEmail() {
		return user.getEmail();
	}

	public void setEmail(String email) {
		this.user.setEmail(email);
	}

	/**
	 * Mapped columns are 0 to 3 and then 5; no property here reads column 4.
	 */
	@NotNull(fieldDesc="机构编码")
	@ExcelFieldMeta(cell=5,type=CellType.STRING)
	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
	
	/**
	 * Reads the same column 5 as getOrganizationCode, but through OrgCellResolveRule, so one cell
	 * fills both the raw code and the resolved ID; its fieldDesc is the same as the code's.
	 */
	@NotNull(fieldDesc="机构编码")
	@ExcelFieldMeta(cell=5,type=CellType.STRING,resolve=OrgCellResolveRule.class)
	public String getOrganizationID() {
		return organizationID;
	}

	public void setOrganizationID(String organizationID) {
		this.organizationID = organizationID;
	}
	
}
