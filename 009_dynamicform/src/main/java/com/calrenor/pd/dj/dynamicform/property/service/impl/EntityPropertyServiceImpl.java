/*
 * Stores and reads entity property records by passing each call to the generic DefaultService
 * operations, always using the table code declared on the interface. Add and update first write
 * the given entity id into the record. Both list methods run EntityPropertyQuery, each filling
 * just one of its parameters, and turn rows into EntityProperty through the map constructor.
 */
package com.calrenor.pd.dj.dynamicform.property.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.dynamicform.property.query.EntityPropertyQuery;
import com.calrenor.pd.dj.dynamicform.property.service.EntityProperty;
import com.calrenor.pd.dj.dynamicform.property.service.EntityPropertyService;

import java.io.Serializable;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("dfsEntityPropertyServiceImpl")
public class EntityPropertyServiceImpl extends DefaultService implements EntityPropertyService {

    @Override
    public String addProperty(String entityId, EntityProperty entityProperty) {
        // Changes the caller's object, so the entityId argument replaces any entity id the record
        // already held.
        entityProperty.setEntityId(entityId);
        // The generated key comes back as Serializable and is returned in its string form.
        Serializable serializable = super.add(CODE_ENTITY_PROPERTY, entityProperty);
        return serializable.toString();
    }

    @Override
    public void updateProperty(String entityId, EntityProperty entityProperty) {
        // As in add, the argument's entity id overwrites the record's own value before the update.
        entityProperty.setEntityId(entityId);
        super.update(CODE_ENTITY_PROPERTY, entityProperty);
    }

    @Override
    public void deleteProperty(String[] propertyIds) {
        super.delete(CODE_ENTITY_PROPERTY, propertyIds);
    }

    @Override
    public EntityProperty getProperty(String propertyId) {
        return super.getForBean(CODE_ENTITY_PROPERTY, propertyId, EntityProperty::new);
    }

    @Override
    public List<EntityProperty> listProperty(String entityId, Page page) {
        QuerySupport querySupport = super.getQuery(
                EntityPropertyQuery.class, ParamMap.create("entityId", entityId).toMap());
        // The page is handed on unchanged; the controller passes null here.
        return super.listForBean(querySupport, page, EntityProperty::new);
    }

    @Override
    public List<EntityProperty> listProperty(String[] propertyIds) {
        QuerySupport querySupport = super.getQuery(
                EntityPropertyQuery.class, ParamMap.create("propertyIds", propertyIds).toMap());
        // Uses the overload without a page.
        return super.listForBean(querySupport, EntityProperty::new);
    }
}
