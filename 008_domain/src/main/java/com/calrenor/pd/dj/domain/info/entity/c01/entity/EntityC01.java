/*
 * Holds one C01 record as a mutable bean. Lombok's @Data generates a getter and setter for every
 * field, plus equals, hashCode and toString, and the class joins the framework by extending Entity
 * parameterized with itself. By Lombok's default, the generated equals and hashCode use only the
 * fields declared here.
 */
package com.calrenor.pd.dj.domain.info.entity.c01.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity for the C01 table; fields are named after its column codes.
 */
@Data
public class EntityC01 extends Entity<EntityC01> {

  /**
   * Every field is a reference type, so each starts as null until it is set, and an unset value
   * stays distinct from zero or an empty string.
   */
  private String c01id;
  private String d01id;
  private String c01001;
  private String c01002;
  private String c01099;
  private String c01003;
  private String c01004;
  private Date c01005;
  private String c01006;
  private String c01007;
  private String c01008;
  private String c01013;
  private String c01014;
  private String c01015;
  private String c01016;
  private String c01018;
  private String c01019;
  private String c01020;
  private String c01021;
  private String c01022;
  private String c01030;
  private String c01031;
  private String c01032;
  private String c01033;
  private Date c01034;
  private Date c01035;
  private String c01036;
  private String c01037;
  private String c01038;
  private String c01039;
  private String c01040;
  private String c01041;
  private String c01042;
  private Date c01043;
  private String c01045;
  private String c01046;
  private String c01047;
  private String c01048;
  private String c01049;
  private String c01050;
  private String c01051;
  private String c01052;
  private String c01053;

  /**
   * Fields sit in blocks split by blank lines and are not in code-number order. The generated
   * toString lists them in declaration order.
   */
  private Date c01009;
  private Date c01010;
  /**
   * Integer rather than int keeps null possible for this number, as it does for c01075.
   */
  private Integer c01011;
  private String c01012;
  private String c01017;
  private String c01023;
  private Date c01024;
  private String c01025;
  private String c01026;
  private Date c01027;
  private String c01028;

  private String c01054;
  private String c01055;
  private String c01056;
  private String c01057;
  private String c01058;
  /**
   * BigDecimal keeps exact decimal values. Its equals also compares scale, so 1.0 and 1.00 make
   * two records unequal under the generated equals.
   */
  private BigDecimal c01059;
  private BigDecimal c01060;
  private String c01061;
  private String c01062;
  private String c01063;
  private String c01064;
  private String c01065;
  private String c01066;
  private String c01067;
  private String c01068;
  private String c01069;
  private String c01070;
  private String c01071;
  private String c01072;
  private String c01073;
  private String c01074;
  private Integer c01075;
  private String c01076;
  private String c01077;
  private Date c01078;
  private String c01079;
  private String c01080;
  private String c01081;
  private String c01082;
  private Date c01083;
  private String c01084;
  private Date c01085;
  private String c01086;
  private String c01087;
  private String c01088;
  private String c01089;
  private String c01090;
  private String c01091;
  private String c01092;
  private Date c01093;
  private String c01094;
  private String c01095;
  private String c01096;
  private String c01097;
  private Date c01098;
  private Date c01100;
  private Date c01101;
  private String c01102;
  /**
   * The c01up fields alternate String and Date: c01up1 and c01up3 are text, and c01up2 and c01up4
   * are dates.
   */
  private String c01up1;
  private Date c01up2;
  private String c01up3;
  private Date c01up4;

}
