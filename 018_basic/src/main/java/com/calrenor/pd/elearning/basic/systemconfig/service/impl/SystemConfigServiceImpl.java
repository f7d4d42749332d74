/*
 * Stores configuration objects as JSON text under a config code and reads them back into a given
 * class. updateConfig runs the caller's hook on the object, serializes it, then updates the
 * existing record or inserts a new one. loadConfig fetches the record and deserializes its
 * content. Both methods share one ObjectMapper.
 */
package com.calrenor.pd.elearning.basic.systemconfig.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.pd.elearning.basic.systemconfig.dao.SystemConfigDao;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfig;
import com.calrenor.pd.elearning.basic.systemconfig.service.SystemConfigService;

import java.io.IOException;
import java.util.function.Consumer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SystemConfigServiceImpl implements SystemConfigService {

    @Autowired
    private SystemConfigDao systemConfigDao;
    private ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public <T> void updateConfig(String configCode, T configObject, Consumer<T> preFunc) {
        // preFunc runs before the lookup and serialization, so it can adjust or check the object
        // first; a null preFunc throws NullPointerException here.
        preFunc.accept(configObject);
        // 配置对象转JSON字符串
        try {
            SystemConfig systemConfig = systemConfigDao.getSystemConfig(configCode);
            if (systemConfig == null) {
                systemConfig = new SystemConfig();
            }
            String json = objectMapper.writeValueAsString(configObject);
            systemConfig.setConfigCode(configCode);
            systemConfig.setConfigContent(json);
            // A record whose config id has text is updated; a new record, or one without an id, is
            // inserted.
            if (StringUtils.hasText(systemConfig.getConfigId())) {
                systemConfigDao.updateSystemConfig(systemConfig);
            } else {
                systemConfigDao.addSystemConfig(systemConfig);
            }
        } catch (JsonProcessingException e) {
            throw new RuntimeException("配置信息转JSON时错误", e);
        }
    }

    @Override
    public <T> T loadConfig(String configCode, Class<T> configClass) {
        SystemConfig systemConfig = systemConfigDao.getSystemConfig(configCode);
        // Stays null when no record exists or its content is empty or only whitespace.
        T result = null;
        if (systemConfig != null && StringUtils.hasText(systemConfig.getConfigContent())) {
            try {
                result = objectMapper.readValue(systemConfig.getConfigContent(), configClass);
            } catch (IOException e) {
                throw new RuntimeException("JSON转配置信息时错误", e);
            }
        }
        return result;
    }
}
