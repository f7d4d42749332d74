/*
 * Declares an empty class with no members, annotations or request mappings.
 */
package com.calrenor.pd.dj.dynamicform.formdata.web;

public class FormDataController {
}
