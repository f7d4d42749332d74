package com.calrenor.kduck.base.core.entity;

import com.calrenor.kduck.service.ValueMap;
import com.google.common.base.Function;

import java.util.Map;

/**
 * Stand-in for the kduck framework's domain entity with a persistent form P (a map): toPO writes
 * the fields without @POIgnore (enums by name, money in fen), valueOf reads them back.
 */
public abstract class BaseEntity<E, P extends Map<String, Object>> {

    @SuppressWarnings("unchecked")
    public P toPO() {
        return toPO(map -> (P) new ValueMap(map));
    }

    @SuppressWarnings("rawtypes")
    public P toPO(Function<Map, P> converter, String... excludeProperties) {
        return converter.apply(EntityFields.toMap(this, BaseEntity.class, excludeProperties));
    }

    @SuppressWarnings("unchecked")
    public E valueOf(P po) {
        valueOf(po, new String[0]);
        return (E) this;
    }

    public void valueOf(P po, String... excludeProperties) {
        EntityFields.fill(this, po, BaseEntity.class, excludeProperties);
    }
}
