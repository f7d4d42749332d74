/*
 * Holds table query criteria as named entries in the key-value store inherited from DynamicTable
 * rather than as fields. Each setter writes one entry under a fixed key, and the matching getter
 * reads that key back, converting it to Date or String through the superclass. The public
 * constants carry the same key text, so code working on the raw map can reach these criteria
 * directly.
 */
package com.calrenor.pd.dj.dynamicform.table.web.model;

import com.calrenor.pd.dj.dynamicform.table.service.DynamicTable;

import java.util.Date;
import java.util.Map;

public class TableQueryModel extends DynamicTable {
	/**
	 * 创建时开始时间
	 */
    public static final String CREATE_TIME_START = "createTimeStart";
	/**
	 * 创建时结束时间
	 */
    public static final String CREATE_TIME_END = "createTimeEnd";
	/**
	 * 最后更新时开始时间
	 */
    public static final String LAST_MODIFY_TIME_START = "lastModifyTimeStart";
	/**
	 * 最后更新时结束时间
	 */
    public static final String LAST_MODIFY_TIME_END = "lastModifyTimeEnd";
	/**
	 * 过滤指定ID
	 */
    public static final String NOT_EQUAL_TABLE_ID = "notEqualTableId";

    /**
	 * 只查询模版数据
	 */
    public static final String ONLY_TEMPLATE = "onlyTemplate";
	
	public TableQueryModel(){}
	
	/**
	 * Criteria can arrive ready-made as a map keyed by the constant names, for example
	 * "createTimeStart" mapped to a Date, which the getters then read through the superclass.
	 */
	public TableQueryModel(Map<String,Object> map){
	    super(map);
	}

	/**
	 * 设置 创建时开始时间
	 * @param createTimeStart
	 */
	public void setCreateTimeStart(Date createTimeStart){
	    // The start and end of each time range are separate entries, so either bound can be set
	    // alone.
	    super.setValue("createTimeStart", createTimeStart);
	}

	/**
	 * 获取 创建时开始时间
	 * @return
	 */
	public Date getCreateTimeStart() {
	    return super.getValueAsDate("createTimeStart");
	}

	/**
	 * 设置 创建时结束时间
	 * @param createTimeEnd
	 */
	public void setCreateTimeEnd(Date createTimeEnd){
	    super.setValue("createTimeEnd", createTimeEnd);
	}

	/**
	 * 获取 创建时结束时间
	 * @return
	 */
	public Date getCreateTimeEnd() {
	    return super.getValueAsDate("createTimeEnd");
	}

	/**
	 * 设置 最后更新时开始时间
	 * @param lastModifyTimeStart
	 */
	public void setLastModifyTimeStart(Date lastModifyTimeStart){
	    super.setValue("lastModifyTimeStart", lastModifyTimeStart);
	}

	/**
	 * 获取 最后更新时开始时间
	 * @return
	 */
	public Date getLastModifyTimeStart() {
	    return super.getValueAsDate("lastModifyTimeStart");
	}

	/**
	 * 设置 最后更新时结束时间
	 * @param lastModifyTimeEnd
	 */
	public void setLastModifyTimeEnd(Date lastModifyTimeEnd){
	    super.setValue("lastModifyTimeEnd", lastModifyTimeEnd);
	}

	/**
	 * 获取 最后更新时结束时间
	 * @return
	 */
	public Date getLastModifyTimeEnd() {
	    return super.getValueAsDate("lastModifyTimeEnd");
	}

	/**
	 * 设置 过滤指定ID
	 * @param notEqualTableId
	 */
	public void setNotEqualTableId(String notEqualTableId){
	    super.setValue("notEqualTableId", notEqualTableId);
	}

	/**
	 * 获取 过滤指定ID
	 * @return
	 */
	public String getNotEqualTableId() {
	    return super.getValueAsString("notEqualTableId");
	}

	/**
	 * 设置 只查询模版数据
	 * @param onlyTemplate
	 */
	public void setOnlyTemplate(String onlyTemplate){
	    // The template-only flag is kept as text rather than a boolean, and getOnlyTemplate
	    // returns whatever string was stored.
	    super.setValue("onlyTemplate", onlyTemplate);
	}

	/**
	 * 获取 只查询模版数据
	 * @return
	 */
	public String getOnlyTemplate() {
	    return super.getValueAsString("onlyTemplate");
	}

}
