/*
 * Static string helpers for placeholder substitution, empty checks and splitting URL query strings
 * into maps.
 */
package com.calrenor.pd.elearning.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StringUtils {

	public static String replace(String content, Map<String, String> replaceParamMap) {

		return replace(content, "${", "}", replaceParamMap);
	}

	/**
	 * Returns content unchanged if it is null, empty or missing either delimiter; e.g. "Hi ${n}"
	 * with n=Bo gives "Hi Bo".
	 */
	public static String replace(String content, String open, String close, Map<String, String> replaceParamMap) {
		if (content == null || "".equals(content))
			return content;
		if (open != null && content.indexOf(open) == -1)
			return content;
		if (close != null && content.indexOf(close) == -1)
			return content;
		String result = content;
		Set<String> keySet = replaceParamMap.keySet();
		Iterator<String> iterator = keySet.iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			// Keys apply in map iteration order, so a substituted value holding another token may
			// be replaced too.
			result = result.replace(String.format("%s%s%s", open, key, close), replaceParamMap.get(key));
		}

		return result;
	}

	public static boolean isEmpty(Object str) {
		return str == null || "".equals(str);
	}

	/***
	 * 解析url中的参数
	 *
	 * @param param
	 * @return Map格式 封装的url参数
	 */
	public static Map<String, String> splitUrlParam(String param) {
		String[] strArray = param.split("&");
		Map<String, String> map = new HashMap<>();
		for (String str : strArray) {
			// Limit -1 keeps empty values, so "a=" maps a to ""; a later duplicate key overwrites
			// an earlier one.
			String[] split = str.split("=", -1);
			map.put(split[0], split[1]);
		}
		return map;
	}
}
