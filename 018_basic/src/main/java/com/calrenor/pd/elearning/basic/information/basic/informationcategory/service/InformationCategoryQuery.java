/*
 * Listing criteria for information categories, adding nothing beyond the inherited Query base.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.service;

import com.calrenor.kcloud.core.service.Query;

public class InformationCategoryQuery extends Query<InformationCategory> {

    /**
     * 构造函数
     **/
    public InformationCategoryQuery() {
    }
}
