package com.calrenor.kduck.module.file.service;

import com.calrenor.kduck.module.file.config.FileStorage;
import com.calrenor.kduck.module.file.config.StorageConfigDesc;
import com.calrenor.kduck.module.file.config.bean.BaseStorageConfigBean;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the kduck rule resolver factory: turns a file define's storage name and JSON settings
 * into a ready {@link FileStorage}.
 */
@Component
public class RuleResolverFactory {

    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * ruleClass is a bean name (that bean is used) or a class name (a new instance, with its
     * dependencies injected, per call, since callers change its settings). config is read into the
     * storage's settings bean; blank config gives an empty one.
     */
    public FileStorage getRuleResolver(String ruleClass, String config) {
        FileStorage storage;
        if (applicationContext.containsBean(ruleClass)) {
            storage = (FileStorage) applicationContext.getBean(ruleClass);
        } else {
            Class<?> type = ClassUtils.resolveClassName(ruleClass, getClass().getClassLoader());
            storage = (FileStorage) applicationContext.getAutowireCapableBeanFactory().createBean(type);
        }
        if (storage instanceof StorageConfigDesc) {
            BaseStorageConfigBean sample = ((StorageConfigDesc<?>) storage).getConfigSampleJson();
            BaseStorageConfigBean bean = sample;
            if (StringUtils.isNotBlank(config)) {
                try {
                    bean = objectMapper.readValue(config, sample.getClass());
                } catch (JsonProcessingException e) {
                    throw new IllegalArgumentException("文件存储配置有误: " + config, e);
                }
            }
            storage.setConfigBean(bean);
        }
        return storage;
    }
}
