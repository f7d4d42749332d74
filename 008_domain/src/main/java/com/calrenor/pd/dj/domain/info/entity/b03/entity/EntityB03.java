/*
 * Holds one b03 record as plain String, Date and Integer fields, self-typed through
 * Entity<EntityB03>.
 */
package com.calrenor.pd.dj.domain.info.entity.b03.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field below.
 */
@Data
public class EntityB03 extends Entity<EntityB03> {
	private String b03id;
	private String b01id;
	private String c01id;
	private String b03001;
	private String b03002;
	private String b03003;
	private String b03004;
	private Date b03005;
	private String b03006;
	private String b03007;
	private Date b03008;
	private Date b03009;
	private String b03010;
	private Integer b03011;
	private Integer b03031;
	private String b03032;
	private String b03033;
	private String b03up1;
	private Date b03up2;
	private String b03up3;
	private Date b03up4;

	public EntityB03() {
	}
}
