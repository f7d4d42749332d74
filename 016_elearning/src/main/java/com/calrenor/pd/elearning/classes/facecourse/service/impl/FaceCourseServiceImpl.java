/*
 * Registers an empty Spring bean for the face course service, whose interface has no methods.
 */
package com.calrenor.pd.elearning.classes.facecourse.service.impl;

import com.calrenor.pd.elearning.classes.facecourse.service.FaceCourseService;

import org.springframework.stereotype.Service;

@Service
public class FaceCourseServiceImpl implements FaceCourseService {
}
