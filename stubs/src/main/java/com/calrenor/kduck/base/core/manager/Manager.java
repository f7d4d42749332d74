package com.calrenor.kduck.base.core.manager;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.query.QueryFilter;
import com.calrenor.kduck.service.Page;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the kduck framework's entity manager: CRUD of one entity's table.
 */
public interface Manager<ID, E extends Entity<?>> {

    /** the entity code (table) the entities are stored in */
    String entityDefName();

    /** stores the entity, fills its missing key and returns the key */
    Serializable create(E entity);

    /** writes the entity's non-null fields to the row of its key */
    void update(E entity);

    void removeByIds(ID[] ids);

    /** the entity of the key, or null */
    E get(ID id);

    /** the entities the filter selects (all when it is null), one page of them when a page is given */
    List<E> list(QueryFilter filter, Page page);
}
