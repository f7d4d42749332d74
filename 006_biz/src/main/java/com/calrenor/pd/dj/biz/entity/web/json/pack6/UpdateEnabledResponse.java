/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.calrenor.pd.dj.biz.entity.web.json.pack6;

public class UpdateEnabledResponse {
}
