/*
 * Empty reply object for addBizEntity; it holds no fields.
 */
package com.calrenor.pd.dj.biz.entity.web.json.pack1;

public class AddBizEntityResponse {
}
