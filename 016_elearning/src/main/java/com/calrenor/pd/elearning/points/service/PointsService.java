package com.calrenor.pd.elearning.points.service;

/**
 * 积分服务
 */
public interface PointsService {
}
