/*
 * Holds the party organization category code table (item code ZB62) as enum constants, each mapped
 * to a coarser BaseCategory. A static initializer runs once at class load and builds four lookup
 * maps from the constants. The static lookup, check and list methods then read those prebuilt maps
 * instead of scanning. Lookups by display name or code return null when nothing matches, while the
 * check methods throw instead.
 */
package com.calrenor.pd.base.ouser.api.constant;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 党组织类别代码
 */
public class OrgCategory {
	
	public static final String itemCode = "ZB62";
	/**
	 * 基础类别
	 */
	public enum BaseCategory {
		/**
		 * The display name (first argument) is the key of orgBaseCategoryMap, so
		 * getBaseCategoryByValue("党总支") finds DANGZONGZHIBU but "党总支部" finds nothing.
		 */
		DANGZU("党组", "3"),
		/**
		 * 党委
		 */
		DANGWEI("党委","61"),
		/**
		 * 党总支部
		 */
		DANGZONGZHIBU("党总支", "62"),
		/**
		 * 党支部
		 */
		DANGZHIBU("党支部","63"),
		/**
		 * 党小组
		 */
		DANGXIAOZU("党小组","71"),
		OTHER("支部", null);

		private String value;
		/**
		 * Code of the matching OrgCategoryEnum entry, e.g. "62" for DANGZONGZHIBU; OTHER has none,
		 * so getDefaultOrgCategoryCode returns null for it.
		 */
		private String defaultOrgCategoryCode;

		BaseCategory(String value, String defaultOrgCategoryCode) {
			this.defaultOrgCategoryCode = defaultOrgCategoryCode;
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public String getDefaultOrgCategoryCode() {
			return defaultOrgCategoryCode;
		}

	}
	
	/**
	 * Each constant holds a display name, a code and its BaseCategory; codes are all distinct, but
	 * many codes share one BaseCategory, e.g. "63", "64", "93" and "94" all map to DANGZHIBU.
	 */
	public enum OrgCategoryEnum {
		/**
		 * 党委
		 */
		ZGGJWYH_1("中共各级委员会", "1", BaseCategory.DANGWEI),
		ZGZYWYH_11("中共中央委员会", "11", BaseCategory.DANGWEI),
		ZGSJWYH_12("中共省级委员会", "12", BaseCategory.DANGWEI),
		ZGSWYH_121("中共省委员会", "121", BaseCategory.DANGWEI),
		ZGZJQWYH_122("中共自治区委员会", "122", BaseCategory.DANGWEI),
		ZGZYZXSWYH_123("中共中央直辖市委员会", "123", BaseCategory.DANGWEI),
		ZGDJWYH_13("中共地级委员会", "13", BaseCategory.DANGWEI),
		ZGSQSDMWYH_131("中共省（区）属地（盟）委员会", "131", BaseCategory.DANGWEI),
		ZGSQSZZZWYH_132("中共省（区）属自治州委员会", "132", BaseCategory.DANGWEI),
		ZGSQXSWYH_133("中共省（区）辖市委员会",   "133", BaseCategory.DANGWEI),
		ZGZYZXSSQWYH_136("中共中央直辖市属区委员会","134", BaseCategory.DANGWEI),
		ZGXJWYH_14("中共县级委员会", "14", BaseCategory.DANGWEI),
		xw_141("中共中央直辖市属县委员会",   "141", BaseCategory.DANGWEI),
		ZGSDZMSXQWYH_142("中共市（地、州、盟）属县（旗）委员会",   "142", BaseCategory.DANGWEI),
		ZGSDZMSZZXWYH_143("中共市（地、州、盟）属自治县委员会",  "143", BaseCategory.DANGWEI),
		ZGSDZMXSWYH_144("中共市（地、州、盟）辖市委员会",   "144", BaseCategory.DANGWEI),
		ZGSQXSSQWYH_146("中共省（区）辖市属区委员会",   "145", BaseCategory.DANGWEI),
		ZGGJGZWYH_2("中共各级工作委员会", "2", BaseCategory.DANGWEI),
		zypcgw_211("中共中央派出工委","21", BaseCategory.DANGWEI),
		ZGSJWYHPCGZWYH_221("中共省级委员会派出工作委员会","22", BaseCategory.DANGWEI),
		qwpcgw_231("中共地级委员会派出工作委员会","23", BaseCategory.DANGWEI),
		xwpcgw_241("中共县级委员会派出工作委员会","24", BaseCategory.DANGWEI),
		NCQGW_251("农村区（工）委","25", BaseCategory.DANGWEI),
		CSJDGW_261("城市街道工委","26", BaseCategory.DANGWEI),
		QTGW_299("其他工委","29", BaseCategory.DANGWEI),
		DZ_3("党组","3", BaseCategory.DANGZU),
		XJJYSRDCWHZFZXFYJCYDZ_31("县级及以上人大常委会、政府、政协、法院、检察院党组","31",BaseCategory.DANGZU),
		XJJYSZFGZBMPCJGZSSYDWDZ_32("县级及以上政府工作部门、派出机关、直属事业单位党组","32",BaseCategory.DANGZU),
		XJYSGHFLDRMTTDZ_33("县级以上工会、妇联等人民团体党组","33",BaseCategory.DANGZU),
		ZGQYDZ_34("中管企业党组","34",BaseCategory.DANGZU),
		QGXDZYWHZZSHZZDZ_35("全国性的重要文化组织、社会组织党组","35",BaseCategory.DANGZU),
		JGDZ_311("机关党组","36",BaseCategory.DANGZU),
		FDZ_37("分党组","37",BaseCategory.DANGZU),
		QTDZ_399("其他党组","39",BaseCategory.DANGZU),
		GJGZBMDW_4("国家工作部门党委","4",BaseCategory.DANGWEI),
		GWYBWBJGZBMDW_41("国务院部(委、办、局)工作部门党委","41",BaseCategory.DANGWEI),
		SQSZFGZBMDW_42("省（区、市）政府工作部门党委","42",BaseCategory.DANGWEI),
		SDZMZFGZBMDW_43("市（地、州、盟）政府工作部门党委","43",BaseCategory.DANGWEI),
		XSQQZFGZBMDW_44("县（市、区、旗）政府工作部门党委","44",BaseCategory.DANGWEI),
		JDTYSDW_45("军队团以上党委","45",BaseCategory.DANGWEI),
		QTGJGZBMDW_49("其他国家工作部门党委","49",BaseCategory.DANGWEI),
		DDJCZZ_6("党的基层组织","6",BaseCategory.OTHER),
		DW_61("党委","61",BaseCategory.DANGWEI),
		DZZB_62("党总支部","62",BaseCategory.DANGZONGZHIBU),
		DZB_63("党支部","63",BaseCategory.DANGZHIBU),
		LHDZB_64("联合党支部","64",BaseCategory.DANGZHIBU),
		WJLDZZ_7("未建立党组织","7",BaseCategory.OTHER),
		DXZ_71("党小组","71",BaseCategory.DANGXIAOZU),
		/**
		 * Shares its display name with WJLDZZ_7, so in orgCateGoryMap this later constant
		 * overwrites it and getOrgCategoryEnumByValue("未建立党组织") returns WJLDZZ_79.
		 */
		WJLDZZ_79("未建立党组织","79",BaseCategory.OTHER),
		LSJCDZZ_9("临时基层党组织","9",BaseCategory.OTHER),
		LSDW_91("临时党委","91",BaseCategory.DANGWEI),
		LSDZZB_92("临时党总支部","92",BaseCategory.DANGZONGZHIBU),
		LSDZB_93("临时党支部","93",BaseCategory.DANGZHIBU),
		LSLHDZB_94("临时联合党支部","94",BaseCategory.DANGZHIBU),
		TYPE_C("类别","C",BaseCategory.OTHER);

		private String orgCategory;
		private String orgCategoryCode;
		private BaseCategory baseCategory;

		OrgCategoryEnum(String orgCategory, String orgCategoryCode, BaseCategory baseCategory) {
			this.orgCategory = orgCategory;
			this.orgCategoryCode = orgCategoryCode;
			this.baseCategory = baseCategory;
		}

		@Deprecated
		public String getValue() {
			return orgCategory;
		}
		
		/**
		 * Returns the display name rather than the constant name, so string concatenation and
		 * logging show e.g. "党支部" instead of DZB_63.
		 */
		@Override
		public String toString() {
			return orgCategory;
		}

		public String getCode() {
			return orgCategoryCode;
		}

		/**
		 * Linear scan over all constants; unlike getOrgCategoryEnumByCode it never returns null,
		 * because an unknown or null code matches no constant and falls through to OTHER.
		 */
		public static BaseCategory getBaseCategoryByCode(String code) {
			for (OrgCategoryEnum value : values()) {
				if(value.getCode().equals(code))
					return value.getBaseCategory();
			}
			return BaseCategory.OTHER;
		}

		public BaseCategory getBaseCategory() {
			return baseCategory;
		}

	}
	
	/**
	 * Keyed by display name; where two constants share a name, the last-declared one wins.
	 */
	private static Map<String,OrgCategoryEnum> orgCateGoryMap = new LinkedHashMap<>();

	/**
	 * Keyed by code; since codes are distinct, every constant is reachable here.
	 */
	private static Map<String,OrgCategoryEnum> orgCateGoryCodeMap = new LinkedHashMap<>();

	/**
	 * Each list holds its constants in declaration order, because the static block appends them in
	 * getEnumConstants order.
	 */
	private static Map<BaseCategory, List<OrgCategoryEnum>> baseCategoryMap = new LinkedHashMap<>();
	
	private static Map<String,BaseCategory> orgBaseCategoryMap = new LinkedHashMap<>();

	static{
		// Runs once at class load; any failure is rethrown unchecked, so the class fails to
		// initialize and no lookup can run against half-filled maps.
		try {
			Object[] objects = OrgCategoryEnum.class.getEnumConstants();
			for (Object obj : objects) {
				OrgCategoryEnum orgCategoryEnum = (OrgCategoryEnum) obj;
				orgCateGoryMap.put(orgCategoryEnum.getValue(), orgCategoryEnum);
				orgCateGoryCodeMap.put(orgCategoryEnum.getCode(), orgCategoryEnum);
				// Reuses the list already stored for this BaseCategory or starts a new one; the
				// put below is only needed for a new list.
				List<OrgCategoryEnum> list = baseCategoryMap.containsKey(orgCategoryEnum.getBaseCategory())
						? baseCategoryMap.get(orgCategoryEnum.getBaseCategory()) : new ArrayList<OrgCategoryEnum>();
				list.add(orgCategoryEnum);
				baseCategoryMap.put(orgCategoryEnum.getBaseCategory(),list);
			}

			// Second pass builds the name-to-BaseCategory map used by getBaseCategoryByValue.
			Object[] baseCategories = BaseCategory.class.getEnumConstants();
			for (Object obj : baseCategories) {
				BaseCategory baseCategory = (BaseCategory) obj;
				orgBaseCategoryMap.put(baseCategory.getValue(), baseCategory);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static BaseCategory getBaseCategoryByValue(String orgCateGory) {
		return orgBaseCategoryMap.get(orgCateGory);
	}

	public static OrgCategoryEnum getOrgCategoryEnumByValue(String orgCateGory) {
		return orgCateGoryMap.get(orgCateGory);
	}

	public static OrgCategoryEnum getOrgCategoryEnumByCode(String orgCateGoryCode) {
		return orgCateGoryCodeMap.get(orgCateGoryCode);
	}

	public static Boolean checkValue(String orgCateGory,BaseCategory baseCategory) {
		return check(orgCateGory, baseCategory, orgCateGoryMap);
	}

	public static Boolean checkCode(String orgCateGoryCode,BaseCategory baseCategory) {
		return check(orgCateGoryCode, baseCategory, orgCateGoryCodeMap);
	}

	/**
	 * Shared by checkValue and checkCode. Empty or null input, a null category, or a key with no
	 * entry all throw; only a found entry yields true or false. For example, checkCode("64",
	 * DANGZHIBU) is true, while checkCode("64", DANGWEI) is false.
	 */
	private static Boolean check(String value, BaseCategory baseCategory, Map<String, OrgCategoryEnum> categoryMap) {
		if(StringUtils.isEmpty(value) || baseCategory==null){
			throw new RuntimeException("参数异常" + value);
		}
		OrgCategoryEnum orgCategoryEnum = categoryMap.get(value);
		if (orgCategoryEnum == null) {
			throw new RuntimeException("对应类型未找到" + value);
		}
		return orgCategoryEnum.getBaseCategory().equals(baseCategory);
	}
	
	/**
	 * Concatenates the lists of the given categories in argument order, repeating entries if a
	 * category is passed twice. It returns null, not an empty list, when no argument has entries,
	 * e.g. when called with no arguments.
	 */
	public static List<OrgCategoryEnum> getOrgCateGoryList(BaseCategory... baseCategory) {
		List<OrgCategoryEnum> resultList = null;
		for (BaseCategory bc : baseCategory) {
			List<OrgCategoryEnum> orgCategoryEnums = baseCategoryMap.get(bc);
			if (orgCategoryEnums != null) {
				if(resultList == null){
					resultList = new ArrayList<OrgCategoryEnum>();
				}
				resultList.addAll(orgCategoryEnums);
			}
		}
		return resultList;
	}

	/**
	 * Same selection as getOrgCateGoryList reduced to codes, keeping its null result; e.g.
	 * DANGZONGZHIBU gives ["62", "92"].
	 */
	public static List<String> getOrgCateGoryCodeList(BaseCategory... baseCategory) {
		List<OrgCategoryEnum> orgCategoryEnums = getOrgCateGoryList(baseCategory);
		if(orgCategoryEnums!=null){
			return orgCategoryEnums.stream().map(OrgCategoryEnum::getCode).collect(Collectors.toList());
		}
		return null;
	}

}
