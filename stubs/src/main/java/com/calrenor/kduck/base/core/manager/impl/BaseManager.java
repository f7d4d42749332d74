package com.calrenor.kduck.base.core.manager.impl;

import com.calrenor.kduck.base.core.entity.Entity;
import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.kduck.base.core.query.QueryFilter;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

/**
 * Stand-in for the kduck framework's manager base: CRUD of the entity beans of the table that
 * entityDefName() names, through {@link DefaultService}.
 */
public abstract class BaseManager<ID, E extends Entity<?>> implements Manager<ID, E> {

    @Autowired
    protected DefaultService defaultService;

    @Override
    public abstract String entityDefName();

    @Override
    public Serializable create(E entity) {
        ValueMap po = entity.toPO();
        Serializable id = defaultService.add(entityDefName(), po);
        entity.valueOf(po);
        return id;
    }

    @Override
    public void update(E entity) {
        defaultService.update(entityDefName(), entity.toPO());
    }

    @Override
    public void removeByIds(ID[] ids) {
        BeanFieldDef pk = defaultService.getEntityDef(entityDefName()).getPkFieldDef();
        defaultService.delete(entityDefName(), pk.getAttrName(), ids);
    }

    @Override
    public E get(ID id) {
        ValueMap row = defaultService.get(entityDefName(), (Serializable) id);
        return row == null ? null : newEntity(row);
    }

    @Override
    public List<E> list(QueryFilter filter, Page page) {
        BeanEntityDef entityDef = defaultService.getEntityDef(entityDefName());
        SelectBuilder builder = filter == null ? new SelectBuilder(entityDef) : filter.selectBuilder(entityDefName());
        List<E> result = new ArrayList<>();
        for (ValueMap row : defaultService.list(builder.build(), page)) {
            result.add(newEntity(row));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private E newEntity(ValueMap row) {
        Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), BaseManager.class);
        if (types == null || types[1] == null) {
            throw new IllegalStateException(getClass() + " does not name its entity type");
        }
        E entity = (E) BeanUtils.instantiateClass(types[1]);
        entity.valueOf(row);
        return entity;
    }
}
