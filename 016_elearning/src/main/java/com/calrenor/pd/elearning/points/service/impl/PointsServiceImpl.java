/*
 * Spring bean for the points service interface, which declares no methods, so this class holds
 * none.
 */
package com.calrenor.pd.elearning.points.service.impl;

import com.calrenor.pd.elearning.points.service.PointsService;

import org.springframework.stereotype.Service;

@Service
public class PointsServiceImpl implements PointsService {
}
