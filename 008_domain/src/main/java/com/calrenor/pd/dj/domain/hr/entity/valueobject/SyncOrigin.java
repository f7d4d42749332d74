/*
 * Lists where synced HR data comes from: a custom interface or an Excel import.
 */
package com.calrenor.pd.dj.domain.hr.entity.valueobject;

public enum SyncOrigin {
	/** 定制接口对接*/
	custom_interface,
	/** Excel导入*/
	excel;
}
