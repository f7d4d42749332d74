/*
 * Spring service bean for PmdUserService; all its behaviour comes from DefaultService.
 */
package com.calrenor.pd.dj.common.module.pmd.user.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.common.module.pmd.user.service.PmdUserService;

import org.springframework.stereotype.Service;

@Service
public class PmdUserServiceImpl extends DefaultService implements PmdUserService {
}
