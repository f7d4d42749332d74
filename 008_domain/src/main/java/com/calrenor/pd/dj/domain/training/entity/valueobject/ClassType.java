/*
 * Four class kinds, declared as plain constants with no fields or methods.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum  ClassType {
    activeObjectClass, devObjectClass,preparationClass,specialSubjectClass
}
