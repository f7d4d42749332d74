/*
 * Empty reply object for deleteBizEntity; it holds no fields.
 */
package com.calrenor.pd.dj.biz.entity.web.json.pack2;

public class DeleteBizEntityResponse {
}
