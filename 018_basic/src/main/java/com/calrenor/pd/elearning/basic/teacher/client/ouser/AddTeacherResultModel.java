package com.calrenor.pd.elearning.basic.teacher.client.ouser;

import com.calrenor.pd.elearning.basic.resource.client.ListStringResultModel;

/**
 * ms-ouser answer of adding teachers from recommendations: the messages of those that failed.
 */
public class AddTeacherResultModel extends ListStringResultModel {
}
