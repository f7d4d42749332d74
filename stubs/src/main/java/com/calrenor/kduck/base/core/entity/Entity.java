package com.calrenor.kduck.base.core.entity;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Stand-in for the kduck framework's entity bean that a BaseManager stores: its fields are the
 * table's columns (fooBar is FOO_BAR).
 */
public abstract class Entity<E> {

    /** the non-null fields as a row */
    public ValueMap toPO() {
        return new ValueMap(EntityFields.toMap(this, Entity.class));
    }

    /** sets the fields from a row; returns this entity */
    @SuppressWarnings("unchecked")
    public E valueOf(Map<String, Object> po) {
        EntityFields.fill(this, po, Entity.class);
        return (E) this;
    }
}
