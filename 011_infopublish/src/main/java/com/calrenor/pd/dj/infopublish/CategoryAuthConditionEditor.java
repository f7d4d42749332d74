/*
 * Callback that receives a category authorization condition builder and may change the conditions
 * it holds.
 */
package com.calrenor.pd.dj.infopublish;

import com.calrenor.pd.dj.infopublish.category.service.impl.CategoryAuthConditionBuilder;

public interface CategoryAuthConditionEditor {
    public void editAuthCondition(CategoryAuthConditionBuilder builder);
}
