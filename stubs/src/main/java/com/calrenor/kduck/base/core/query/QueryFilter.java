package com.calrenor.kduck.base.core.query;

import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;

/**
 * Stand-in for the kduck framework's query filter: makes the select of an entity with its
 * conditions.
 */
public interface QueryFilter {

    SelectBuilder selectBuilder(String entityDefName);
}
