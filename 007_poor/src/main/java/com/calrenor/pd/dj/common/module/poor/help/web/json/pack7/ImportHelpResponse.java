/*
 * Result map for an import run, holding a code, a count of records and a list of messages. Only
 * the code getter enforces that a value is present.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack7;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

/**
　* @Description: 导入 帮扶信息导入信息成功还是失败result
　*/
public class ImportHelpResponse extends ValueMap{

	public static final String CODE = "code";    //信息码
	public static final String SIZE = "size";    //数据笔数
	public static final String MSG = "msg";    //导入信息


	public ImportHelpResponse(){
	}

	public ImportHelpResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public ImportHelpResponse(Map map){
		super(map);
	}

	/**
	 * Sets code, size and msg in one call; size is an Integer count and msg is a list of strings.
	 */
	public ImportHelpResponse(String code, Integer size, List<String> msg) {
	     super.setValue(CODE, code);
	     super.setValue(SIZE, size);
	     super.setValue(MSG, msg);
	}

	public void setCode(String code) {
		super.setValue(CODE, code);
	}

	/**
	 * Throws RuntimeException when code is null, so readers always receive a code.
	 */
	public String getCode() {
	     String code = super.getValueAsString(CODE);
			if(code==null)
			  throw new RuntimeException("code不能为null");
		 return code;
	}

	public void setSize(Integer size) {
		super.setValue(SIZE, size);
	}

	public Integer getSize() {
	     Integer size = super.getValueAsInteger(SIZE);
		 return size;
	}

	public void setMsg(List<String> msg) {
		super.setValue(MSG, msg);
	}

	/**
	 * No null check, unlike getCode; returns whatever getValueAsList yields.
	 */
	public List<String> getMsg() {
	     List<String> msg = super.getValueAsList(MSG);
		 return msg;
	}
}
