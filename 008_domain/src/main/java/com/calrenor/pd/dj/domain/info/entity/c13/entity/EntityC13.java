/*
 * Holds one entity_c13 record's string and date fields as a Lombok-generated bean, parameterized
 * on itself through the framework Entity.
 */
package com.calrenor.pd.dj.domain.info.entity.c13.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

@Data
public class EntityC13 extends Entity<EntityC13> {

	/**
	 * 主键
	 */
	private String C13ID;
	private String C01ID;
	private String C13001;
	private Date C13002;
	private String C13UP1;
	private Date C13UP2;
	private String C13UP3;
	private Date C13UP4;


}
