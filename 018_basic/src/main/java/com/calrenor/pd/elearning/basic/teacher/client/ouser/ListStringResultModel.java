package com.calrenor.pd.elearning.basic.teacher.client.ouser;

/**
 * ms-ouser answer holding a list of strings.
 */
public class ListStringResultModel extends com.calrenor.pd.elearning.basic.resource.client.ListStringResultModel {
}
