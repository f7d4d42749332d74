/*
 * Empty reply object for updateBizEntity; it holds no fields.
 */
package com.calrenor.pd.dj.biz.entity.web.json.pack3;

public class UpdateBizEntityResponse {
}
