/*
 * Project service that passes each call unchanged to ProjectDao. Null results and which fields an
 * update writes are decided by the mapper.
 */
package com.calrenor.pd.elearning.project.service.impl;

import com.calrenor.pd.elearning.project.dao.ProjectDao;
import com.calrenor.pd.elearning.project.service.Project;
import com.calrenor.pd.elearning.project.service.ProjectService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProjectServiceImpl implements ProjectService {

    @Autowired
    private ProjectDao projectDao;

    @Override
    public Project getProject(String projectId) {
        return projectDao.getProject(projectId);
    }

    @Override
    public String getMaxProjectCode(String prefix) {
        // The result passes through untouched, including null when no code starts with prefix.
        return projectDao.getMaxProjectCode(prefix);
    }

    @Override
    public void updateProject(Project project) {
        projectDao.updateProject(project);
    }
}
