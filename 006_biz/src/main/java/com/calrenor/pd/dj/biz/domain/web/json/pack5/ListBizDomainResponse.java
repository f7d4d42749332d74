package com.calrenor.pd.dj.biz.domain.web.json.pack5;

import java.util.Date;

/**
 * 描述 listBizDomain接口响应数据类
 */
public class ListBizDomainResponse {

	/**
	 * One row of the domain list. domainId, domainName, domainCode and isEnabled are required:
	 * their getters throw on null, but setters and constructors accept null, so a missing value
	 * shows up only when the row is read, for example while the whole list is serialized.
	 */
	private String domainId;
	private String domainName;
	private String domainCode;
	private String domainDescription;
	private Integer orderNum;
	private Integer isEnabled;
	private String createUserId;
	private String createUserName;
	private Date createTime;
	private String lastModifyUserId;
	private String lastModifyUserName;
	private Date lastModifyTime;

	/**
	 * Leaves every field null. The proxy fills it by copying properties from BizDomain, and the
	 * four required getters still throw if the source lacked those values.
	 */
	public ListBizDomainResponse() {
	}

	/**
	 * 带参构造函数
	 *
	 * @param domainId             业务域id
	 * @param domainName           业务域名称
	 * @param domainCode           业务域代码
	 * @param domainDescription    描述
	 * @param orderNum             排序号
	 * @param isEnabled            是否启用
	 * @param createUserId         创建用户id
	 * @param createUserName       创建用户名称
	 * @param createTime           创建时间
	 * @param lastModifyUserId     最后修改用户id
	 * @param lastModifyUserName   最后修改用户名称
	 * @param lastModifyTime       最后修改时间
	 */
	public ListBizDomainResponse(String domainId, String domainName, String domainCode, String domainDescription, Integer orderNum, Integer isEnabled, String createUserId, String createUserName, Date createTime, String lastModifyUserId, String lastModifyUserName, Date lastModifyTime) {
		// No checks here; nulls are rejected only at read time.
		this.domainId = domainId;
		this.domainName = domainName;
		this.domainCode = domainCode;
		this.domainDescription = domainDescription;
		this.orderNum = orderNum;
		this.isEnabled = isEnabled;
		this.createUserId = createUserId;
		this.createUserName = createUserName;
		this.createTime = createTime;
		this.lastModifyUserId = lastModifyUserId;
		this.lastModifyUserName = lastModifyUserName;
		this.lastModifyTime = lastModifyTime;
	}

	/**
	 * description 设置 业务域id(not null)
	 *
	 * @param domainId 业务域id
	 */
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	/**
	 * description 获取 业务域id(not null)
	 *
	 * @return String
	 */
	public String getDomainId() {
		// A single row with a null id makes any reader that walks the list through getters stop
		// with RuntimeException, not just skip that row.
		if (this.domainId == null) {
			throw new RuntimeException("domainId不能为null");
		}
		return this.domainId;
	}

	/**
	 * description 设置 业务域名称(not null)
	 *
	 * @param domainName 业务域名称
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	/**
	 * description 获取 业务域名称(not null)
	 *
	 * @return String
	 */
	public String getDomainName() {
		if (this.domainName == null) {
			throw new RuntimeException("domainName不能为null");
		}
		return this.domainName;
	}

	/**
	 * description 设置 业务域代码(not null)
	 *
	 * @param domainCode 业务域代码
	 */
	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}

	/**
	 * description 获取 业务域代码(not null)
	 *
	 * @return String
	 */
	public String getDomainCode() {
		if (this.domainCode == null) {
			throw new RuntimeException("domainCode不能为null");
		}
		return this.domainCode;
	}

	/**
	 * description 设置 描述
	 *
	 * @param domainDescription 描述
	 */
	public void setDomainDescription(String domainDescription) {
		this.domainDescription = domainDescription;
	}

	/**
	 * description 获取 描述
	 *
	 * @return String
	 */
	public String getDomainDescription() {
		return this.domainDescription;
	}

	/**
	 * description 设置 排序号
	 *
	 * @param orderNum 排序号
	 */
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	/**
	 * description 获取 排序号
	 *
	 * @return Integer
	 */
	public Integer getOrderNum() {
		return this.orderNum;
	}

	/**
	 * description 设置 是否启用(not null)
	 *
	 * @param isEnabled 是否启用
	 */
	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * description 获取 是否启用(not null)
	 *
	 * @return Integer
	 */
	public Integer getIsEnabled() {
		// isEnabled is required here but not in GetBizDomainResponse, so a domain with a null flag
		// can be fetched on its own yet makes its list row fail on read.
		if (this.isEnabled == null) {
			throw new RuntimeException("isEnabled不能为null");
		}
		return this.isEnabled;
	}

	/**
	 * description 设置 创建用户id
	 *
	 * @param createUserId 创建用户id
	 */
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * description 获取 创建用户id
	 *
	 * @return String
	 */
	public String getCreateUserId() {
		return this.createUserId;
	}

	/**
	 * description 设置 创建用户名称
	 *
	 * @param createUserName 创建用户名称
	 */
	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	/**
	 * description 获取 创建用户名称
	 *
	 * @return String
	 */
	public String getCreateUserName() {
		return this.createUserName;
	}

	/**
	 * description 设置 创建时间
	 *
	 * @param createTime 创建时间
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * description 获取 创建时间
	 *
	 * @return Date
	 */
	public Date getCreateTime() {
		return this.createTime;
	}

	/**
	 * description 设置 最后修改用户id
	 *
	 * @param lastModifyUserId 最后修改用户id
	 */
	public void setLastModifyUserId(String lastModifyUserId) {
		this.lastModifyUserId = lastModifyUserId;
	}

	/**
	 * description 获取 最后修改用户id
	 *
	 * @return String
	 */
	public String getLastModifyUserId() {
		return this.lastModifyUserId;
	}

	/**
	 * description 设置 最后修改用户名称
	 *
	 * @param lastModifyUserName 最后修改用户名称
	 */
	public void setLastModifyUserName(String lastModifyUserName) {
		this.lastModifyUserName = lastModifyUserName;
	}

	/**
	 * description 获取 最后修改用户名称
	 *
	 * @return String
	 */
	public String getLastModifyUserName() {
		return this.lastModifyUserName;
	}

	/**
	 * description 设置 最后修改时间
	 *
	 * @param lastModifyTime 最后修改时间
	 */
	public void setLastModifyTime(Date lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	/**
	 * description 获取 最后修改时间
	 *
	 * @return Date
	 */
	public Date getLastModifyTime() {
		return this.lastModifyTime;
	}

}
