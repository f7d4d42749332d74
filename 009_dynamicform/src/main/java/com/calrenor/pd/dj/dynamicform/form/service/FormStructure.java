/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.calrenor.pd.dj.dynamicform.form.service;

public class FormStructure {
}
