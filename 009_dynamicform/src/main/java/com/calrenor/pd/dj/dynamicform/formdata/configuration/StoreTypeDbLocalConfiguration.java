/*
 * Registers DbLocalDataServiceImpl as the CustomDataService bean only when pd.dfs.storeType is
 * db-disk, handing it the path string read from pd.dfs.localPath.
 */
package com.calrenor.pd.dj.dynamicform.formdata.configuration;

import com.calrenor.pd.dj.dynamicform.formdata.service.CustomDataService;
import com.calrenor.pd.dj.dynamicform.formdata.service.impl.DbLocalDataServiceImpl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(value = "pd.dfs.storeType", havingValue = "db-disk")
public class StoreTypeDbLocalConfiguration {

    /**
     * No default is given, so when db-disk is selected and pd.dfs.localPath is missing, the
     * placeholder cannot resolve and the context fails to start.
     */
    @Value("${pd.dfs.localPath}")
    private String localPath;

    @Bean
    public CustomDataService getCustomDataService() {
        return new DbLocalDataServiceImpl(localPath);
    }
}
