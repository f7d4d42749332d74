package com.calrenor.pd.elearning.basic.information.evaluateobject.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * @功能:评价对象查询类
 */
public class EvaluateObjectQuery extends Query<EvaluateObject>{


}
