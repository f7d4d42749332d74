package com.calrenor.pd.elearning.basic.core.opinion.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * OpinionQuery 查询类
 */
public class OpinionQuery extends Query<Opinion> {


}
