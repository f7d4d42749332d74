/*
 * An empty type with no fields or methods, carrying no data.
 */
package com.calrenor.pd.dj.biz.domain.web.json.pack7;

public class SortBizDomainResponse {

}
