/*
 * Holds the party member category codes (item code DM21) as two enums. The short one covers full
 * and probationary members; the longer one also covers development stages and adds a display title
 * for each code.
 */
package com.calrenor.pd.base.ouser.api.constant;

public class UserCategory {
	
	public static final String itemCode = "DM21";
	
	public enum UserCategoryEnum{
		/**
		 * 正式党员
		 */
		FUL("1"),
		/**
		 * 预备党员
		 */
		JOINPARTY("2");
		
		private String value;
		
		UserCategoryEnum(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return value;
		}
	}

	public enum UserCategoryCodeEnum {

		/**
		 * 正式党员
		 */
		FULL("正式党员","1"),
		/**
		 * 预备党员
		 */
		JOINPARTY("预备党员","2"),
		/**
		 * 发展对象
		 */
		DEVELOP("发展对象","3"),
		/**
		 * 入党积极分子
		 */
		ACTIVIST("入党积极分子","4"),
		/**
		 * 入党申请人
		 */
		APPLY("入党申请人","5");


		private String title;
		private String value;

		UserCategoryCodeEnum(String title,String value) {
			this.title = title;
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public String getTitle() {
			return title;
		}

		/**
		 * Linear scan by code that returns the title, or an empty string when no code matches;
		 * value must be non-null because equals is called on it.
		 */
		public static String getTitleByValue(String value){
			for (UserCategoryCodeEnum userCategoryCodeEnum: UserCategoryCodeEnum.values()) {
				if (value.equals(userCategoryCodeEnum.getValue())){
					return userCategoryCodeEnum.getTitle();
				}
			}
			return "";
		}



	}
	
}
