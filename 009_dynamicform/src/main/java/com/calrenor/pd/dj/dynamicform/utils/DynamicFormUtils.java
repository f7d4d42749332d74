/*
 * Copies submitted form values into a result map, limited to enabled properties of enabled groups
 * in the form definition. Group and property lists are first converted to typed FormGroup and
 * FormProperty lists with Jackson. Groups of type 2 hold a list of rows under their group code,
 * copied row by row. Other groups hold flat values under each property code.
 */
package com.calrenor.pd.dj.dynamicform.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;
import com.calrenor.pd.dj.dynamicform.formdata.service.CustomData;

import java.util.Iterator;
import java.util.List;

import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

public class DynamicFormUtils {

	public static void buildCustomData(DynamicForm dynamicForm, CustomData formData, ValueMap resultData) {
		List<FormGroup> formGroupList = dynamicForm.getFormGroupList();
		ObjectMapper objectMapper = new ObjectMapper();
		formGroupList = objectMapper.convertValue(formGroupList, new TypeReference<List<FormGroup>>() {});
		FormGroup formGroup;
		if(!CollectionUtils.isEmpty(formGroupList)) {
			for(Iterator<FormGroup> iterator = formGroupList.iterator(); iterator.hasNext(); ) {
				formGroup = iterator.next();
				// A group is skipped unless isEnabled is exactly 1, so a null flag counts as
				// disabled.
				if (!new Integer(1).equals(formGroup.getIsEnabled())) {
					continue;
				}
				String groupCode = formGroup.getGroupCode();
				List<FormProperty> formPropertyList = formGroup.getFormPropertyList();
				formPropertyList = objectMapper.convertValue(formPropertyList, new TypeReference<List<FormProperty>>() {});
				if (new Integer(2).equals(formGroup.getGroupType())) {
					List<ValueMap> valueAsList = formData.getValueAsList(groupCode);
					List<ValueMap> subValueMap = resultData.getValueAsList(groupCode);
					// Row i of the form data is written into row i of the result list, so the
					// result list must have at least as many rows as the submitted list. These row
					// values overwrite the result without checking whether it is empty.
					for (int i = 0; i < valueAsList.size(); i++) {
						ValueMap valueMap = valueAsList.get(i);
						ValueMap subMap = subValueMap.get(i);
						formPropertyList.forEach(formProperty -> {
							if (new Integer(1).equals(formProperty.getIsEnabled())) {
								subMap.put(formProperty.getPropertyCode(), valueMap.get(formProperty.getPropertyCode()));
							}
						});
					}
					continue;
				}
				formPropertyList.forEach(formProperty -> {
					// Flat values fill only gaps: if the result holds "name" as "" and the form
					// data holds "A", it becomes "A", but an existing "B" is kept.
					if (new Integer(1).equals(formProperty.getIsEnabled()) && ObjectUtils.isEmpty(resultData.get(formProperty.getPropertyCode()))) {
						resultData.put(formProperty.getPropertyCode(), formData.get(formProperty.getPropertyCode()));
					}
				});
			}
		}
	}
}
