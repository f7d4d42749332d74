/*
 * Contract to load a config object of a given class by code, and to update one alongside a typed
 * Consumer callback.
 */
package com.calrenor.pd.elearning.basic.systemconfig.service;

import java.util.function.Consumer;

public interface SystemConfigService {

    public <T> void updateConfig(String configCode, T config, Consumer<T> configAction);

    public <T> T loadConfig(String configCode, Class<T> clazz);
}
