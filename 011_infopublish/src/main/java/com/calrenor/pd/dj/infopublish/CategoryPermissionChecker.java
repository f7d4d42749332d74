/*
 * Single check that takes a category id and that category's authorization entries and returns a
 * boolean verdict.
 */
package com.calrenor.pd.dj.infopublish;

import com.calrenor.pd.dj.infopublish.category.service.CategoryAuthorization;

import java.util.List;

public interface CategoryPermissionChecker {
    public boolean check(String categoryId, List<CategoryAuthorization> authorizations);
}
