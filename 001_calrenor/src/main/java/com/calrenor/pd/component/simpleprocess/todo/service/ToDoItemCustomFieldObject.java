package com.calrenor.pd.component.simpleprocess.todo.service;

import com.calrenor.kduck.module.todo.entity.BusinessFields;
import com.calrenor.pd.component.simpleprocess.todo.annotation.ToDoItemCustomField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The custom fields of a todo item as a bean: each field of the subclass is one business field,
 * coded by the field's name (the todo configuration's field code).
 */
public abstract class ToDoItemCustomFieldObject {

    /**
     * One BusinessFields per field, in declaration order; a null value stays null. A field whose
     * {@link ToDoItemCustomField} names a template takes the filled template as its value.
     */
    public BusinessFields[] toFields() {
        Map<String, Object> values = new LinkedHashMap<>();
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = getClass(); type != ToDoItemCustomFieldObject.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                    try {
                        values.put(field.getName(), field.get(this));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        List<BusinessFields> result = new ArrayList<>();
        for (Field field : fields) {
            ToDoItemCustomField annotation = field.getAnnotation(ToDoItemCustomField.class);
            Object value = values.get(field.getName());
            String text = value == null ? null : String.valueOf(value);
            if (annotation != null && !annotation.template().isEmpty()) {
                text = annotation.template();
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    text = text.replace("{" + entry.getKey() + "}", entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            result.add(new BusinessFields(field.getName(), text));
        }
        return result.toArray(new BusinessFields[0]);
    }
}
