/*
 * Registers an empty Spring bean for the questionnaire service, whose interface declares no
 * methods.
 */
package com.calrenor.pd.elearning.classes.classquestionnaire.service.impl;

import com.calrenor.pd.elearning.classes.classquestionnaire.service.ClassQuestionnaireService;

import org.springframework.stereotype.Service;

@Service
public class ClassQuestionnaireServiceImpl implements ClassQuestionnaireService {
}
